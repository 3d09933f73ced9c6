/*
 * Keeps a list that posts SystemClock.elapsedRealtime() to changeTime after changes made through
 * add, remove and the notify helpers, so observers of that LiveData can refresh when the contents
 * change. removeAt does not post, and callers must call notifyChange themselves after using it.
 */
package com.lansarix.baselibrary.expand

import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

/**
 * 增删数据时通过 changeTime 发布变更时间的列表
 */
class TimestampedArrayList<E> : ArrayList<E>() {

    /**
     * postValue hands the value to the main thread, so several changes made before the main thread
     * runs may reach observers as just the last timestamp. The value is milliseconds since boot,
     * so it only increases while the device stays up.
     */
    var changeTime = MutableLiveData<Long>()

    /** 添加并通知 */
    fun addWithNotify(element: E) { add(element); notifyChange() }

    /** 批量追加, 添加完成后通知 */
    fun addAllNotify(elements: Collection<E>) {
        addAll(elements)
        notifyChange()
    }

    /** 覆盖数据, 添加完成后通知 */
    fun setAll(elements: Collection<E>) {
        clear()
        addAll(elements)
        notifyChange()
    }

    /** 清空并通知 */
    fun clearAndNotify() {
        clear()
        notifyChange()
    }

    /** 主动通知一次 */
    fun notifyChange() { changeTime.postValue(SystemClock.elapsedRealtime()) }
    override fun add(element: E): Boolean {
        val result = super.add(element)
        notifyChange()
        return result
    }

    override fun remove(element: E): Boolean {
        val result = super.remove(element)
        notifyChange()
        return result
    }

    override fun removeAt(index: Int): E {
        // 不自动通知
        return super.removeAt(index)
    }

    override val size: Int get() = super.size
}
