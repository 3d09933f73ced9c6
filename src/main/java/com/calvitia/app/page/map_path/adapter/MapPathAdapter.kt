package com.calvitia.app.page.map_path.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.MapPathNodeBean
import com.calvitia.app.databinding.ItemMapPathBinding

/** The nodes of the route being edited; each row has a delete button and a dwell-time button. */
class MapPathAdapter(
    list: List<MapPathNodeBean>,
    context: Context,
    private val onDelete: (MapPathNodeBean, Int) -> Unit,
    private val onSelectTime: (MapPathNodeBean, Int) -> Unit
) : BaseRecycleAdapter<MapPathNodeBean>(list, context) {

    override fun createItemHolder(inflater: LayoutInflater, i: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemMapPathBinding>(inflater, parent, R.layout.item_map_path)
    }

    override fun bindItem(holder: BaseViewHolder, item: MapPathNodeBean, position: Int) {
        val binding = holder.binding as ItemMapPathBinding
        binding.node = item
        binding.position = position
        binding.imgClose.setOnClickListener { onDelete(item, holder.bindingAdapterPosition) }
        binding.residenceLayout.setOnClickListener { onSelectTime(item, holder.bindingAdapterPosition) }
    }
}
