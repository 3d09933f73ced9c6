/*
 * Binds FileItem rows into SampleItemFileBinding views: folders show the folder thumbnail and a
 * trailing icon with no size, files show the file thumbnail and a size from
 * FileSizeUtils.formatSize, and disabled items are drawn at half opacity.
 */
package com.calvilix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calvilix.AppResources;
import com.calvilix.bean.FileItem;
import com.calvilix.databinding.SampleItemFileBinding;
import com.calvilix.utils.FileSizeUtils;

import java.util.List;

/**
 * 文件列表适配器
 */
public class FilesAdapter extends BaseBindingAdapter<FileItem, SampleItemFileBinding> {
    public FilesAdapter(List<FileItem> data) {
        super(data);
    }

    @Override
    public void bindItem(@NonNull BindingHolder<SampleItemFileBinding> holder, FileItem model, int position) {
        holder.binding.nameText.setText(model.getName());
        // 是否为文件夹
        if (model.isDirectory()) {
            holder.binding.thumbnailImage.setImageResource(AppResources.Drawables.ic_folder);
            holder.binding.iconImage.setVisibility(View.VISIBLE);
            holder.binding.sizeText.setVisibility(View.GONE);
        } else {
            holder.binding.thumbnailImage.setImageResource(AppResources.Drawables.ic_file);
            holder.binding.iconImage.setVisibility(View.GONE);
            holder.binding.sizeText.setVisibility(View.VISIBLE);
            holder.binding.sizeText.setText(FileSizeUtils.formatSize(model.getSize()));
        }
        // 是否处于禁用状态
        holder.binding.getRoot().setAlpha(model.isDisabled() ? 0.5F : 1);
    }

    @NonNull
    @Override
    public BaseBindingAdapter.BindingHolder<SampleItemFileBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params but the row is not attached, since RecyclerView
        // adds rows itself.
        return new BaseBindingAdapter.BindingHolder<>(SampleItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
