/*
 * Parses JSON text into BaseResponse objects whose data is one T or a List<T>, and serializes
 * objects back to JSON, using a new Gson on each call. The Safe extensions never throw from
 * parsing: empty text or any exception is replaced by parsing a fixed fallback body with code 201
 * and null data.
 */
package com.lansarix.utils.gson

import android.text.TextUtils
import com.google.gson.Gson
import java.lang.reflect.Type

object GsonHelper {
    var gson = Gson()
    private const val JSON_SYNTAX_ERROR = "{\"code\":201,\"data\":null,\"msg\":\"JsonSyntaxException\"}"
    private const val BODY_EMPTY_JSON = "{\"code\":201,\"data\":null,\"msg\":\"bodyEmpty\"}"

    /**
     * Builds the nested type BaseResponse<List<T>> at runtime, because clazz alone cannot carry
     * the element type through erasure.
     */
    private fun <T> parseList(json: String, clazz: Class<T>): BaseResponse<List<T>> {
        val builder = Gson()
        return builder.fromJson(
            json,
            ParameterizedTypeImpl(
                BaseResponse::class.java,
                arrayOf(ParameterizedTypeImpl(List::class.java, arrayOf<Type>(clazz)))
            )
        )
    }

    private fun <T> parseObject(json: String, clazz: Class<T>): BaseResponse<T> {
        return Gson().fromJson(
            json,
            ParameterizedTypeImpl(BaseResponse::class.java, arrayOf<Type>(clazz))
        )
    }

    fun <T> String.fromJson2(classOfT: Class<T>): T {
        return Gson().fromJson(this, classOfT)
    }

    /**
     * Example: "" yields msg bodyEmpty. "{bad" makes Gson throw, so it yields msg
     * JsonSyntaxException, and so does any other exception raised while parsing.
     */
    fun <T> String.fromJsonListSafe(clazz: Class<T>): BaseResponse<List<T>> {
        return if (TextUtils.isEmpty(this)) {
            parseList(BODY_EMPTY_JSON, clazz)
        } else try {
            parseList(this, clazz)
        } catch (e: Exception) {
            parseList(JSON_SYNTAX_ERROR, clazz)
        }
    }

    fun <T> String.fromJsonSafe(clazz: Class<T>): BaseResponse<T> {
        return if (TextUtils.isEmpty(this)) {
            parseObject(BODY_EMPTY_JSON, clazz)
        } else try {
            parseObject(this, clazz)
        } catch (e: Exception) {
            parseObject(JSON_SYNTAX_ERROR, clazz)
        }
    }

    fun Any.toJson2(): String {
        return Gson().toJson(this)
    }

}
