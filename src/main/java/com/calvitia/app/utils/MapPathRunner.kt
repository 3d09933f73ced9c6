package com.calvitia.app.utils

import com.calvitia.app.data.MapPathBean

/**
 * A route being played for an app: its path and whether it runs or is paused. Stopping it ends
 * the play; the location tab shows it through [conversion].
 */
class MapPathRunner(private val mapPathBean: MapPathBean) {
    var isRun: Boolean = false
    var isPaused: Boolean = false

    fun stop() {
        isPaused = false
        isRun = false
    }

    fun conversion(): MapPathBean = mapPathBean
}
