/*
 * Keeps the app configuration in memory and in AppPrefs. applyConfig indexes a ConfigBean's
 * defaults by package name, rules by type and any hide list, then caches and saves the bean;
 * getConfig returns the cached bean or loads the saved one. Rule lookups for types 1 to 8 fall
 * back to a shared placeholder bean when no rule of that type was applied.
 */
package com.calvitia.app.utils

import com.lansarix.utils.log.LogUtils
import com.calvitia.app.data.ConfigBean

object ConfigStore {
    val appDefaults = mutableMapOf<String, ConfigBean.AppDefaultListBean>()
    private val rulesByType = mutableMapOf<Int, ConfigBean.RulesBean>()
    var hiddenApps = mutableMapOf<String, ConfigBean.AppDefaultListBean>()

    val rulesType1 get() = rulesForType(1)
    val rulesType2 get() = rulesForType(2)
    val rulesType3 get() = rulesForType(3)
    val rulesType4 get() = rulesForType(4)
    val rulesType5 get() = rulesForType(5)
    val rulesType6 get() = rulesForType(6)
    val rulesType7 get() = rulesForType(7)
    val rulesType8 get() = rulesForType(8)

    private val defaultRules by lazy {
        ConfigBean.RulesBean().apply {
            content = ""
            name = ""
        }
    }

    private var currentConfig: ConfigBean? = null

    private fun rulesForType(type: Int): ConfigBean.RulesBean {
        return rulesByType[type] ?: defaultRules
    }

    fun getConfig(): ConfigBean {
        LogUtils.log()
        Thread.dumpStack()
        // Throws when neither memory nor AppPrefs holds a config.
        return currentConfig ?: (AppPrefs.getSavedConfig()
            ?.also { currentConfig = it } ?: throw Exception(""))
    }

    @JvmStatic
    fun getLocationAlias(): String = currentConfig?.locationAlias ?: ""

    @JvmStatic
    fun getModelAlias(): String = currentConfig?.modelAlias ?: ""

    fun isPackageHidden(packageName: String): Boolean = hiddenApps.containsKey(packageName)

    fun applyConfig(configBean: ConfigBean) {
        // Merged, not cleared: packages missing from a new config keep their older entries.
        configBean.appDefaultList.forEach { bean ->
            val packageName = bean.packageName
            appDefaults[packageName] = bean
        }
        configBean.rules.forEach { bean ->
            rulesByType[bean.type] = bean
        }
        // A null hide list keeps the current hidden apps; a non-null one replaces them.
        configBean.appHideList?.let {
            val newList = it.associate { bean -> bean.packageName to bean }
            hiddenApps.clear()
            hiddenApps.putAll(newList)
        }
        currentConfig = configBean
        AppPrefs.saveConfig(configBean)
    }
}
