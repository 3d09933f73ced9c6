/*
 * Drives the profile screen. initView reads the stored user info into the binding, fills a
 * five-entry tool list for a five-column grid, and points the clickable views at the single
 * onClick. onClick matches the clicked view against the binding's views. It re-reads
 * AppUtils.getUserInfo() on each tap, so login, VIP and invitation checks use the state at click
 * time rather than the one captured in initView. Several branches gate on that state: a user who
 * is not logged in goes to login first, and a logged-in non-VIP user is sent to payment.
 */
package com.calvitia.app.page.main.fragment.mine

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import cn.mochi.box.R
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.fragment.BaseFragment
import com.calvitia.app.data.ToolsBean
import com.calvitia.app.data.UserInfoBean
import com.calvitia.app.databinding.FragmentMineBinding
import com.calvitia.app.page.about.AboutActivity
import com.calvitia.app.page.account.AccountActivity
import com.calvitia.app.page.feed_back.FeedbackActivity
import com.calvitia.app.page.invitation_code.InvitationCodeActivity
import com.calvitia.app.page.login.LoginActivity
import com.calvitia.app.page.main.fragment.mine.adapter.MineAdapter
import com.calvitia.app.page.pay.PayActivity
import com.calvitia.app.utils.AppUtils
import com.calvitia.app.utils.BindingAdapters
import com.calvitia.app.utils.ConfigStore
import com.calvitia.app.utils.qiyu.QiyuHelper

