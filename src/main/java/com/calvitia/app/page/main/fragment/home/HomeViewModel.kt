/*
 * Holds the home screen's app list and banner list and loads them in coroutines, announcing each
 * successful update by posting the current time to a LiveData that the fragment observes. The
 * getters return the backing lists themselves, so readers see each later clear-and-refill
 * directly. initProxyAccess is a separate call that waits for an oaid and then requests the
 * activation endpoint.
 */
package com.calvitia.app.page.main.fragment.home

import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.data.HomeBannerInfo
import com.calvitia.app.proxy.SemProxy
import com.calvitia.app.utils.ApiEndpoints
import com.calvitia.app.utils.MetaDataUtils
import com.calvitia.app.utils.CalviTiaAppManager
import ikidou.reflect.TypeBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel() {

    private val appItems = ArrayList<AppItemEx>() // 应用列表

    private val _installEvents = MutableLiveData<Long>()
        /**
         * The posted value is only a timestamp; observers read the actual data through
         * getAppItems.
         */
        val installEvents: MutableLiveData<Long> get() = _installEvents

    private val _bannerEvents: MutableLiveData<Long> = MutableLiveData<Long>()
        val bannerEvents: MutableLiveData<Long> get() = _bannerEvents

    private val banners: ArrayList<HomeBannerInfo> = ArrayList<HomeBannerInfo>()
        fun getBanners(): MutableList<HomeBannerInfo> = banners
    fun getAppItems(): MutableList<AppItemEx> = appItems

    fun initProxyAccess(){
        launch {
            // The code continues only when appChannel is empty; any other channel returns without
            // contacting the server.
            if (MetaDataUtils.appChannel != ""){
                return@launch
            }
            launch(Dispatchers.IO){
                // Checks every 500 ms, putting this IO thread to sleep between checks, until
                // SemProxy.oaid becomes non-empty.
                while (true) {
                    if (SemProxy.oaid != "") {
                        break
                    }
                    Thread.sleep(500)
                }
                // The response is parsed as BaseNetBean<String>, and this coroutine scope is
                // passed along to fetch.
                val baseNetBean = ApiEndpoints.fetch<String>(ApiEndpoints.activationUrl, TypeBuilder.newInstance(BaseNetBean::class.java)
                    .addTypeParam(String::class.java).build(), this)
                LogUtils.log()
            }
        }
    }

    fun loadBanners() {
        launch {
            // Builds the runtime type BaseNetBean<MutableList<HomeBannerInfo>> so that fetch is
            // given the full generic type of the data field.
            val hbi = TypeBuilder.newInstance(BaseNetBean::class.java).beginSubType(MutableList::class.java).addTypeParam(HomeBannerInfo::class.java).endSubType().build()
            val baseNetBean = ApiEndpoints.fetch<MutableList<HomeBannerInfo>>(ApiEndpoints.bannerUrl, hbi, this)
            LogUtils.log()
            // On a failed response the old banners stay and no event is posted, so the fragment
            // keeps what it already shows.
            if (baseNetBean.isOk) {
                banners.clear()
                banners.addAll(baseNetBean.data)
                _bannerEvents.postValue(System.currentTimeMillis())
            }
        }
    }

    fun refreshApps() {
        launch {
            // Loaded off the main thread; the shared list is changed on the main thread only.
            val list = withContext(Dispatchers.IO) {
                CalviTiaAppManager.refreshInstalledApps()
            }
            // Clearing and refilling keeps the same list instance that the adapter was built with.
            appItems.clear()
            appItems.addAll(list)
            _installEvents.postValue(System.currentTimeMillis())
        }
    }
}
