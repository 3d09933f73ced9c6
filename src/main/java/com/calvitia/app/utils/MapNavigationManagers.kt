package com.calvitia.app.utils

import com.calvitia.app.data.AppLatLongBean
import java.util.concurrent.ConcurrentHashMap

/**
 * The mock positions handed to cloned apps, keyed "packageName_userId": a fixed location per app
 * (set from the map screen or restored before a launch) and the routes being played per route tag.
 * The location tab lists both.
 */
object MapNavigationManagers {
    val appLocationLaLongMap: MutableMap<String, AppLatLongBean> = ConcurrentHashMap()

    val appLatLongMap: MutableMap<String, MapPathRunner> = ConcurrentHashMap()
}
