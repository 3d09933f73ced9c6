/*
 * Keeps a two-way index between coroutine scopes and the Retrofit calls started under them, so
 * that every call of one scope can be cancelled together. register adds a call to both maps,
 * unregister removes it from both and drops a scope once its list is empty, and cancelByVm cancels
 * and forgets all of a scope's calls. All three are synchronized on the object.
 */
package com.lansarix.netlibrary

import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

object CallRegistry {
    val instance: CallRegistry get() = this
    private val vmCalls = mutableMapOf<CoroutineScope, MutableList<Call<*>>>()
    private val callVms = mutableMapOf<Call<*>, CoroutineScope>()


    @Synchronized
    fun unregister(call: Call<*>) {
        if (!callVms.containsKey(call)) {
            LogUtils.logWriter.d("NetStackTag call 没有加入监听")
            return
        }
        vmCalls[callVms[call]]?.apply {
            remove(call)
            if (size == 0) {
                vmCalls.remove(callVms[call])
            }
        }
        callVms.remove(call)
    }

    @Synchronized
    fun cancelByVm(vm: CoroutineScope) {
        if (!vmCalls.containsKey(vm)) {
            LogUtils.logWriter.d("NetStackTag 这vm 没有加入监听或者没有任何网络请求，请检查业务")
            return
        }
        // callVms entries are removed here, so a later unregister of these calls only logs and
        // returns.
        vmCalls[vm]?.forEach {
            // 处理map正常取消逻辑
            if (callVms.containsKey(it)) callVms.remove(it)
            it.cancel()
        }
        vmCalls.remove(vm)
        LogUtils.logWriter.d("NetStackTag clearByVm后  vmMapCall 长度 ${vmCalls.size}")
        LogUtils.logWriter.d("NetStackTag clearByVm后  callMapVm 长度 ${callVms.size}")
    }

    @Synchronized
    fun register(vm: CoroutineScope, call: Call<*>) {
        // A call registered twice is appended to the scope list again, but callVms keeps its first
        // scope.
        if (!vmCalls.containsKey(vm)) {
            val list = ArrayList<Call<*>>()
            list.add(call)
            vmCalls[vm] = list
        } else {
            vmCalls[vm]?.add(call)
        }

        if (!callVms.containsKey(call)) {
            callVms[call] = vm
        } else {
            LogUtils.logWriter.d("NetStackTag call 对应重复的 vm")
        }
    }
}
