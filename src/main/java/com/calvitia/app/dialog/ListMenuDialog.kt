/*
 * Shows a list of menu entries in a vertical RecyclerView, reports the tapped entry to the caller
 * and then closes itself. onLayoutReady attaches the lazily built adapter and a click listener.
 * The listener looks the entry up in the same list by position, passes it to itemCall and
 * dismisses the dialog.
 */
package com.calvitia.app.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mochi.box.R
import com.lansarix.uilibrary.dailog.bese.CustomDialog
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.calvitia.app.data.DialogMenuBean
import com.calvitia.app.databinding.DialogListMeuBinding
import com.calvitia.app.dialog.adapter.ListMenuAdapter

class ListMenuDialog(
    context: Context,
    var list: List<DialogMenuBean>,
    var itemCall: (DialogMenuBean) -> Unit
) : CustomDialog<DialogListMeuBinding>(context) {

    /**
     * Built on first access in onLayoutReady from the list held at that moment. If list is
     * reassigned later, the adapter keeps the old object while the click handler reads the new
     * one.
     */
    private val adapter: ListMenuAdapter by lazy { ListMenuAdapter(list, context) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_list_meu
    }

    override fun onLayoutReady() {
        super.onLayoutReady()

        binding.menuRv.layoutManager = LinearLayoutManager(context)
        binding.menuRv.adapter = adapter
        adapter.onItemClickListener = object :
            BaseRecycleAdapter.OnItemClickListener<DialogMenuBean> {
            override fun onItemClick(position: Int, item: DialogMenuBean, v: View?) {
                // The entry comes from list by adapter position, not from the item argument, so
                // both must refer to the same data. itemCall runs before the dialog is dismissed.
                val menuBean = list[position]
                itemCall.invoke(menuBean)
                dismiss()
            }
        }
    }
}
