/*
 * Browses files on external storage after making sure the app has storage access. refreshPath is
 * the entry point. On Android 11 and later it checks all-files access and, if that is missing,
 * opens the system settings screen and resumes in onActivityResult with the saved path and id. On
 * older versions the PermissionsDispatcher helper asks for READ_EXTERNAL_STORAGE. It then calls
 * loadFilesChecked when the permission is granted, or showStorageRationale when it is denied.
 * scanDirectory turns a folder's children into FileItem entries, and queryToJson turns a content
 * query into a JSON array.
 */
package com.calvilix.dialog;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.calvilix.bean.FileItem;
import com.calvilix.utils.CursorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.OnPermissionDenied;

@RuntimePermissions
public class DeviceFilesFragment extends FilesFragment {

    private final int sortMode = 0;
    
    /**
     * These hold the requested path and id while the settings screen is open, so onActivityResult
     * can load the same folder afterwards.
     */
    private String pendingPath;
    private Integer pendingId;

    public static DeviceFilesFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putString("title", "本机");
        if (bundle != null) {
            // putAll runs after the default title is set, so a title in the given bundle replaces
            // it.
            args.putAll(bundle);
        }
        DeviceFilesFragment fragment = new DeviceFilesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void checkStorageAccess(String path, Integer id) {
        pendingPath = path;
        pendingId = id;
        if (Environment.isExternalStorageManager()) {
            loadFilesChecked(path, id);
        } else {
            // Request code 0 is handled in onActivityResult.
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 0);
        }
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showStorageRationale() {
        showMessage("请授予存储权限");
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void loadFilesChecked(String path, Integer id) {
        loadFiles(path, id);
    }

    @Override
    public File createFile(String path) {
        return new File(path);
    }

    @Override
    public String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The version check is needed because isExternalStorageManager exists only from Android
        // 11.
        if (requestCode == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                loadFilesChecked(pendingPath, pendingId);
            } else {
                showStorageRationale();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to the generated dispatcher is what calls loadFilesChecked on a grant
        // or showStorageRationale on a denial.
        DeviceFilesFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public JSONArray queryToJson(Uri source, String[] projections, String selection, String[] selectionArgs, String orderBy) {
        Cursor cursor = getContext().getContentResolver().query(source, projections, selection, selectionArgs, orderBy);
        if (cursor == null) {
            // A null cursor gives an empty array, not null.
            return new JSONArray();
        }
        JSONArray json = CursorUtils.toJsonArray(cursor);
        cursor.close();
        // The cursor is closed before this check, and a null conversion result also becomes an
        // empty array.
        return json == null ? new JSONArray() : json;
    }

    @Override
    public void refreshPath(String path, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            checkStorageAccess(path, id);
        } else {
            // The generated helper checks the permission, asks for it if needed, and calls
            // loadFilesChecked only once it is granted.
            DeviceFilesFragmentPermissionsDispatcher.loadFilesCheckedWithPermissionCheck(this, path, id);
        }
    }

    @Override
    public List<FileItem> scanDirectory(String folder) {
        try {
            List<FileItem> items = new ArrayList<>();
            File directory = new File(folder);
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a readable directory, and that case
            // gives an empty list.
            if (files != null) {
                for (File file : files) {
                    // Each item's id is the File's hash code, and entries for which createFileItem
                    // returns null are skipped.
                    FileItem item = createFileItem(file.hashCode(), null, file.getAbsolutePath());
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
            return items;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception gives null instead of a list, so callers must handle both null and
            // empty.
            return null;
        }
    }

}
