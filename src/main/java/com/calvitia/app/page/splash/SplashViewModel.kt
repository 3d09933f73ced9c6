/*
 * Fetches the remote configuration, stores it in ConfigStore and publishes the stored config
 * through LiveData for the splash screen. A started flag blocks duplicate requests and is cleared
 * on failure, so a later call can retry.
 */
package com.calvitia.app.page.splash

import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.data.ConfigBean
import com.calvitia.app.utils.ApiEndpoints
import com.calvitia.app.utils.ConfigStore
import ikidou.reflect.TypeBuilder

class SplashViewModel : BaseViewModel() {

    // 配置数据（成功时 LiveData 发出，Activity 监听后处理）
    val configLiveData = MutableLiveData<ConfigBean?>()

    /**
     * Stays true from the first call until a request fails; while true, loadConfig returns
     * immediately.
     */
    var started = false

    fun loadConfig() {
        LogUtils.i()
        if (started) return
        // Set before launching, so a second resume during an in-flight request does not start
        // another one.
        started = true
        V8VmLiteApplication.getInstance().showMessage("")

        launch {
            // Builds the full type BaseNetBean<ConfigBean> at runtime, because generic arguments
            // are erased and fetch needs the whole type to parse the wrapper and its data.
            val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(ConfigBean::class.java).build()
            var netBean = ApiEndpoints.fetch<ConfigBean>(ApiEndpoints.configurationUrl, type, this)
            // 检查网络请求是否成功
            LogUtils.i()
            if (netBean.isOk) {
                LogUtils.i()
                val data = netBean.data
                ConfigStore.applyConfig(data)
                LogUtils.i()
                LogUtils.i()
                LogUtils.i()
                // Posts what ConfigStore holds after applyConfig, not the raw response data;
                // postValue can be called from any thread.
                configLiveData.postValue(ConfigStore.getConfig())
                started = true
            } else {
                // 网络请求失败时重置标志，允许重试
                started = false
            }
            // Runs after both success and failure.
            V8VmLiteApplication.getInstance().refreshCurrentActivity()
        }
    }
}
