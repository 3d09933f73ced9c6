package com.calvilix.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvilix.adapters.FilesAdapter;
import com.calvilix.bean.FileItem;
import com.calvilix.databinding.SampleFragmentFilesBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 文件列表页：列出一个目录的条目（FilesAdapter），从 getRootPath() 开始，点文件夹进入该文件夹。
 * Subclasses say where entries come from (scanDirectory, queryToJson) and how a folder may be read
 * (refreshPath, which ends in loadFiles).
 */
public abstract class FilesFragment extends Fragment {
    protected SampleFragmentFilesBinding binding;
    protected final List<FileItem> items = new ArrayList<>();
    private FilesAdapter adapter;

    public abstract File createFile(String path);

    public abstract String getRootPath();

    public abstract JSONArray queryToJson(Uri source, String[] projections, String selection, String[] selectionArgs, String orderBy);

    public abstract void refreshPath(String path, int id);

    public abstract List<FileItem> scanDirectory(String folder);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SampleFragmentFilesBinding.inflate(inflater, container, false);
        binding.titleText.setText(getArguments() == null ? null : getArguments().getString("title"));
        adapter = new FilesAdapter(items);
        adapter.itemClickListener = (view, position) -> {
            FileItem item = items.get(position);
            if (item.isDirectory()) {
                refreshPath(item.getPath(), 0);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshPath(getRootPath(), 0);
    }

    /** Shows the entries of the folder; a folder that can't be read shows the empty text. */
    public void loadFiles(String path, Integer id) {
        List<FileItem> found = scanDirectory(path);
        items.clear();
        if (found != null) {
            items.addAll(found);
        }
        if (binding != null) {
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
            binding.emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            binding.countText.setText(String.valueOf(items.size()));
        }
    }

    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The entry for one file, named after the file unless a name is given; null if it doesn't exist. */
    public FileItem createFileItem(int id, String name, String path) {
        File file = createFile(path);
        if (!file.exists()) {
            return null;
        }
        FileItem item = new FileItem();
        item.setName(name != null ? name : file.getName());
        item.setPath(file.getAbsolutePath());
        item.setDirectory(file.isDirectory());
        item.setSize(file.isDirectory() ? 0 : file.length());
        return item;
    }
}
