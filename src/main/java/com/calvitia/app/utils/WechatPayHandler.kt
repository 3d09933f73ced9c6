package com.calvitia.app.utils

import com.calvitia.app.data.WechatOrderBean
import com.lansarix.utils.gson.GsonHelper
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Starts a WeChat payment for an order the backend created: the order's fields go into a PayReq
 * sent through the app's WeChat API.
 */
object WechatPayHandler {

    fun payWithOrder(order: WechatOrderBean) {
        val req = PayReq()
        req.appId = order.appId
        req.partnerId = order.partnerId
        req.prepayId = order.prepayId
        req.packageValue = order.packageValue
        req.nonceStr = order.nonceStr
        req.timeStamp = order.timeStamp
        req.sign = order.sign
        AppUtils.getWxApi().sendReq(req)
    }

    /** The order as the backend's JSON text. */
    fun payWithString(order: String) {
        payWithOrder(GsonHelper.gson.fromJson(order, WechatOrderBean::class.java))
    }
}
