/*
 * A process-wide uncaught exception handler, reached through the singleton instance. init stores
 * the context, remembers the previous default handler and installs this one. On a crash it shows a
 * toast on its own thread, collects package and Build fields into deviceInfo, and builds a report
 * with the stack trace. It logs both through LogUtils, then waits three seconds and kills the
 * process. It delegates to the previous handler only when handleCrash returns false.
 */
package com.lansarix.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.Toast
import com.lansarix.utils.log.LogUtils
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    /** default UncaughtExceptionHandler */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    /** the context for this application */
    private lateinit var mContext: Context

    /**
     * collectDeviceInfo fills this map and buildCrashLog reads it, so collection must run first
     * for the report to include these entries.
     */
    private val deviceInfo: MutableMap<String, String> = HashMap()

    /** the format of date */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())

    /**
     * collection device info
     *
     * @param context the context for this Application
     */
    private fun collectDeviceInfo(context: Context): String {
        var str = ""
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                val versionName = if (pi.versionName == null) "null" else pi.versionName
                val versionCode = pi.versionCode.toString() + ""
                deviceInfo["versionName"] = versionName!!
                deviceInfo["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            str += "an error occurred when collect package info  $e"
        }

        // Build fields are static, so each one is read by reflection with a null receiver. A field
        // that fails to read adds an error line to the text instead of stopping the loop.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceInfo[field.name] = field[null].toString()
                str += field.name.toString() + " : " + field[null] + "\n"
            } catch (e: Exception) {
                str += "an error occured when collect crash info  $e"
            }
        }

        str += "\n"
        return str
    }

    /**
     * handle the crash exception information
     *
     * @param throwable the thrown Exception
     * @return true if the crash was handled, false if [throwable] is null
     */
    private fun handleCrash(throwable: Throwable?): Boolean {
        // handleCrash returns false only here, which is the case that lets uncaughtException hand
        // the exception to the previous handler.
        if (throwable == null) {
            return false
        }

        // A Toast needs a thread with a Looper, so a fresh thread prepares one and loops to keep
        // the toast alive while the crashing thread continues.
        object : Thread() {
            override fun run() {
                Looper.prepare()
                Toast.makeText(mContext, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_LONG).show()
                Looper.loop()
            }
        }.start()

        val strDeviceInfo: String = collectDeviceInfo(mContext)
        val strCrashInfo: String = buildCrashLog(throwable)
        LogUtils.logger.i("$strDeviceInfo\n$strCrashInfo")

        return true
    }

    /**
     * build the crash infomation
     *
     * @param throwable the thrown Exception
     * @return the built crash information
     */
    private fun buildCrashLog(throwable: Throwable): String {

        val sb = StringBuffer()
        for ((key, value) in deviceInfo) {
            sb.append("$key=$value\n")
        }

        val writer: Writer = StringWriter()
        val printWriter = PrintWriter(writer)
        throwable.printStackTrace(printWriter)
        // Each cause in the chain is printed again on its own, following cause until it is null.
        var cause = throwable.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        sb.append(writer.toString())

        val timestamp = System.currentTimeMillis()
        val time = dateFormat.format(Date())
        // The header is "crash-", then the date in yyyy-MM-dd-HH-mm-ss form, the epoch
        // milliseconds and ".log:". The device entries and stack traces follow it.
        return "crash-$time-$timestamp.log:\n$sb"
    }

    fun init(context: Context) {
        // Must run before any crash, because handleCrash reads the lateinit mContext.
        mContext = context
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        if (!handleCrash(ex) && defaultHandler != null) {
            defaultHandler!!.uncaughtException(thread, ex)
        } else {
            // sleep for a while
            try {
                // The pause gives the toast thread time to appear before the process is killed.
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
                Log.e(TAG, "error : ", e)
            }

            // exit the Application
            Process.killProcess(Process.myPid())
            System.exit(1)
        }
    }

    companion object {
        /** Debug Log Tag */
        const val TAG = "CrashHandler"

        /** CrashHandler single instance */
        val instance = CrashHandler()
    }
}
