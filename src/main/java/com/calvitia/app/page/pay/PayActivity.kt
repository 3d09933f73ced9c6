/*
 * Runs a paid-membership screen with a three-column plan grid fed by the view model, a five-column
 * privilege grid, two payment-method rows, a pay button and an agreement checkbox with a clickable
 * link. initViews binds the observable fields to the layout and registers observers for countdown,
 * serverTime and payButton before asking the view model to load pay buttons and config; onResume
 * reloads promotions. Picking a plan updates selectedBean, price, saving and message, which every
 * payment path reads. launch sends logged-out users to LoginActivity, and a back press may show a
 * retention dialog instead of closing.
 */
package com.calvitia.app.page.pay

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager

import cn.mochi.box.R
import com.lansarix.uilibrary.UiUtils
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.BuyVipDataBean
import com.calvitia.app.data.PayButtonBean
import com.calvitia.app.data.ToolsBean
import com.calvitia.app.databinding.ActivityPayBinding
import com.calvitia.app.dialog.QuitVipDialog
import com.calvitia.app.page.login.LoginActivity
import com.calvitia.app.page.main.fragment.mine.adapter.MineAdapter
import com.calvitia.app.page.pay.adapter.PayAdapter
import com.calvitia.app.utils.AppPrefs
import com.calvitia.app.utils.AppUtils
import com.calvitia.app.utils.ConfigUtils
import com.calvitia.app.utils.MetaDataUtils
import com.calvitia.app.utils.UrlClickableSpan
import com.calvitia.app.utils.VipManager

