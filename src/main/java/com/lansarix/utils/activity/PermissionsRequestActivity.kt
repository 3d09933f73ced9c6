/*
 * Demo activity with two buttons. One asks for READ_CONTACTS through PermissionHelper and, once it
 * is granted, queries the contacts provider. The other opens TeActivity with a name extra and logs
 * the name_after extra it sends back. The handlers live in the companion and take the activity as
 * an argument, which still lets them call its private queryContacts.
 */
package com.lansarix.utils.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.utils.ResourceIds
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.permissions.PermissionHelper
import com.lansarix.utils.permissions.PermissionResultCallback

class PermissionsRequestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.Layout.LAYOUT_MAIN)

        findViewById<Button>(ResourceIds.Id.ID_FOOTER).setOnClickListener { view ->
            requestContactsPermission(this@PermissionsRequestActivity, view)
        }
        findViewById<Button>(ResourceIds.Id.ID_LABEL).setOnClickListener { view ->
            startTeActivity(this@PermissionsRequestActivity, view)
        }
    }

    private fun queryContacts() {
        val projection = arrayOf(
            "",
            ContactsContract.Contacts.DISPLAY_NAME
        )
        // No selection, arguments or sort order are given, so every contact row is requested; a
        // null cursor skips the block, and use closes a non-null one.
        val cursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        LogUtils.logWriter.log()

        cursor?.use {
            // Branches only on whether any row came back.
            if (it.count > 0) {
                LogUtils.logWriter.log()
            }else{
                LogUtils.logWriter.log()
            }
        }
    }

    companion object {
        private fun requestContactsPermission(activity: PermissionsRequestActivity, view: View) {
            PermissionHelper.simpleRequestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_CONTACTS),
                object : PermissionResultCallback {
                    // Only after this callback is the provider queried, since reading contacts
                    // needs this permission.
                    override fun onPermissionsGranted(permissions: MutableList<String>) {
                        Log.e("PermissionsRequest", "onGranted $permissions")
                        activity.queryContacts()
                    }

                    override fun onPermissionsDenied(permissions: MutableList<String>) {
                        Log.e("PermissionsRequest", "onDenied $permissions")
                    }
                },
            )
        }

        private fun startTeActivity(activity: PermissionsRequestActivity, view: View) {
            val target = Intent(activity, TeActivity::class.java).apply { putExtra("name", "Alice") }
            // Request code 300 is handed back to the lambda, which forwards everything to
            // onTeActivityResult.
            PermissionHelper.startActivityForResult(activity, target, { requestCode, resultCode, data ->
                onTeActivityResult(requestCode, resultCode, data)
            }, requestCode = 300)
        }

        private fun onTeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // When the result has no Intent, for example when TeActivity is left without pressing
            // its button, nothing is logged.
            data?.let {
                Log.e(
                    "onActivityResult",
                    "requestCode $requestCode  resultCode $resultCode name_after ${data.getStringExtra("name_after")} "
                )
            }
        }
    }
}
