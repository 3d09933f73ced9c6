/*
 * Keeps one map path and a deletion time in LiveData for observers, and runs map path DAO reads
 * and writes on the IO dispatcher inside coroutines started by launch. loadPath posts the fetched
 * bean, and deletePath posts the current time after deleting and refreshing the current activity.
 */
package com.calvitia.app.page.map_path

import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.MapPathBean
import com.calvitia.app.greendao.V8VmLiteDaoManager
import com.calvitia.app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapPathViewModel : BaseViewModel() {
    private val pathLiveData = MutableLiveData<MapPathBean>()

    // Receives the time at which a path was deleted
    private val updateTimeLiveData = MutableLiveData<Long>()
    /**
     * Flips the flag on the caller's own object before saving, and the toast reads that new flag
     * only after the IO write returns.
     */
    fun toggleCollect(mapPathBean: MapPathBean) {
        mapPathBean.setIsCollect(!mapPathBean.isCollect())
        launch {
            withContext(Dispatchers.IO) {
                V8VmLiteDaoManager.collectMapPathBean(mapPathBean)
            }
            AppUtils.showToast(if (mapPathBean.getIsCollect()) "收藏成功" else "已取消收藏")
        }
    }

    fun deletePath(mapPathBean: MapPathBean) {
        launch {
            V8VmLiteApplication.instance.showMessage("删除中")
            withContext(Dispatchers.IO) {
                V8VmLiteDaoManager.deleteMapPathBean(mapPathBean)
            }
            V8VmLiteApplication.instance.refreshCurrentActivity()
            // A new timestamp after each deletion lets observers react to the deletion itself.
            updateTimeLiveData.postValue(System.currentTimeMillis())
        }
    }

    fun loadPath(packageName: String, key: Int) {
        launch {
            val bean = withContext(Dispatchers.IO) {
                V8VmLiteDaoManager.getMapPathBeanByKey(packageName, key)
            }
            // Posted only after the IO read returns.
            pathLiveData.postValue(bean)
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can also set values on it.
     */
    fun getPathLiveData(): MutableLiveData<MapPathBean> {
        return pathLiveData
    }

    fun getUpdateTimeLiveData(): MutableLiveData<Long> {
        return updateTimeLiveData
    }
}
