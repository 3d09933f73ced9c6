/*
 * Fills each installed-app row with the app name, the package name in the version text, the app
 * icon, and a one-based row number in the size text.
 */
package com.calvilix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvilix.bean.InstalledApp;
import com.calvilix.databinding.SampleItemInstalledBinding;

import java.util.List;

/**
 * 已安装程序适配器
 */
public class InstalledAdapter extends BaseBindingAdapter<InstalledApp, SampleItemInstalledBinding> {
    public InstalledAdapter(@Nullable List<InstalledApp> data) {
        super(data);
    }

    @Override
    public void bindItem(@NonNull BindingHolder<SampleItemInstalledBinding> holder, InstalledApp model, int position) {
        holder.binding.nameText.setText(model.getAppName());
        // Set visible on each bind; nothing in this adapter hides it.
        holder.binding.versionText.setVisibility(View.VISIBLE);
        holder.binding.versionText.setText(model.getPackageName());
        holder.binding.iconImage.setImageDrawable(model.getIcon());
        // One-based: position 0 shows "1" and position 9 shows "10"; the number only changes when
        // the row is rebound.
        holder.binding.sizeText.setText(String.valueOf(position + 1));
    }

    @NonNull
    @Override
    public BindingHolder<SampleItemInstalledBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(SampleItemInstalledBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
