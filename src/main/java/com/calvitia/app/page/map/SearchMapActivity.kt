/*
 * Lets the user search places by keyword and pick one from the results. The pick goes into a
 * companion field, the screen sets result code 4000 and closes. Callers start it through launch
 * with an ActivityResultLauncher, which first clears any earlier pick. They then read
 * getSelectedPoi when the result comes back. The adapter shares the view model's pois list, so
 * each new searchTime value hides the keyboard and redraws the list.
 */
package com.calvitia.app.page.map

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mochi.box.R
import com.amap.api.services.core.PoiItemV2
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.utils.softkeyboard.SoftKeyboardUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.databinding.ActivitySearchMapBinding
import com.calvitia.app.page.map.adapter.LocationInfoAdapter
import com.calvitia.app.utils.AppUtils

class SearchMapActivity : BaseAppActivity<ActivitySearchMapBinding, SearchMapViewModel>(
    R.layout.activity_search_map
) {

    companion object {

        /**
         * Static, so the pick outlives this activity; null means nothing was chosen.
         */
        private var selectedPoi: PoiItemV2? = null

        fun getSelectedPoi(): PoiItemV2? = selectedPoi

        fun setSelectedPoi(poi: PoiItemV2?) {
            selectedPoi = poi
        }

        fun launch(launcher: ActivityResultLauncher<Intent>) {
            // Nothing starts when no activity is active, and the old selection is then left as it
            // was.
            V8VmLiteApplication.instance.activeActivity?.let {
                SearchMapActivity.setSelectedPoi(null)
                launcher.launch(Intent(it, SearchMapActivity::class.java))
            }
        }
    }

    val keyword = ObservableField<String>()

    /**
     * Lazy, so viewModel is only read when initViews first uses the adapter.
     */
    val adapter by lazy {
        LocationInfoAdapter(viewModel.pois, getContext())
    }

    override fun initViews() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.rvLocationInfo.layoutManager = LinearLayoutManager(this)
        binding.rvLocationInfo.adapter = adapter
        adapter.onItemClickListener = object : BaseRecycleAdapter.OnItemClickListener<PoiItemV2> {
            override fun onItemClick(position: Int, data: PoiItemV2, viewHolderView: View?) {
                // Indexes the shared view-model list, the same list the adapter shows.
                selectedPoi = viewModel.pois[position]
                val intent = Intent()
                setResult(4000, intent)
                finish()
            }

        }
        binding.keyword = keyword
        viewModel.searchTime.observe(this) {
            SoftKeyboardUtils.hideSoftKeyboard(this)
            adapter.notifyDataSetChanged()
        }
        binding.btnSearch.setOnClickListener {
            // A search runs only with non-empty text; otherwise a toast is shown.
            if (!keyword.get().isNullOrEmpty()) {
                viewModel.search(keyword.get()!!)
            } else {
                AppUtils.showToast("")
            }
        }
    }
}
