/*
 * Binds each AppItemEx to a grid cell inflated from item_import_app_grid through the base
 * adapter's data-binding holder, and passes taps on the settings icon to the shared item-click
 * listener.
 */
package com.calvitia.app.page.main.fragment.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.databinding.ItemImportAppGridBinding

class ImportAppAdapter(list: MutableList<AppItemEx>, context: Context) :
    BaseRecycleAdapter<AppItemEx>(list, context) {

    override fun bindItem(holder: BaseViewHolder, item: AppItemEx, position: Int) {
        (holder.binding as ItemImportAppGridBinding).apply {
            appItem = item
            // Only the settings icon is wired, and the position is captured at bind time, so it
            // stays accurate only while the list is unchanged or is rebound after a change.
            settingIcon.setOnClickListener { onItemClickListener?.onItemClick(position, item, it) }
        }
    }

    override fun createItemHolder(inflater: LayoutInflater, i: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemImportAppGridBinding>(inflater, parent, R.layout.item_import_app_grid)
    }
}
