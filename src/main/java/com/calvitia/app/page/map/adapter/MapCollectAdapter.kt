package com.calvitia.app.page.map.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.CollectMapLocationBean
import com.calvitia.app.databinding.ItemMapCollectBinding

/** The collected addresses; each row has an edit and a delete button. */
class MapCollectAdapter(
    list: List<CollectMapLocationBean>,
    context: Context,
    private val onEdit: (CollectMapLocationBean, Int) -> Unit,
    private val onDelete: (CollectMapLocationBean, Int) -> Unit
) : BaseRecycleAdapter<CollectMapLocationBean>(list, context) {

    override fun createItemHolder(inflater: LayoutInflater, i: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemMapCollectBinding>(inflater, parent, R.layout.item_map_collect)
    }

    override fun bindItem(holder: BaseViewHolder, item: CollectMapLocationBean, position: Int) {
        val binding = holder.binding as ItemMapCollectBinding
        binding.collectLocation = item
        binding.primaryIcon.setOnClickListener { onEdit(item, holder.bindingAdapterPosition) }
        binding.secondaryIcon.setOnClickListener { onDelete(item, holder.bindingAdapterPosition) }
    }
}