class MineFragment :
    BaseFragment<FragmentMineBinding, MineViewModel>(R.layout.fragment_mine),
    View.OnClickListener {

    /**
     * Backing list for the tool grid. It is filled in initView before setAdapter, and the lazy
     * adapter receives this list when it is first accessed.
     */
    private val tools: MutableList<ToolsBean> = mutableListOf()

    val toolCount = ObservableInt()

    /**
     * Created on first access, which is the setAdapter call in initView, so cachedContext is read
     * at that point rather than at construction.
     */
    private val adapter by lazy { MineAdapter(tools, cachedContext) }

    /**
     * A null info shows the coin text and hides the fans and like texts. Otherwise those
     * visibilities flip and the account string goes into fansText. In both cases the avatar is set
     * from any.
     */
    private fun updateUserInfo(info: UserInfoBean?, any: Any?) {
        if (info == null) {
            mBinding.coinText.visibility = View.VISIBLE
            mBinding.fansText.visibility = View.GONE
            mBinding.likeText.visibility = View.GONE
        } else {
            mBinding.coinText.visibility = View.GONE
            mBinding.fansText.visibility = View.VISIBLE
            mBinding.likeText.visibility = View.VISIBLE
            mBinding.fansText.text = info.account
        }
        BindingAdapters.setImageAny(mBinding.avatarImage, any)
    }

    override fun initView() {
        // Read once here and bound, so the header shows the user info as it was when the view was
        // initialised.
        val userInfo = AppUtils.getUserInfo()
        LogUtils.log()
        mBinding.userInfo = userInfo
        ContextCompat.getDrawable(V8VmLiteApplication.application, R.mipmap.img_user_avatar)
        mBinding.avatarImage.setOnClickListener(this)
        mBinding.coinText.setOnClickListener(this)
        mBinding.settingFeedback.setOnClickListener(this)
        // Insertion order sets grid order. The second and third entries take their labels from
        // ConfigStore's location and model aliases, and the other three pass an empty label.
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    V8VmLiteApplication.application, R.mipmap.icon_mine_1
                ), ""
            )
        )
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    V8VmLiteApplication.application, R.mipmap.icon_mine_2
                ), ConfigStore.getLocationAlias()
            )
        )
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    V8VmLiteApplication.application, R.mipmap.dl_app_mock_1
                ), ConfigStore.getModelAlias()
            )
        )
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    V8VmLiteApplication.application, R.mipmap.icon_mine_4
                ), ""
            )
        )
        tools.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    V8VmLiteApplication.application, R.mipmap.icon_mine_5
                ), ""
            )
        )
        // After the five adds above, tools.size is 5, so badgeCount starts at 5.
        mBinding.badgeCount = ObservableInt(tools.size)

        // Five spans for five entries. With the default span size of one, the tools fill exactly
        // one row.
        mBinding.menuList.setLayoutManager(
            GridLayoutManager(
                cachedContext, /* spanCount = */ 5
            )
        )
        mBinding.menuList.setAdapter(adapter)
        mBinding.infoCard.setOnClickListener(this)
        // Grid item taps go to ToolItemListener rather than this fragment's onClick.
        adapter.onItemClickListener = ToolItemListener()
        mBinding.settingPrivacy.setOnClickListener(this)
        mBinding.settingClear.setOnClickListener(this)
        mBinding.qrCodeIcon.setOnClickListener(this)
        mBinding.settingAbout.setOnClickListener(this)
        mBinding.settingUpdate.setOnClickListener(this)
        // Visibility is forced here, so the share row shows whatever the layout declares.
        mBinding.settingShare.visibility = View.VISIBLE
        mBinding.settingShare.setOnClickListener(this)
        mBinding.nameText.setOnClickListener(this)
        mBinding.idText.setOnClickListener(this)
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
        // Without this guard, a null view would fall through every branch anyway. Returning early
        // keeps the when free of null cases.
        if (v == null) return
        // Each branch compares the clicked view with a binding view, so one listener instance
        // serves every registered view.
        when (v) {
            mBinding.settingFeedback -> {
                AccountActivity.start()
            }

            mBinding.nameText, mBinding.idText -> {
                // Reads the current user's invitation code, copies it, and shows a dialog asking
                // the user to pass it to friends for a reward.
                val code = AppUtils.getUserInfo().code
                AppUtils.copyAndShowDialog(
                    code, "请将邀请码发送给您的好友，好友填写后您将获得奖励"
                )
            }

            mBinding.settingPrivacy -> {
                FeedbackActivity.launch()
            }
            mBinding.settingClear -> {
                AppUtils.checkUpdate(true)
            }

            mBinding.qrCodeIcon -> {
            }

            mBinding.avatarImage, mBinding.coinText -> {
                // A logged-in user opens the account screen and anyone else goes to login, whether
                // the avatar or the coin text was tapped.
                if (AppUtils.getUserInfo().isLogin) {
                    AccountActivity.start()
                } else {
                    LoginActivity.start()
                }
            }

            mBinding.settingShare -> {
                // Checked in order: not logged in leads to login, logged in without VIP leads to
                // payment, and only a VIP user reaches the user-info sync.
                if (!AppUtils.getUserInfo().isLogin) {
                    LoginActivity.start()
                } else if (!AppUtils.getUserInfo().isVipType) {
                    PayActivity.launch()
                } else {
                    QiyuHelper.syncUserInfo()
                }
            }

            mBinding.infoCard -> {
                PayActivity.launch()
            }

            mBinding.settingAbout -> {
                AboutActivity.start()
            }

            mBinding.settingUpdate -> {
                // A user who is not logged in gets LoginActivity started from the current active
                // activity, and nothing happens when there is none. A non-empty bindIntegral
                // counts as an existing binding and gets a toast. Only an empty one opens code
                // entry.
                if (!AppUtils.getUserInfo().isLogin) {
                    val activity = V8VmLiteApplication.application.activeActivity
                    if (activity != null) {
                        activity.startActivity(
                            Intent(
                                activity, LoginActivity::class.java
                            )
                        )
                    }
                } else if (!AppUtils.getUserInfo().bindIntegral.equals("")) {
                    AppUtils.showToast("已经绑定邀请码")
                } else {
                    InvitationCodeActivity.start()
                }
            }
        }
    }

    override fun shouldAutoLoad(): Boolean = true
}
