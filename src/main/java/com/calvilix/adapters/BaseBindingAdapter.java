/*
 * Generic RecyclerView adapter that pairs each list element with a typed ViewBinding kept in
 * BindingHolder. Subclasses create holders in onCreateViewHolder and fill them in bindItem;
 * onBindViewHolder fetches the element by position, calls bindItem, then attaches click and
 * long-click handlers that forward the holder's current position to the registered listeners. The
 * list is held by reference, so the item count and binding read whatever list is stored in data.
 */
package com.calvilix.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * 基包装适配器
 *
 * @param <T> 模型
 * @param <B> 布局视图
 */
public abstract class BaseBindingAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<BaseBindingAdapter.BindingHolder<B>> {
    /**
     * Keeps the inflated binding so bindItem reaches child views by field; the binding's root
     * becomes the holder's itemView.
     */
    public static class BindingHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        public B binding;

        public BindingHolder(@NonNull B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /** 数据索引器 */
    public List<T> data = null;
    /** 项目点击观察器 */
    public OnItemClickListener itemClickListener = null;
    /** 项目长按观察器 */
    public OnItemLongClickListener itemLongClickListener = null;

    /**
     * 项目点击观察器
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 项目长按观察器
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * 绑定项目
     *
     * @param holder      数据容器
     * @param entry       条目数据
     * @param position 项目位置
     */
    public abstract void bindItem(@NonNull BaseBindingAdapter.BindingHolder<B> holder, T entry, int position);

    public BaseBindingAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingAdapter.BindingHolder<B> holder, int position) {
        bindItem(holder, data.get(position), position);
        // Listeners are looked up at bind time, so one registered later takes effect only on rows
        // bound after that.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(holder, v));
        }
    }

    private void dispatchItemClick(BaseBindingAdapter.BindingHolder<B> holder, View v) {
        // getLayoutPosition is read at click time, not captured at bind, so a row shifted by later
        // inserts reports where it now sits.
        itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
    }

    private boolean dispatchItemLongClick(BaseBindingAdapter.BindingHolder<B> holder, View v) {
        itemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }

    /**
     * 设置数据索引器
     *
     * @param data 数据索引器
     */
    public void setData(List<T> data) {
        // Swaps the reference without notifying the RecyclerView; the caller must request a
        // refresh for the list to redraw.
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * 设置条目单击事件监听器
     *
     * @param listener 监听器实例
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置条目长按事件监听器
     *
     * @param listener 监听器实例
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
