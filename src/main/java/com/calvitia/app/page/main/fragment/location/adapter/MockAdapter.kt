/*
 * Binds each AppLatLongBean to a row inflated from item_mock_location and reports taps on the row
 * container to the shared item-click listener.
 */
package com.calvitia.app.page.main.fragment.location.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.AppLatLongBean
import com.calvitia.app.databinding.ItemMockLocationBinding

class MockAdapter(list: MutableList<AppLatLongBean>, context: Context) :
    BaseRecycleAdapter<AppLatLongBean>(list, context) {

    override fun bindItem(holder: BaseViewHolder, item: AppLatLongBean, position: Int) {
        val binding = (holder.binding as ItemMockLocationBinding).apply {
            location = item
            // The whole container forwards the click, so the listener receives the container view
            // together with the bind-time position and item.
            container.setOnClickListener { onItemClickListener?.onItemClick(position,item,it) }
        }
    }

    override fun createItemHolder(inflater: LayoutInflater, i: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemMockLocationBinding>(inflater, parent, R.layout.item_mock_location)
    }
}
