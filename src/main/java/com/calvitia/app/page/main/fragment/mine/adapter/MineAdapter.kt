/*
 * Turns a mutable list of ToolsBean into RecyclerView rows through the shared BaseRecycleAdapter.
 * createItemHolder builds a data-binding holder from item_tools_2, and bindItem passes each item
 * to that binding's tools variable so the layout draws the icon and label itself.
 */
package com.calvitia.app.page.main.fragment.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.ToolsBean
import com.calvitia.app.databinding.ItemTools2Binding

class MineAdapter(list: MutableList<ToolsBean>, context: Context) :
    BaseRecycleAdapter<ToolsBean>(list, context) {

    override fun createItemHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemTools2Binding>(inflater,parent,R.layout.item_tools_2)
    }

    override fun bindItem(holder: BaseViewHolder, item: ToolsBean, position: Int) {
        val binding = holder.getBinding<ItemTools2Binding>()
        // All per-row drawing lives in the layout's binding expressions, so this adapter sets no
        // views directly.
        binding.setTools(item)
    }
}
