/*
 * Recovers a full generic type at runtime, erased types included.
 */
package com.lansarix.utils.gson

import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeReference<T> {
    val type2: Type

    init {
        val superClass = javaClass.genericSuperclass
        // The subclass must state the argument, as in object : TypeReference<List<String>>() {}.
        type2 = (superClass as ParameterizedType).actualTypeArguments[0]
    }

    companion object {
        inline fun <reified T> reifiedType(): Type =
            object : TypeToken<T>() {}.type
    }
}
