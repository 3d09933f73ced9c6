/*
 * Binds VIPDetailBean items into item_vip_detail_2 cells and spaces them as two columns by setting
 * margins. The margin size is converted once, on first use, and bindItem chooses which side gets
 * it from the parity of the position.
 */
package com.calvitia.app.page.main.fragment.privacy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.mochi.box.R
import com.lansarix.uilibrary.UiUtils
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.VIPDetailBean
import com.calvitia.app.databinding.ItemVipDetail2Binding

class PrivacyAdapter(list: MutableList<VIPDetailBean>,context: Context) : BaseRecycleAdapter<VIPDetailBean>(list,context) {

    /**
     * 5 dp converted to pixels by UiUtils.dp2px, computed on first bind and reused after that.
     */
    val margin by lazy {
        UiUtils.dp2px(context,5f)
    }
    override fun createItemHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemVipDetail2Binding>(inflater,parent, R.layout.item_vip_detail_2)
    }

    override fun bindItem(holder: BaseViewHolder, item: VIPDetailBean, position: Int) {
        val binding = holder.getBinding<ItemVipDetail2Binding>()
        binding.setVipDetail(item)
        // The cast throws ClassCastException if the parent does not supply MarginLayoutParams.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Even positions are the left column and get right and bottom margins; odd positions get
        // left and bottom. For example, position 3 is odd, so it gets a left margin.
        if (position % 2 == 0) {
            layoutParams.setMargins(0, 0, margin, margin)
        } else {
            layoutParams.setMargins(margin, 0, 0, margin)
        }

        // Assigning layoutParams again makes the view request a new layout. Each branch sets all
        // four margins, so a recycled holder keeps no margins from its earlier position.
        binding.root.layoutParams = layoutParams
    }
}
