package com.lansarix.netlibrary.listener

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 请求结果的目标类型：以匿名子类的形式写出具体的泛型参数，例如 object : ResponseListener<Bean>() {}
 */
abstract class ResponseListener<T> {

    /**
     * Works only from a subclass with a concrete type argument; otherwise this cast throws.
     */
    fun getType(): Type {
        val superClass = javaClass.genericSuperclass
        return (superClass as ParameterizedType).actualTypeArguments[0]
    }
}
