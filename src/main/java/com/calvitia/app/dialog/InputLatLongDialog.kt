/*
 * Lets the user type a latitude and longitude and checks that they are valid. It then
 * reverse-geocodes the point with the AMap search service and passes the point and its formatted
 * address to latLongCallback. The two fields are ObservableFields that start at "0" and are
 * assigned to the binding. Confirm stores the point and starts an asynchronous query, whose answer
 * arrives in onRegeocodeSearched. The dialog closes only on cancel or on a successful lookup that
 * returns a result.
 */
package com.calvitia.app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import cn.mochi.box.R
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.lansarix.uilibrary.dailog.bese.CustomDialog
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.databinding.InputLatLongDialogBinding
import com.calvitia.app.utils.AppUtils

class InputLatLongDialog(
    context: Context,
    var latLongCallback: (LatLonPoint, address: String) -> Unit
) : CustomDialog<InputLatLongDialogBinding>(context),
    GeocodeSearch.OnGeocodeSearchListener {
    private var selectedPoint: LatLonPoint? = null
    val geocodeSearch: GeocodeSearch by lazy {
        GeocodeSearch(V8VmLiteApplication.getApplication())
    }

    /**
     * Empty input becomes "0" and one trailing dot is dropped, so "39." becomes "39". A null value
     * becomes the text "null", which later fails to parse.
     */
    private fun sanitizeCoordinate(raw: String?): String {
        var text = raw.toString()
        if (text.isEmpty()) return "0"
        if (text.endsWith(".")) {
            text = text.substring(0, text.length - 1)
        }
        return text
    }

    private fun requestAddress(point: LatLonPoint) {
        // Searches within 200 m of the point, treated as AMap coordinates; the listener set in
        // onLayoutReady receives the result.
        val query = RegeocodeQuery(point, 200f, "autonavi")
        geocodeSearch.getFromLocationAsyn(query)
    }


    override fun onLayoutReady() {
        super.onLayoutReady()
        // The listener has to be registered before any confirm click starts a query.
        geocodeSearch.setOnGeocodeSearchListener(this)
        binding.latitude = latitudeField
        binding.longitude = longitudeField
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    val latitudeField: ObservableField<String> = ObservableField("0")

    val longitudeField: ObservableField<String> = ObservableField("0")


    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        val latitude = sanitizeCoordinate(latitudeField.get()).toDoubleOrNull()
        val longitude = sanitizeCoordinate(longitudeField.get()).toDoubleOrNull()

        // Values that cannot be parsed or are out of range, such as latitude 91 or longitude -181,
        // show a toast and leave the dialog open.
        if (latitude == null || longitude == null ||
            latitude !in -90.0..90.0 || longitude !in -180.0..180.0
        ) {
            AppUtils.showToast("请输入有效的经纬度")
            return
        }

        V8VmLiteApplication.getApplication().showMessage("")
        // The point is stored so that the asynchronous result can be paired with the point that
        // was queried.
        selectedPoint = LatLonPoint(latitude, longitude)
        requestAddress(selectedPoint!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.input_lat_long_dialog
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        V8VmLiteApplication.getApplication().refreshCurrentActivity()
        LogUtils.log()
        // A failed lookup shows the same toast and keeps the dialog open. A successful code with a
        // null result also keeps it open, with no message.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            AppUtils.showToast("请输入有效的经纬度")
            return
        }
        if (result != null) {
            val address = result.regeocodeAddress.formatAddress
            LogUtils.log()
            selectedPoint?.let { point ->
                latLongCallback(point, address)
            }
            dismiss()
        }
    }

    /**
     * Forward geocoding is not used; only the reverse lookup is ever requested.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

}
