/*
 * Demo activity whose View-taking handlers each call one FileUtils2 operation on fixed files.
 * Write and append send the EditText content to a bare "1.txt", and read shows the tail of
 * filesDirPath/1.txt in a TextView. Rename turns 1.txt into 2.txt and move sends 2.txt into the
 * crash folder as 1.txt, so move expects rename to have run first. Delete removes one fixed file
 * under crash.
 */
package com.lansarix.utils.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.utils.FileUtils2
import com.lansarix.utils.ResourceIds
import com.lansarix.utils.StoragePaths
import java.io.File

/**
 * Demo：写入/读取/追加/删除/重命名/移动
 */
class FileUtilsActivity : AppCompatActivity() {
    fun delete(view: View) {
        val relativePath = StoragePaths.filesDirPath + "/crash/2022-05-30 17:01:58.txt"
        FileUtils2.deleteFileByPath(relativePath)
    }
    fun move(view: View) {
        val sourceFile = File(StoragePaths.filesDirPath + "/2.txt").absolutePath
        val targetFile = File(StoragePaths.filesDirPath + "/crash/1.txt").absolutePath
        FileUtils2.renameFile(sourceFile, targetFile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.Layout.LAYOUT_ITEM)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun read(view: View) {
        val relativePath = StoragePaths.filesDirPath + "/1.txt"
        // The returned value is set straight as the TextView's text.
        val obj = FileUtils2.readLogTail(relativePath)
        findViewById<TextView>(ResourceIds.Id.ID_HEADER).text = obj
    }

    fun rename(view: View) {
        FileUtils2.renameSibling(File(StoragePaths.filesDirPath + "/1.txt"), "2.txt")
    }


    fun write(view: View) {
        // Only the name is passed here, unlike read, which builds the full path from filesDirPath;
        // where the file lands is left to FileUtils2.
        val relativePath = "1.txt"
        val text = findViewById<EditText>(ResourceIds.Id.ID_TITLE).text.toString()
        FileUtils2.writeText(
            text,
            relativePath
        )
    }

    fun writeAppend(view: View) {
        val relativePath = "1.txt"
        val text = findViewById<EditText>(ResourceIds.Id.ID_TITLE).text.toString()
        FileUtils2.appendText(
            text,
            relativePath
        )
    }
}
