/*
 * Sends user feedback to the server as a multipart request: it shows a global loading indicator,
 * runs the upload inside launch, then posts the finish time to submitResult and hides the
 * indicator.
 */
package com.example.droidplugindemo.page.feed_back

import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.data.ConfigBean
import com.calvitia.app.utils.ApiEndpoints
import com.calvitia.app.utils.toFormParts
import com.calvitia.app.utils.toRequestBody
import com.calvitia.app.utils.toValueRequestBody
import ikidou.reflect.TypeBuilder

class FeedbackViewModel : BaseViewModel() {

    /**
     * Holds the completion time in milliseconds, so each finished submission posts a new value for
     * observers.
     */
    val submitResult = MutableLiveData<Long>()

    fun submitFeedback(feedbackType: Int, content: String, email: String, list: List<String>) {
        //显示加载提示
        V8VmLiteApplication.instance().showLoading("")
        launch {
            // Images go as form parts named files; the TypeBuilder type is
            // BaseNetBean<ConfigBean>, so the generic response can be parsed.
            val data: BaseNetBean<ConfigBean> = ApiEndpoints.postMultipart(
                feedbackType = feedbackType.toValueRequestBody(),
                feedbackContent = content.toRequestBody(),
                contact = email.toRequestBody(),
                romVersion = "null".toRequestBody(),
                images = list.toFormParts("files"),
                image = null,
                type = TypeBuilder.newInstance(BaseNetBean::class.java)
                    .addTypeParam(ConfigBean::class.java)
                    .build(),//返回数据类型
                scope = this
            )

            LogUtils.log()
            // postValue may be called from any thread.
            submitResult.postValue(System.currentTimeMillis())
            //隐藏加载提示
            V8VmLiteApplication.instance().hideLoading()
        }
    }


}
