package com.calvitia.app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvilix.adapters.BaseBindingAdapter;
import com.calvilix.bean.InstalledApp;
import com.calvitia.app.databinding.ItemVmInstalledAppBinding;

import java.util.List;

/**
 * 已克隆应用适配器：VmInstalledAppDialog 的图标网格，一项显示图标、应用名和包名
 */
public class VmInstalledAppAdapter extends BaseBindingAdapter<InstalledApp, ItemVmInstalledAppBinding> {
    public VmInstalledAppAdapter(@Nullable List<InstalledApp> data) {
        super(data);
    }

    @Override
    public void bindItem(@NonNull BindingHolder<ItemVmInstalledAppBinding> holder, InstalledApp model, int position) {
        holder.binding.ivAppIcon.setImageDrawable(model.getIcon());
        holder.binding.tvAppName.setText(model.getAppName());
        holder.binding.tvAppPackageName.setText(model.getPackageName());
    }

    @NonNull
    @Override
    public BindingHolder<ItemVmInstalledAppBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(ItemVmInstalledAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