class PayActivity : BaseAppActivity<ActivityPayBinding, PayViewModel>(R.layout.activity_pay),
    View.OnClickListener {

    private val tools: MutableList<ToolsBean> = mutableListOf()
    private val message = ObservableField<String>()
    /**
     * Lazy, so the adapter is built only when initViews assigns it, after the five tools entries
     * have been added to the same list.
     */
    private val mineAdapter by lazy {
        MineAdapter(tools, getContext())
    }
    /**
     * Wraps viewModel.vipList itself, so changes to that list appear only after the notify calls
     * in the serverTime observer or the item click handler.
     */
    private val payAdapter by lazy {
        PayAdapter(
            viewModel.vipList,
            getContext()
        )
    }
    /**
     * Stays null until serverTime delivers a non-empty plan list or the user taps a plan; every
     * payment path returns early while it is null.
     */
    private var selectedBean: BuyVipDataBean? = null

    // 支付方式默认拉起微信
    // 0 微信 1 支付宝
    val payType = ObservableInt(0)
    /**
     * Bound as amount and discount; saving is originalPrice minus price, for example 30 - 18 = 12.
     */
    val price = ObservableFloat(0F)
    val saving = ObservableFloat(0F)

    /**
     * 弹出提示续会
     */
    private fun exitOrShowVipDialog() {
        // The double-bang throws if no config has been saved.
        val bean = AppPrefs.getSavedConfig()!!
        if (bean.isVipPopUp) {
            // Users whose info is already of VIP type leave directly; others get QuitVipDialog,
            // where cancel closes the page and confirm only closes the dialog.
            if (AppUtils.getUserInfo().isVipType) {
                finish()
            } else {
                val quitVipDialog = QuitVipDialog(this)
                quitVipDialog.setListener(object : QuitVipDialog.QuitVipListener {
                    override fun onCancel() {
                        quitVipDialog.dismiss()
                        finish()
                    }

                    override fun onConfirm() {
                        quitVipDialog.dismiss()
                    }

                })
                quitVipDialog.show()
            }
        } else {
            finish()
        }
    }

    /**
     * Called from the serverTime observer; feeds the switcher the promotion texts and keeps each
     * one on screen for 3000 ms.
     */
    private fun refreshNotices() {
        if (viewModel.promotionList.size != 0) {
            binding.switcher.setResources(viewModel.promotionList.toTypedArray())
            binding.switcher.textStillTime = 3000L
        } else {
            // 没有数据时隐藏
            binding.switcher.visibility = View.GONE
        }
    }

    /**
     * 根据配置更新"微信"和"支付宝"按钮的显示状态
     * 若微信支付被禁用，则自动将支付方式切换为支付宝
     *
     * @param bean 包含微信支付(isWechat)和支付宝支付(isAlipay)开关状态的配置对象
     */
    private fun updatePayButtons(bean: PayButtonBean) {
        if (bean.isWechat) {
            binding.itemLayoutC.visibility = View.VISIBLE
        } else {
            binding.itemLayoutC.visibility = View.GONE
        }

        if (bean.isAlipay) {
            binding.itemLayoutD.visibility = View.VISIBLE
        } else {
            binding.itemLayoutD.visibility = View.GONE
        }

        // Pay type 1 is forced whenever isWechat is false, even if isAlipay is false too.
        if (!bean.isWechat) {
            payType.set(1)
        }
        // The payment box is shown once the first payButton result arrives, whatever the two flags
        // are.
        binding.boxPay.visibility = View.VISIBLE
    }

    override fun initViews() {
        StatusBarUtils.applyStatusBar(this)
        viewModel.startCountdown()
        binding.userInfo = AppUtils.getUserInfo()
        binding.payStatus = payType
        binding.amount = price
        binding.discount = saving
        binding.couponText = message

        // Countdown milliseconds are formatted by VipManager and rendered as a small label
        // followed by a larger time.
        viewModel.countdown.observe(this) { millis ->
            val timeStr = VipManager.formatDuration(millis)
            binding.tvPaymentMethodsTwo.text = Html.fromHtml("<small>特惠剩余时间:</small> <big>$timeStr")
        }
        // serverTime works as the signal that vipList is ready: the adapter is refreshed and, if
        // there are plans, the first one is preselected with its price, saving and message.
        viewModel.serverTime.observe(this) {
            LogUtils.write()
            for (item in viewModel.vipList) {
                LogUtils.write()
            }
            payAdapter.notifyDataSetChanged()
            if (viewModel.vipList.size > 0) {
                val bean = viewModel.vipList.get(0)
                selectedBean = bean
                price.set(bean.price)
                saving.set(bean.originalPrice - bean.price)
                message.set(bean.showMsg)
            }

            refreshNotices()
        }
        binding.rvPay.layoutManager = GridLayoutManager(this, 3)
        binding.rvPay.adapter = payAdapter
        // Clears the old selection, marks the tapped plan and notifies both rows before
        // selectedIndex moves, so the old row still redraws. Example: selectedIndex 0, tap 2, then
        // item 0 becomes unselected, item 2 selected, rows 2 and 0 refresh, and selectedIndex
        // becomes 2. The plan is read from vipList by position, not from the item argument.
        payAdapter.onItemClickListener = object : BaseRecycleAdapter.OnItemClickListener<BuyVipDataBean> { override fun onItemClick(position: Int, item: BuyVipDataBean, itemView: View?) {
            viewModel.vipList[payAdapter.selectedIndex].select = false
            val vipDataBean = viewModel.vipList[position].apply { select = true }
            selectedBean = vipDataBean
            payAdapter.notifyItemChanged(position)
            payAdapter.notifyItemChanged(payAdapter.selectedIndex)
            payAdapter.selectedIndex = position
            price.set(vipDataBean.price)
            saving.set(vipDataBean.originalPrice - vipDataBean.price)
            message.set(vipDataBean.showMsg)
        } }

        binding.itemLayoutC.setOnClickListener(this)
        binding.itemLayoutD.setOnClickListener(this)
        binding.btnPay.setOnClickListener(this)

        // 协议
        val textStr = V8VmLiteApplication.getApplication().getString(R.string.already_read_str, "《会员服务协议》")
        val ssb = SpannableStringBuilder(textStr)
        // Any exception while building the color or the spans is caught, so the agreement text is
        // still shown, only without color and link; if the agreement title is not found, indexOf
        // returns -1 and setSpan throws into this catch.
        try {
            val span: ForegroundColorSpan =
                ForegroundColorSpan(Color.parseColor(""))
            val start = textStr.indexOf("《会员服务协议》")
            val end = start + "《会员服务协议》".length
            LogUtils.write()
            // 设置字体颜色
            ssb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            LogUtils.write()
            // The link target is the content of the VIP user agreement from ConfigUtils.
            val urlClickableSpan = UrlClickableSpan(ConfigUtils.getVipUserAgreement().content)
            ssb.setSpan(
                urlClickableSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.agreementCheck.text = ssb
        binding.agreementCheck.isFocusable = true;
        // LinkMovementMethod is what lets the clickable span receive taps inside the checkbox
        // text.
        binding.agreementCheck.movementMethod = LinkMovementMethod.getInstance();
        // On non-default channels the checkbox loses its box drawable, yet its checked state is
        // still passed to onPayClick.
        if (MetaDataUtils.getAppChannel() != MetaDataUtils.defaultChannel) {
            binding.agreementCheck.buttonDrawable = null
        }
        // Five entries, matching the five grid columns, so the privileges fill one row.
        tools.add(ToolsBean(ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.icon_mine_1), ""))
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.icon_mine_2),
                ConfigUtils.getLocationAlias()
            )
        )
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.dl_app_mock_1),
                ConfigUtils.getModelAlias()
            )
        )
        tools.add(ToolsBean(ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.icon_mine_4), ""))
        tools.add(ToolsBean(ContextCompat.getDrawable(V8VmLiteApplication.getApplication(), R.mipmap.icon_mine_5), ""))
        binding.rvPrivilege.layoutManager = GridLayoutManager(getContext(), 5)
        binding.rvPrivilege.adapter = mineAdapter
        binding.btnPay.background = UiUtils.builder()
            .solidColor(Color.parseColor(""))
            .cornerRadius(UiUtils.dp(V8VmLiteApplication.getApplication(), 20f))
            .gradient(
                GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor(""), Color.parseColor("")
            )
            .build()
        // Registered before loadPayButtons so the result reaches updatePayButtons.
        viewModel.payButton.observe(this) {
            // 根据获取到的数据显示或者隐藏对应的支付方式
            updatePayButtons(it)
        }
        viewModel.loadPayButtons()

        viewModel.loadConfig()
    }

    /**
     * Tapping the payment row that is already selected starts payment at once; tapping the other
     * row only switches payType. Example: payType 0, tap itemLayoutD and payType becomes 1 without
     * paying; tap it again and onPayClick runs with 1. The agreement state is passed along rather
     * than checked here.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // 微信支付
        if (binding.itemLayoutC == v) {
            if (payType.get() == 0) {
                if (selectedBean == null) {
                    return
                }
                viewModel.onPayClick(
                    selectedBean!!,
                    payType.get(),
                    binding.agreementCheck.isChecked
                )
            } else {
                // 切换到微信支付
                payType.set(0)
            }
            return
        }
        // 支付宝
        if (binding.itemLayoutD == v) {
            if (payType.get() == 1) {
                if (selectedBean == null) {
                    return
                }
                viewModel.onPayClick(
                    selectedBean!!,
                    payType.get(),
                    binding.agreementCheck.isChecked
                )
            } else {
                payType.set(1)
            }
            return
        }

        if (binding.btnPay == v) {
            if (selectedBean == null) {
                return
            }
            viewModel.onPayClick(selectedBean!!, payType.get(), binding.agreementCheck.isChecked)
        }
    }

    companion object {

        /**
         * Uses the application's active activity as the starting context; if there is none,
         * nothing is started.
         */
        fun launch() {
            if (!AppUtils.getUserInfo().isLogin) {
                V8VmLiteApplication.getApplication().activeActivity?.let {
                    it.startActivity(
                        Intent(
                            it,
                            LoginActivity::class.java
                        )
                    )
                }
                return
            }
            V8VmLiteApplication.getApplication().activeActivity?.let {
                it.startActivity(
                    Intent(
                        it,
                        PayActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Cancels the switcher's timer so it stops rotating texts once the activity is destroyed.
     */
    override fun onDestroy() {
        binding.switcher.timer?.let {
            it.cancel()
        }
        super.onDestroy()
    }

    /**
     * With isVipPopUp set, back goes to exitOrShowVipDialog and returns false without calling
     * super, so the default back handling never runs; the dialog or the direct finish decides
     * instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 整体返回, 判断
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val bean = AppPrefs.getSavedConfig()!!
            if (bean.isVipPopUp) {
                exitOrShowVipDialog()
                return false
            }
            // Without the popup flag the page finishes and the key still falls through to super.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Promotions are reloaded each time the page comes back to the foreground.
        viewModel.loadPromotions()
    }

}
