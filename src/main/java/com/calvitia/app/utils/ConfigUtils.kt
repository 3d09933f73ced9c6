package com.calvitia.app.utils

import com.calvitia.app.data.ConfigBean

/**
 * 后台配置里各条协议（rules，按 type 区分）与别名的读取，数据来自 [ConfigStore]。
 * type：1 隐私政策，2 用户协议，3 设备权限说明，4 个人信息收集清单，8 会员服务协议。
 */
object ConfigUtils {

    @JvmStatic
    fun getPrivacyPolicyUrl(): ConfigBean.RulesBean = ConfigStore.rulesType1

    @JvmStatic
    fun getUserAgreementUrl(): ConfigBean.RulesBean = ConfigStore.rulesType2

    @JvmStatic
    fun getDevicePermissionList(): ConfigBean.RulesBean = ConfigStore.rulesType3

    @JvmStatic
    fun getPersonalInfoList(): ConfigBean.RulesBean = ConfigStore.rulesType4

    @JvmStatic
    fun getVipUserAgreement(): ConfigBean.RulesBean = ConfigStore.rulesType8

    @JvmStatic
    fun getLocationAlias(): String = ConfigStore.getLocationAlias()

    @JvmStatic
    fun getModelAlias(): String = ConfigStore.getModelAlias()
}
