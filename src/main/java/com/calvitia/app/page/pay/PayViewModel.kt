/*
 * Backs a VIP purchase page, loading price tiers, promotion texts, remote configuration and
 * pay-button settings through ApiEndpoints and exposing them as plain lists or LiveData.
 * loadPromotions fills vipList and promotionList, then posts serverTime and refreshes the current
 * activity, so observers should read the lists after that signal. onPayClick checks the agreement
 * flag, then creates an order through one of two endpoints and hands the result to
 * WechatPayHandler. A one-second countdown runs for the duration VipManager.millisUntilTomorrow
 * gives and is cancelled in onCleared.
 */
package com.calvitia.app.page.pay

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.data.BuyVipDataBean
import com.calvitia.app.data.ConfigBean
import com.calvitia.app.data.OrderRequest
import com.calvitia.app.data.PayButtonBean
import com.calvitia.app.data.VipPromotionBean
import com.calvitia.app.data.WechatOrderBean
import com.calvitia.app.utils.ApiEndpoints
import com.calvitia.app.utils.AppUtils
import com.calvitia.app.utils.ConfigStore
import com.calvitia.app.utils.MetaDataUtils
import com.calvitia.app.utils.VipManager
import com.calvitia.app.utils.WechatPayHandler
import ikidou.reflect.TypeBuilder

class PayViewModel : BaseViewModel() {
  /** 倒计时剩余毫秒数 */
  val countdown = MutableLiveData<Long>()

  /** 档位与活动数据加载结束后发布的当前时间戳 */
  val serverTime = MutableLiveData<Long>()

  /** VIP 档位列表，加载后首项默认选中 */
  val vipList: MutableList<BuyVipDataBean> = ArrayList()

  /** VIP 活动文案列表 */
  val promotionList: MutableList<String> = ArrayList()

  /** 支付按钮配置 */
  val payButton = MutableLiveData<PayButtonBean>()

  /**
   * Held so onCleared can cancel the running countdown.
   */
  private var timer: CountDownTimer? = null

  /**
   * Each tick posts the remaining milliseconds. onFinish does nothing, so countdown keeps the last
   * tick's value when time runs out.
   */
  fun startCountdown() {
    val duration = VipManager.millisUntilTomorrow(System.currentTimeMillis())
    timer =
      object : CountDownTimer(duration, 1000L) {
          override fun onTick(millis: Long) {
            countdown.postValue(millis)
          }

          override fun onFinish() = Unit
        }
        .also { it.start() }
  }

  fun loadPromotions() {
    launch {
      V8VmLiteApplication.instance.showMessage("登录中")
      // Builds the full generic type BaseNetBean<List<BuyVipDataBean>> at runtime, because type
      // erasure would otherwise leave the parser without the element class.
      val infoType =
        TypeBuilder.newInstance(BaseNetBean::class.java)
          .beginSubType(List::class.java)
          .addTypeParam(BuyVipDataBean::class.java)
          .endSubType()
          .build()
      val listType =
        TypeBuilder.newInstance(BaseNetBean::class.java)
          .beginSubType(List::class.java)
          .addTypeParam(VipPromotionBean::class.java)
          .endSubType()
          .build()
      // Both requests run one after the other in the same coroutine, and neither response is
      // applied until both have returned.
      val infoResp =
        ApiEndpoints.fetch<Any>(ApiEndpoints.rechargeInfoUrl, infoType, this)
          as BaseNetBean<*>
      val listResp =
        ApiEndpoints.fetch<Any>(ApiEndpoints.rechargeListUrl, listType, this)
          as BaseNetBean<*>
      if (listResp.isOk) {
        @Suppress("UNCHECKED_CAST") val list = listResp.data as List<VipPromotionBean>
        // Each promotion becomes one line made of the minutes since its time, its account and its
        // content, separated by spaces. For example, 5 minutes, account u1 and content x give "5
        // u1 x".
        val texts = list.map { "${VipManager.minutesSince(it.time)} ${it.account} ${it.content}" }
        promotionList.clear()
        promotionList.addAll(texts)
      }
      if (infoResp.isOk) {
        @Suppress("UNCHECKED_CAST") val data = infoResp.data as List<BuyVipDataBean>
        // An ok response with an empty list leaves vipList as it was and shows no toast.
        if (data.isNotEmpty()) {
          // The first tier is flagged before copying, so the page opens with a default choice.
          data[0].select = true
          vipList.clear()
          vipList.addAll(data)
        }
      } else {
        AppUtils.showToast(infoResp.msg)
      }
      // Posted whether or not either request succeeded, so it marks that loading has ended, not
      // that it worked.
      serverTime.postValue(System.currentTimeMillis())
      V8VmLiteApplication.instance.refreshCurrentActivity()
    }
  }

