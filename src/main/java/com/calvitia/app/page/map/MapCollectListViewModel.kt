/*
 * Loads saved map locations from the database on the IO dispatcher, keeps them in a private cache
 * and publishes them through liveCollects for display. A keyword search shows the rows from a
 * separate keyword query, and an empty keyword restores the cache. loadCollects should run before
 * any search, because the restore reads the cache it fills.
 */
package com.calvitia.app.page.map

import com.lansarix.baselibrary.expand.TimestampedArrayList
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.calvitia.app.data.CollectMapLocationBean
import com.calvitia.app.greendao.V8VmLiteDaoManager
import com.calvitia.app.utils.BindingAdapters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapCollectListViewModel : BaseViewModel() {

    /**
     * Holds the result of the last full load, so an empty search can restore it without another
     * query.
     */
    private val collects = mutableListOf<CollectMapLocationBean>()

    val liveCollects = TimestampedArrayList<CollectMapLocationBean>()

    fun loadCollects() {
        launch {
            // The local name hides the field, so the field is reached through
            // this@MapCollectListViewModel below.
            val collects = withContext(Dispatchers.IO) {
                V8VmLiteDaoManager.getCollectMapList()
            }
            this@MapCollectListViewModel.collects.clear()
            this@MapCollectListViewModel.collects.addAll(collects)
            liveCollects.setAll(this@MapCollectListViewModel.collects)
        }
    }

    fun searchCollects(keyword: String?) {
        // Cleared on every call, so hotTexts holds at most the current keyword.
        BindingAdapters.hotTexts.clear()
        if (!keyword.isNullOrEmpty()) {
            BindingAdapters.hotTexts.add(keyword)
            launch {
                val collects = withContext(Dispatchers.IO) {
                    V8VmLiteDaoManager.getCollectMapListByKey(keyword)
                }
                liveCollects.setAll(collects)
            }
        } else {
            // If loadCollects has not finished yet, the cache is empty and the list stays empty.
            liveCollects.clear()
            liveCollects.setAll(this@MapCollectListViewModel.collects)
        }
    }
}
