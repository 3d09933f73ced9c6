package com.calvitia.app.page.map.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.mochi.box.R
import com.amap.api.services.core.PoiItemV2
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.databinding.ItemLocationInfoBinding

/** The places a map search found; a click picks one. */
class LocationInfoAdapter(list: List<PoiItemV2>, context: Context) :
    BaseRecycleAdapter<PoiItemV2>(list, context) {

    override fun createItemHolder(inflater: LayoutInflater, i: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemLocationInfoBinding>(inflater, parent, R.layout.item_location_info)
    }

    override fun bindItem(holder: BaseViewHolder, item: PoiItemV2, position: Int) {
        val binding = holder.binding as ItemLocationInfoBinding
        binding.poiItem = item
    }
}
