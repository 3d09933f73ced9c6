/*
 * Item click listener for MineFragment's tool grid adapter. Its callback body is empty, so the
 * position, item and view arguments go unused.
 */
package com.calvitia.app.page.main.fragment.mine

import android.view.View
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.calvitia.app.data.ToolsBean

class ToolItemListener : BaseRecycleAdapter.OnItemClickListener<ToolsBean> {
    override fun onItemClick(position: Int, item: ToolsBean, view: View?) {
        // Tool items have no click action.
    }
}
