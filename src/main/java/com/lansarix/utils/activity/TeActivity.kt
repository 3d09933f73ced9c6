/*
 * Activity that finishes with result code 500 and a name_after extra built from the incoming name
 * when its button is clicked.
 */
package com.lansarix.utils.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.utils.ResourceIds

class TeActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.Layout.LAYOUT_VIEW)
        // Read once here and captured by the click listener.
        val name = intent.getStringExtra("name")
        findViewById<Button>(ResourceIds.Id.ID_ICON).setOnClickListener { view ->
            finishWithName(name, this@TeActivity, view)
        }
    }
    companion object {
        private fun finishWithName(name: String?, activity: TeActivity, view: View) {
            val result = Intent().apply {
                // Given "x" the extra is "x_123"; a missing name is interpolated as "null_123".
                putExtra("name_after", "${name}_123")
            }
            activity.setResult(500, result)
            activity.finish()
        }
    }
}
