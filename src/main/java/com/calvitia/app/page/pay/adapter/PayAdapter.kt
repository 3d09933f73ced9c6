/*
 * Binds a list of BuyVipDataBean entries to pay rows: each row inflates item_pay through data
 * binding and gets its bean assigned as buyVipData, so what a row shows comes from the layout's
 * bindings.
 */
package com.calvitia.app.page.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.mochi.box.R

import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.BuyVipDataBean
import com.calvitia.app.databinding.ItemPayBinding

class PayAdapter(list: MutableList<BuyVipDataBean>, context: Context) :
    BaseRecycleAdapter<BuyVipDataBean>(list, context) {
    var selectedIndex: Int = 0

    override fun createItemHolder(
        inflater: LayoutInflater,
        i: Int,
        parent: ViewGroup
    ): BaseViewHolder {
        return createBindingViewHolder<ItemPayBinding>(inflater, parent, R.layout.item_pay)
    }

    override fun bindItem(holder: BaseViewHolder, item: BuyVipDataBean, pos: Int) {
        // The cast holds because createItemHolder builds every holder from ItemPayBinding.
        val binding = holder.binding as ItemPayBinding
        binding.buyVipData = item
    }
}
