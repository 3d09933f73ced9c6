/*
 * A content provider used only for its creation hook: onCreate hands the Application to
 * FileUtils2.initPaths. Every query, type, insert, delete and update call returns null or zero.
 */
package com.lansarix.utils

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

internal class UtilsLibraryContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Throws if context is null, and the cast fails if the application context is not an
        // Application.
        context!!.applicationContext.let { application->
            FileUtils2.initPaths (application as Application)
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String?>?): Int = 0
}
