/*
 * A generic RecyclerView adapter over a list: subclasses create the layouts and bind the data, and
 * the adapter routes item clicks and long clicks to optional listeners. Each bound item view
 * stores its position in its tag, and the click handlers read it back to pick the item. Positions
 * that isSpecialPosition marks go to the special listeners instead. Subclasses can build their
 * holders with the data binding helpers, which inflate a layout without attaching it to the
 * parent.
 */
package com.lansarix.uilibrary.xrecycleview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lansarix.uilibrary.setThrottledClickListener
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder

abstract class BaseRecycleAdapter<E>(
    var data: List<E>,
    var context: Context,
    var clickEnabled: Boolean = true
) : RecyclerView.Adapter<BaseViewHolder>() {

    var onItemClickListener: OnItemClickListener<E>? = null
    var onItemLongClickListener: OnItemLongClickListener? = null
    var onSpecialClickListener: OnSpecialClickListener? = null
    var onSpecialLongClickListener: OnSpecialLongClickListener? = null

    override fun getItemCount(): Int = data.size

    /**
     * 判断当前position是否是特殊位置
     * @param position 当前位置
     * @return true表示是特殊位置
     */
    open fun isSpecialPosition(position: Int): Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val viewHolder = createItemHolder(inflater, viewType, parent)

        // Listeners are attached once per created holder, not on each bind. When clickEnabled is
        // false, the adapter installs no click or long click listener.
        if (clickEnabled) {
            viewHolder.itemView.setThrottledClickListener { v ->
                handleItemClick(v)
            }
            viewHolder.itemView.setOnLongClickListener { v ->
                handleItemLongClick(v)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The tag must be set before any click, because handleItemClick and handleItemLongClick
        // cast it back to Int. It holds the position from the last bind.
        holder.itemView.tag = position
        bindItem(holder, data[position], position)
    }

    /**
     * Ids equal positions, so position 4 gives id 4.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 创建并返回 ViewDataBinding
     */
    fun <VB : ViewDataBinding> inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        layoutId: Int
    ): ViewDataBinding {
        return DataBindingUtil.inflate<VB>(inflater, layoutId, parent, false)
    }

    /**
     * 创建并返回 BaseViewHolder
     */
    fun <VB : ViewDataBinding> createBindingViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        layoutId: Int
    ): BaseViewHolder {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * 子类实现创建Item的ViewHolder
     */
    abstract fun createItemHolder(
        inflater: LayoutInflater,
        viewType: Int,
        parent: ViewGroup
    ): BaseViewHolder

    /**
     * 子类实现将数据绑定到ViewHolder
     */
    abstract fun bindItem(holder: BaseViewHolder, item: E, position: Int)

    /**
     * 查找指定位置的视图
     */
    fun findViewAtPosition(layoutManager: RecyclerView.LayoutManager, position: Int): View {
        // Throws a NullPointerException when the layout manager has no view for that position, for
        // example when the item is scrolled off screen.
        return layoutManager.findViewByPosition(position)!!
    }

    private fun handleItemClick(view: View) {
        // The tag value indexes data directly, so data must still contain that index when the
        // click arrives.
        val position = view.tag as Int
        if (isSpecialPosition(position)) {
            onSpecialClickListener?.onSpecialClick(position)
        } else {
            onItemClickListener?.onItemClick(position, data[position], view)
        }
    }

    private fun handleItemLongClick(view: View) {
        val position = view.tag as Int
        if (isSpecialPosition(position)) {
            onSpecialLongClickListener?.onSpecialLongClick(position)
        } else {
            onItemLongClickListener?.onItemLongClick(position)
        }
    }

    /**
     * Item点击监听器接口
     * @param position 当前位置
     * @param item 当前数据
     * @param view 被点击的视图
     */
    interface OnItemClickListener<E> {
        fun onItemClick(position: Int, item: E, view: View? = null)
    }

    /**
     * Item长按监听器接口
     * @param position 当前位置
     */
    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int)
    }

    /**
     * 特殊Item点击监听器接口
     * @param position 当前位置
     */
    interface OnSpecialClickListener {
        fun onSpecialClick(position: Int)
    }

    /**
     * 特殊Item长按监听器接口
     * @param position 当前位置
     */
    interface OnSpecialLongClickListener {
        fun onSpecialLongClick(position: Int)
    }
}
