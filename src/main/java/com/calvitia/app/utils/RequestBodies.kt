package com.calvitia.app.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** 文本表单字段 */
fun String.toRequestBody(): RequestBody = this.toRequestBody("text/plain".toMediaTypeOrNull())

/** 数值表单字段 */
fun Int.toValueRequestBody(): RequestBody = this.toString().toRequestBody("text/plain".toMediaTypeOrNull())

/** 文件路径列表转为同名的文件表单字段 */
fun List<String>.toFormParts(name: String): List<MultipartBody.Part> = map { path ->
    val file = File(path)
    MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
}
