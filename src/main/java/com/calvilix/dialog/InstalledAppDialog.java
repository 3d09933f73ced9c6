package com.calvilix.dialog;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.calvilix.adapters.BaseBindingAdapter;
import com.calvilix.adapters.InstalledAdapter;
import com.calvilix.bean.InstalledApp;
import com.calvilix.databinding.SampleDialogInstalledBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that lists installed packages. Subclasses say where the packages come from
 * (loadPackages, by default loadInstalledPackages: those of this device), may give their own
 * adapter and pick the layout: layout type 0 is a list, 1 a grid of icons.
 */
public class InstalledAppDialog extends BaseBottomSheetDialogFragment {
    private static final String ARG_TITLE = "title";
    private static final int GRID_COLUMNS = 4;

    private SampleDialogInstalledBinding binding;
    private BaseBindingAdapter<InstalledApp, ? extends ViewBinding> adapter;

    public InstalledAppDialog() {
    }

    public InstalledAppDialog(String title) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        setArguments(args);
    }

    /** The packages to list; by default loadInstalledPackages. Runs off the main thread. */
    public List<PackageInfo> loadPackages() {
        return loadInstalledPackages();
    }

    /** The packages installed on this device. Runs off the main thread. */
    public List<PackageInfo> loadInstalledPackages() {
        return requireContext().getPackageManager().getInstalledPackages(0);
    }

    public BaseBindingAdapter<InstalledApp, ? extends ViewBinding> createAdapter(List<InstalledApp> datas) {
        return new InstalledAdapter(datas);
    }

    public int getLayoutType() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SampleDialogInstalledBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getArguments() == null ? null : getArguments().getString(ARG_TITLE);
        if (title != null) {
            binding.titleText.setText(title);
        }
        if (getLayoutType() == 1) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), GRID_COLUMNS));
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        adapter = createAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        loadApps();
    }

    private void loadApps() {
        binding.progressBar.setVisibility(View.VISIBLE);
        final PackageManager pm = requireContext().getPackageManager();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<InstalledApp> apps = new ArrayList<>();
            for (PackageInfo info : loadPackages()) {
                InstalledApp app = new InstalledApp(info.packageName, info.packageName, info.firstInstallTime, info.versionName);
                ApplicationInfo appInfo = info.applicationInfo;
                if (appInfo != null) {
                    app.setAppName(String.valueOf(appInfo.loadLabel(pm)));
                    app.setIcon(appInfo.loadIcon(pm));
                    app.setSystemApp((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                }
                apps.add(app);
            }
            main.post(() -> {
                if (binding == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                binding.subtitleText.setText(String.valueOf(apps.size()));
                adapter.setData(apps);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
