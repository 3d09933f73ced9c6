/*
 * Sends login and invitation-code requests. Each public login method builds a LoginReqBean and
 * hands it to performLogin, which posts it inside launch and parses the reply as BaseNetBean with
 * a generic type built at runtime. Results reach observers through postValue on loginResult and
 * bindResult. Both request paths call refreshCurrentActivity after either outcome.
 */
package com.calvitia.app.page.main.fragment.mine

import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.data.CodeReqBean
import com.calvitia.app.data.LoginReqBean
import com.calvitia.app.data.UserInfoBean
import com.calvitia.app.utils.ApiEndpoints
import com.calvitia.app.utils.AppUtils
import ikidou.reflect.TypeBuilder

class MineViewModel : BaseViewModel() {

    /**
     * Only ever posted true. A failed login shows the server message as a toast and posts nothing.
     */
    val loginResult = MutableLiveData<Boolean>()
    /**
     * Posted true on success and false on failure, so observers see both outcomes.
     */
    val bindResult = MutableLiveData<Boolean>()

    private fun performLogin(
        requestBean: LoginReqBean
    ) {
        launch {
            V8VmLiteApplication.application.showMessage("")
            // A class literal cannot carry the UserInfoBean type argument, so the full
            // BaseNetBean<UserInfoBean> type is built for the parser.
            val type = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(UserInfoBean::class.java)
                .build()
            val bean: BaseNetBean<UserInfoBean> = ApiEndpoints.postJson(
                ApiEndpoints.loginUrl,
                requestBean,
                type,
                this@launch
            )
            if (bean.isOk) {
                val loginRepBean = bean.data
                LogUtils.log()
                // Saves the returned user data, which later AppUtils.getUserInfo() calls read.
                AppUtils.saveUserInfo(loginRepBean)
                loginResult.postValue(true)
            } else {
                val message = bean.msg
                AppUtils.showToast(message)
            }
            // Runs after both branches.
            V8VmLiteApplication.application.refreshCurrentActivity()
        }
    }

    fun bindInvitationCode(codeReqBean: CodeReqBean) {
        // Called before launch here, unlike performLogin, which calls it inside the coroutine.
        V8VmLiteApplication.application.showMessage("")
        launch {
            val type = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(String::class.java)
                .build()
            val bean: BaseNetBean<String> = ApiEndpoints.postJson(
                ApiEndpoints.invitationUrl,
                codeReqBean,
                type,
                this@launch
            )
            // Success here means code equal to 0, not isOk. The local user info takes the
            // submitted code as bindIntegral and is refreshed, which makes MineFragment's update
            // row show the already-bound toast from then on.
            if (bean.code == 0) {
                AppUtils.getUserInfo().bindIntegral = codeReqBean.invitationCode
                AppUtils.refreshUserInfo()
                AppUtils.showToast("")
                bindResult.postValue(true)
            } else {
                val message = bean.msg
                AppUtils.showToast(message)
                bindResult.postValue(false)
            }
            V8VmLiteApplication.application.refreshCurrentActivity()
        }
    }

    // 一键登录
    fun loginOneClick(account: String) {
        // All three login entry points differ only in which LoginReqBean builder they use.
        val loginReqBean = LoginReqBean.buildOneClickLoginInfo(account)
        performLogin(loginReqBean)
    }

    fun loginWithPassword(account: String, password: String) {
        val loginReqBean = LoginReqBean.buildUserLogin(account, password)
        performLogin(loginReqBean)
    }

    fun loginWechat(code: String) {
        val loginReqBean = LoginReqBean.buildWechatLogin(code)
        performLogin(loginReqBean)
    }
}
