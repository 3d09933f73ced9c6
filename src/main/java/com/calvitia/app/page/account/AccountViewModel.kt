/*
 * Runs log-out and account deletion in coroutines and reports success through resultLiveData,
 * which the account screen observes in order to close itself.
 */
package com.calvitia.app.page.account

import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.utils.ApiEndpoints
import com.calvitia.app.utils.AppUtils
import ikidou.reflect.TypeBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountViewModel : BaseViewModel() {
    val resultLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun logout() {
        launch {
            // Logout runs on the IO dispatcher, and true is posted only after it returns.
            withContext(Dispatchers.IO) {
                AppUtils.logout()
            }
            resultLiveData.postValue(true)
        }
    }


    fun deleteAccount() {
        launch {
            V8VmLiteApplication.getInstance().showMessage("")
            // The type is built at runtime as BaseNetBean<String> so that fetch can parse the
            // generic response envelope.
            val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(String().javaClass).build()
            launch {
                val bean: BaseNetBean<String> = ApiEndpoints.fetch(ApiEndpoints.cancellationUrl, type, this)
                LogUtils.log()
                // Code 0 means success: the local login is cleared and true is posted. Otherwise
                // the server's msg is shown and nothing is posted, so the screen stays open.
                if (bean.code == 0) {
                    AppUtils.logout()
                    AppUtils.showToast("")
                    resultLiveData.postValue(true)
                } else {
                    AppUtils.showToast(bean.msg)
                }
                V8VmLiteApplication.getInstance().refreshCurrentActivity()
            }
        }
    }


}
