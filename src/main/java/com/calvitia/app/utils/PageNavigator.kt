package com.calvitia.app.utils

import com.calvitia.app.page.pay.PayActivity

/**
 * 页面标识 → Activity 跳转映射。
 */
object PageNavigator {

    /**
     * 根据 pageUrl 字符串跳转到对应页面。
     */
    fun navigate(pageUrl: String) {
        if (pageUrl == "Pay") {
            PayActivity.launch()
        }
    }
}
