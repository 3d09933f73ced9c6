/*
 * Runs a POI keyword search on the IO dispatcher and replaces the contents of pois with the
 * results. It then posts the current time to searchTime, which tells observers the list has
 * changed.
 */
package com.calvitia.app.page.map

import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchMapViewModel : BaseViewModel() {

    /**
     * Changed in place and never reassigned, because the screen's adapter holds this same list.
     */
    val pois = mutableListOf<PoiItemV2>()

    val searchTime = MutableLiveData<Long>()

    fun search(key: String) {
        launch {
            V8VmLiteApplication.instance.showMessage("")
            val result = withContext(Dispatchers.IO) {
                val query = PoiSearchV2.Query(key, "", "")
                PoiSearchV2(V8VmLiteApplication.instance, query).searchPOI()
            }
            // Clear and addAll keep the list instance, so the adapter sees the new rows.
            pois.clear()
            pois.addAll(result.pois)
            // The timestamp only signals that a search has finished.
            searchTime.postValue(System.currentTimeMillis())
            for (poi in pois) {
                LogUtils.log(*arrayOf<Any>())
            }
            V8VmLiteApplication.instance.refreshCurrentActivity()
        }
    }
}
