/*
 * Keeps named thread pools in a lazily created singleton. The first use of a name builds a
 * ThreadPoolExecutor sized from the CPU count and stores it in the map; later calls reuse it until
 * shutdown removes it.
 */
package com.calvitia.app.utils

import com.lansarix.utils.log.LogUtils
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ExecutorManager private constructor() {
    companion object {
        val instance: ExecutorManager
            get() = SingletonHolder.INSTANCE
    }

    private object SingletonHolder {
        val INSTANCE = ExecutorManager()
    }

    // 按名称保存线程池，便于管理
    private val executors = HashMap<String, ThreadPoolExecutor>()
    private val cpuCount = Runtime.getRuntime().availableProcessors()

    /**
     * With 4 processors this gives 5 core threads and at most 9; threads beyond the core are added
     * only once the 128-slot queue is full.
     */
    private val corePoolSize = cpuCount + 1
    private val maxPoolSize = cpuCount * 2 + 1
    private val keepAliveSeconds = 3L
    private val queueCapacity = 128

    private fun getOrCreateExecutor(name: String): ThreadPoolExecutor {
        return executors.getOrPut(name) {
            // Core threads also end after 3 idle seconds, so an unused pool falls to zero threads.
            ThreadPoolExecutor(
                corePoolSize,
                maxPoolSize,
                keepAliveSeconds,
                TimeUnit.SECONDS,
                ArrayBlockingQueue(queueCapacity),
                Executors.defaultThreadFactory(),
                { runnable, executor ->
                    onRejected(runnable, executor)
                }).apply {
                // 开启核心线程超时回收
                this.allowCoreThreadTimeOut(true)
            }
        }
    }

    /**
     * Only logs, so a task rejected by a full or shut-down pool is dropped without running.
     */
    private fun onRejected(r: Runnable, executor: ThreadPoolExecutor) {
        // 记录日志
        LogUtils.log()
    }

    fun execute2(poolName: String, runnable: Runnable) {
        val executor = getOrCreateExecutor(poolName)
        executor.execute(runnable)
    }

    fun shutdown(poolName: String) {
        executors[poolName]?.let {
            // shutdownNow interrupts running tasks and discards queued ones; removing the entry
            // lets a later execute2 with the same name build a fresh pool.
            it.shutdownNow()
            executors.remove(poolName)
        }
    }

    fun remove(poolName: String, runnable: Runnable) {
        // An unknown name first creates an empty pool; only tasks still waiting in the queue can
        // be removed, not running ones.
        val executor = getOrCreateExecutor(poolName)
        executor.queue.remove(runnable)
    }
}
