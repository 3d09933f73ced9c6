package com.calvitia.app.utils

import com.lansarix.utils.gson.GsonHelper

object JsonUtils {
    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T = GsonHelper.gson.fromJson(json, clazz)

    @JvmStatic
    fun toJson(any: Any?): String = GsonHelper.gson.toJson(any)
}
