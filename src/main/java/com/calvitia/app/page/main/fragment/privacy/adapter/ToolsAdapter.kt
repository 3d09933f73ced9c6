/*
 * Binds ToolsBean items into item_tools cells for a four-column grid and hides the divider view
 * linearView on the last cell of each row.
 */
package com.calvitia.app.page.main.fragment.privacy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.ToolsBean
import com.calvitia.app.databinding.ItemToolsBinding

class ToolsAdapter(list: MutableList<ToolsBean>,context: Context) : BaseRecycleAdapter<ToolsBean>(list,context) {

    override fun createItemHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemToolsBinding>(inflater,parent, R.layout.item_tools)
    }

    override fun bindItem(holder: BaseViewHolder, item: ToolsBean, position: Int) {
        val binding = holder.getBinding<ItemToolsBinding>()
        binding.setTools(item)
        // The check is true for positions 3, 7, 11 and so on, which are the fourth column when the
        // span count is 4.
        if ((position + 1) % 4 == 0) {
            binding.linearView.visibility = View.GONE
        } else {
            // Holders are recycled, so VISIBLE has to be set explicitly; otherwise a cell reused
            // from a fourth-column slot would keep GONE.
            binding.linearView.visibility = View.VISIBLE
        }

    }
}
