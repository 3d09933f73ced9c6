/*
 * Reports an app start to the server: launchApp posts the package and app name as JSON on the IO
 * dispatcher without blocking the caller, and logs once the call returns.
 */
package com.calvitia.app.page.plugin

import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.data.AppStartInfo
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.utils.ApiEndpoints

import ikidou.reflect.TypeBuilder

import java.lang.reflect.Type

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PluginAppLauncherViewModel : BaseViewModel() {
    private val scope = CoroutineScope(Dispatchers.Default)



    fun launchApp(packageName:String, appName:String) {

        scope.launch(Dispatchers.IO) {

            // Builds the full BaseNetBean<String> type at runtime, since generics are erased and
            // the response parser needs the String parameter.
            val type: Type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(String::class.java).build()
            val url: String = ApiEndpoints.saveAppStartUrl
            val body = AppStartInfo(packageName, appName)

            var res: BaseNetBean<String>? =
                ApiEndpoints.postJson<String>(url, body, type, this)
            LogUtils.log()


        }
    }
}
