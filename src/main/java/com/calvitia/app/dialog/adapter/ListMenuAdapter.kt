/*
 * Feeds a list of DialogMenuBean items into a recycler view as dialog menu rows, each bound
 * through data binding to the item_dialog_menu layout.
 */
package com.calvitia.app.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.DialogMenuBean
import com.calvitia.app.databinding.ItemDialogMenuBinding

class ListMenuAdapter(list: List<DialogMenuBean>, context: Context) : BaseRecycleAdapter<DialogMenuBean>(list, context) {
    override fun createItemHolder(inflater: LayoutInflater, position: Int, parent: ViewGroup): BaseViewHolder {
        // bindItem casts the holder's binding back to ItemDialogMenuBinding, so this must keep
        // creating that binding type. With three items, positions 0 and 1 show a divider and
        // position 2 does not.
        return createBindingViewHolder<ItemDialogMenuBinding>(inflater, parent, R.layout.item_dialog_menu)
    }

    override fun bindItem(holder: BaseViewHolder, item: DialogMenuBean, position: Int) {
        val binding: ItemDialogMenuBinding = holder.getBinding() as ItemDialogMenuBinding
        binding.dialogMenu = item
        // The last item hides its divider
        binding.visible = position != data.size - 1
    }
}
