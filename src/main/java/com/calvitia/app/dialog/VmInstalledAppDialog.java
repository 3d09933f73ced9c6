package com.calvitia.app.dialog;

import android.content.pm.PackageInfo;

import androidx.viewbinding.ViewBinding;

import com.calvilix.adapters.BaseBindingAdapter;
import com.calvilix.bean.InstalledApp;
import com.calvilix.dialog.InstalledAppDialog;
import com.calvitia.app.adapters.VmInstalledAppAdapter;
import com.calvitia.sdk.CalviTia;

import java.util.List;

/**
 * Picker of apps installed inside CalviTia; keeps its own adapter so entries can be removed after the
 * list is shown.
 */
public class VmInstalledAppDialog extends InstalledAppDialog {
    private VmInstalledAppAdapter adapter;//已创建的克隆应用列表

    public VmInstalledAppDialog() {
        super(null);
    }

    public VmInstalledAppDialog(String title) {
        super(title);
    }

    @Override
    public List<PackageInfo> loadPackages() {
        // Reads packages from CalviTia, not the system PackageManager; flag 0 asks for no extra
        // PackageInfo fields.
        return CalviTia.get().getInstalledPackages(0);
    }

    @Override
    public BaseBindingAdapter<InstalledApp, ? extends ViewBinding> createAdapter(List<InstalledApp> datas) {
        adapter = new VmInstalledAppAdapter(datas);
        return adapter;
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    /**
     * Does nothing until createAdapter has run; position must be a valid index or remove throws.
     */
    public void removeApp(int position) {
        if (adapter == null) {
            return;
        }
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }
}
