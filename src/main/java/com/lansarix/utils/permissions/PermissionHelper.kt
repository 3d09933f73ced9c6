/*
 * Wraps Android runtime-permission checks and requests for an activity. The check methods each
 * call ContextCompat.checkSelfPermission for every permission given, and either stop early with a
 * Boolean or sort the input into denied and granted lists. Permission requests and activity
 * launches are handed to PermissionsAndActivityResultFragment along with the caller's callback.
 * simpleRequestPermissions checks first and only goes through that fragment when some permission
 * is still missing.
 */
package com.lansarix.utils.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lansarix.utils.log.LogUtils

object PermissionHelper {

    /**
     * 是否拥有权限
     */
    fun hasPermissions(
        activity: Activity,
        vararg permission: String
    ): Boolean {
        // Returns false at the first denied permission; if no permissions are passed, the loop is
        // skipped and the result is true.
        for (item in permission) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    item
                ) == PackageManager.PERMISSION_DENIED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 获取被拒绝的权限
     */
    fun getDeniedPermissions(
        activity: Activity,
        permission: List<String>
    ): List<String> {
        val list = mutableListOf<String>()
        // Keeps input order and duplicates; getGrantedPermissions returns the complementary list
        // for the same input.
        for (item in permission) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    item
                ) == PackageManager.PERMISSION_DENIED
            ) {
                list.add(item)
            }
        }
        return list
    }

    /**
     * 获取允许的权限
     */
    fun getGrantedPermissions(
        activity: Activity,
        permission: List<String>
    ): List<String> {
        val list = mutableListOf<String>()
        for (item in permission) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    item
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                list.add(item)
            }
        }
        return list
    }

    /**
     * 是否有永久拒绝的权限
     */
    fun hasPermanentlyDeniedPermission(
        activity: Activity,
        permission: List<String>
    ): Boolean {
        for (item in permission) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    item
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // shouldShowRequestPermissionRationale returns false both after "don't ask again"
                // and before the permission was ever requested, so a denied permission that was
                // never asked for also makes this return true.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, item)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 权限请求
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onPermissionPageCallback: PermissionResultCallback
    ) {
        // The array is turned into a list before the fragment is built, and the callback is
        // attached afterwards through startRequest.
        PermissionsAndActivityResultFragment.newPermissionRequest(activity, permissions.toMutableList() as ArrayList<String>)
            .startRequest(onPermissionPageCallback)
    }

    /**
     * 简单权限请求
     */
    fun simpleRequestPermissions(
        activity: FragmentActivity,
        permission: Array<String>,
        onPermissionPageCallback: PermissionResultCallback
    ) {
        LogUtils.logMessage("simpleRequestPermissions A：${hasPermissions(activity, *permission)}")
        // 如果权限没有允许
        if (!hasPermissions(activity, *permission)) {
            requestPermissions(
                activity,
                permission.copyOf(),
                onPermissionPageCallback
            )
        } else {
            LogUtils.logMessage("simpleRequestPermissions B：")
            // When every permission is already granted, the callback runs right here with the full
            // input list and the fragment is never created.
            onPermissionPageCallback.onPermissionsGranted(permission.toMutableList() as ArrayList<String>)
        }
    }

    /**
     * 跳转页面请求结果
     */
    fun startActivityForResult(
        activity: FragmentActivity,
        intent: Intent,
        onActivityResultCallback: OnActivityResultListener,
        requestCode: Int = -1
    ) {
        val fragment = PermissionsAndActivityResultFragment.newInstance(activity)

        // -1 is the default that means no code was given, so the fragment keeps its own
        // requestCode; a given code must be set before startIntentForResult is called.
        if (requestCode != -1) {
            fragment.requestCode = requestCode
        }
        fragment.startIntentForResult(intent, onActivityResultCallback)
    }
}