  fun loadConfig() {
    launch {
      val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(ConfigBean::class.java).build()
      val resp = ApiEndpoints.fetch<Any>(ApiEndpoints.configurationUrl, type, this)
        as BaseNetBean<*>
      if (resp.isOk) {
        ConfigStore.applyConfig(resp.data as ConfigBean)
      }
    }
  }

  fun loadPayButtons() {
    launch {
      val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(PayButtonBean::class.java).build()
      val resp = ApiEndpoints.fetch<Any>(ApiEndpoints.buttonShowUrl, type, this)
        as BaseNetBean<*>
      if (resp.isOk) {
        // The cast is nullable, so an ok response without data posts null to observers.
        payButton.postValue(resp.data as PayButtonBean?)
      }
    }
  }

  fun onPayClick(selectBean: BuyVipDataBean, payType: Int, agreed: Boolean) {
    // The agreement is only required on the default channel. Other channels pay without it.
    if (MetaDataUtils.getAppChannel() == MetaDataUtils.defaultChannel && !agreed) {
      AppUtils.showToast("请同意协议")
      return
    }
    // 0 takes the WeChat order route, and any other value takes the string-order route.
    if (payType == 0) {
      requestWechatPay(selectBean)
    } else {
      requestPayment(selectBean)
    }
  }

  /** 创建微信支付订单，成功后以返回的订单调起支付。 */
  private fun requestWechatPay(bean: BuyVipDataBean) {
    val req =
      OrderRequest().apply {
        shoppingId = bean.id.toString()
        val channel = MetaDataUtils.getAppChannel()
        this.channel = channel
      }
    launch {
      V8VmLiteApplication.instance.showMessage("支付中....")
      val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(WechatOrderBean::class.java).build()
      val resp =
        ApiEndpoints.postJson<Any>(ApiEndpoints.createOrderUrl, req, type, this)
          as BaseNetBean<*>
      if (resp.isOk) {
        WechatPayHandler.payWithOrder(resp.data as WechatOrderBean)
      } else {
        AppUtils.showToast(resp.msg)
      }
      V8VmLiteApplication.instance.refreshCurrentActivity()
    }
  }

  /** 创建订单，成功后以返回的字符串调起支付。 */
  private fun requestPayment(bean: BuyVipDataBean) {
    val req =
      OrderRequest().apply {
        shoppingId = bean.id.toString()
        val channel = MetaDataUtils.getAppChannel()
        this.channel = channel
      }
    launch {
      V8VmLiteApplication.instance.showMessage("支付中....")
      val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(String::class.java).build()
      // The order is posted to rootUrl, and the string in the response data is passed to
      // payWithString.
      val resp =
        ApiEndpoints.postJson<Any>(ApiEndpoints.rootUrl, req, type, this)
          as BaseNetBean<*>
      if (resp.isOk) {
        WechatPayHandler.payWithString(resp.data as String)
      } else {
        AppUtils.showToast(resp.msg)
      }
      V8VmLiteApplication.instance.refreshCurrentActivity()
    }
  }

  override fun onCleared() {
    // Stops ticks from posting to countdown after the ViewModel is cleared.
    timer?.cancel()
    super.onCleared()
  }
}
