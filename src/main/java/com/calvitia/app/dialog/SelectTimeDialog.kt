/*
 * Lets the user pick hours and minutes for a path node's residence time and writes the result back
 * in seconds. onLayoutReady splits residenceTime into hours and minutes, fills two pickers with
 * zero-padded items and preselects the current values. Picker callbacks store the chosen text in
 * hourText and minuteText. Confirm parses those texts into seconds on the same mapPathNodeBean and
 * then calls dialogCall(true).
 */
package com.calvitia.app.dialog

import android.content.Context
import android.view.View
import cn.mochi.box.R
import com.lansarix.uilibrary.dailog.bese.CustomDialog
import com.calvitia.app.data.MapPathNodeBean
import com.calvitia.app.data.TimeDataBean
import com.calvitia.app.databinding.DialogSelectTimeBinding

class SelectTimeDialog(
    context: Context,
    var mapPathNodeBean: MapPathNodeBean,
    var dialogCall: (boolean: Boolean) -> Unit
) : CustomDialog<DialogSelectTimeBinding>(context), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_time
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        val time: Long = mapPathNodeBean.residenceTime
        // For example, 5400 s gives hours 1 and minutes 30; leftover seconds are dropped.
        // Twenty-four hours or more falls outside the 0..23 hour picker.
        val hours = time / 3600
        val minutes = (time % 3600) / 60
        println("Hours: $hours")
        println("Minutes: $minutes")

        val hourItems = mutableListOf<TimeDataBean>()
        for (i in 0..23) {
            var value = i.toString()
            // A single digit gets a leading zero so every item has two characters, e.g. 7 becomes
            // "07".
            if (value.length == 1) {
                value = "0" + i
            }
            hourItems.add(TimeDataBean(value))
        }


        val minuteItems = mutableListOf<TimeDataBean>()
        for (i in 0..59) {
            var value = i.toString()
            if (value.length == 1) {
                value = "0" + i
            }
            minuteItems.add(TimeDataBean(value))
        }

        binding.pvHour.setItems(hourItems) { item ->
            hourText = item.text
        }
        binding.pvHour.setSelectedItemPosition(hours.toInt());

        binding.pvMinute.setItems(minuteItems) { item ->
            minuteText = item.text
        }
        binding.pvMinute.setSelectedItemPosition(minutes.toInt());


        binding.btnCancel.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
    }

    /**
     * These stay empty until a picker callback sets them.
     */
    private var hourText: String = ""
    private var minuteText: String = ""

    override fun onClick(v: View?) {
        if (v == null) return
        // Cancel dismisses before calling back with false, while confirm calls back with true
        // before dismissing.
        if (v == binding.btnCancel) {
            dismiss()
            dialogCall.invoke(false)
        } else if (v == binding.btnConfirm) {
            var hour = 0
            var minute = 0
            try {
                // Empty or non-numeric text makes toInt throw, and the caught exception leaves 0
                // for that part.
                hour = hourText.toInt()
            } catch (s: Exception) {

            }
            try {
                minute = minuteText.toInt()
            } catch (s: Exception) {

            }
            // For example, "01" and "30" give 3600 + 1800 = 5400 seconds. The value is written
            // into the caller's bean before dialogCall runs.
            mapPathNodeBean.residenceTime = (hour * 3600 + minute * 60).toLong()
            dialogCall.invoke(true)
            dismiss()
        }
    }

}
