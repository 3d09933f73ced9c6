/*
 * Activity that applies DensityAdapter using a design width passed in its Intent, and lets the
 * user relaunch it with a new width.
 */
package com.lansarix.utils.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.utils.DensityAdapter
import com.lansarix.utils.ResourceIds
import com.lansarix.utils.ToastUtils

class ScreenAdaptationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 应用适配
        if (intent.hasExtra("designWidth")) {
            DensityAdapter.adjustDensity(this, intent.getFloatExtra("designWidth", 500F))
        }
        setContentView(ResourceIds.Layout.LAYOUT_DIALOG)
    }
    companion object {
        fun launch(activity: AppCompatActivity, designWidth: Float = 360f) {
            val intent = Intent(activity, ScreenAdaptationActivity::class.java)
            intent.putExtra("designWidth", designWidth)
            activity.startActivity(intent)
        }
    }
    fun modifyDesignWidth(view: View) {
        try {
            // For example, "411.5" relaunches with 411.5f and finishes this instance, while "abc"
            // throws and shows a toast instead.
            val width = findViewById<EditText>(ResourceIds.Id.ID_LIST).text.toString().toFloat()
            ScreenAdaptationActivity.launch(this, designWidth = width)
            finish()
        }catch (e: NumberFormatException){
            ToastUtils.showTextToast(application, "")
        }

    }

}
