/*
 * Runs runtime permission requests and activity-for-result calls from a headless fragment added to
 * a FragmentActivity, and reports back through PermissionResultCallback or
 * OnActivityResultListener. For permissions, newPermissionRequest builds and attaches the fragment
 * with a random request code and the permission list in its arguments, and startRequest then asks
 * the system. onRequestPermissionsResult splits the answers and either reports them or, when a
 * denied permission can no longer be asked for, offers the app settings screen. The return from
 * that screen is handled in onActivityResult under waitingForSettings. For results, newInstance
 * attaches a fragment and startIntentForResult launches the intent. The fragment normally removes
 * itself once it has reported.
 */
package com.lansarix.utils.permissions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PermissionsAndActivityResultFragment extends Fragment {


    /**
     * 请求码参数键
     */
    private static final String KEY_REQUEST_CODE = "request_code";

    /**
     * 权限列表参数键
     */
    private static final String KEY_PERMISSIONS = "request_permissions";
    /**
     * When false, onResume removes the fragment as soon as it resumes.
     */
    private boolean autoRemove;
    public PermissionResultCallback callback;
    private static final List<Integer> pendingRequestCodes = new ArrayList<>();
    /**
     * Set when the settings screen is opened. It makes onActivityResult re-check the permissions
     * on return, and it keeps the result-listener path from removing the fragment; it is cleared
     * after the 3333 check.
     */
    private boolean waitingForSettings;

    public static PermissionsAndActivityResultFragment newInstance(FragmentActivity fragmentActivity) {
        PermissionsAndActivityResultFragment fragment = new PermissionsAndActivityResultFragment();
        // Retained across configuration changes, so the callback and flag fields survive while the
        // system dialog or settings screen is showing.
        fragment.setRetainInstance(true);
        fragment.setAutoRemove(true);
        fragment.attachToActivity(fragmentActivity);
        return fragment;
    }

    /**
     * Pairs grantResults with requestedPermissions by index, so the list must hold at least
     * grantResults.length entries; for example, [CAMERA, RECORD_AUDIO] with [GRANTED, DENIED]
     * gives [RECORD_AUDIO], and empty grantResults gives an empty list.
     */
    public static List<String> getDeniedPermissions(List<String> requestedPermissions, int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(requestedPermissions.get(i));
            }
        }
        return deniedPermissions;
    }

    public static List<String> getGrantedPermissions(List<String> requestedPermissions, int[] grantResults) {
        List<String> grantedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(requestedPermissions.get(i));
            }
        }
        return grantedPermissions;
    }

    private static int generateRequestCode() {
        int code;
        do {
            // Math.pow(2, 8) is 256, so codes fall in 0–255.
            code = new Random().nextInt((int) Math.pow(2, 8));
        } while (pendingRequestCodes.contains(code));
        return code;
    }

    public static PermissionsAndActivityResultFragment newPermissionRequest(FragmentActivity activity, ArrayList<String> permissions) {
        PermissionsAndActivityResultFragment fragment = new PermissionsAndActivityResultFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_REQUEST_CODE, generateRequestCode());
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        fragment.setAutoRemove(true);
        // commitNow adds the fragment synchronously, so getActivity and getArguments work as soon
        // as this returns and startRequest can be called straight away.
        fragment.attachToActivity(activity);
        return fragment;
    }

    private void showGoToSettingsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("权限设置")
                .setMessage("应用缺乏必要的权限，是否前往手动授予该权限？")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings(activity);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        // Re-checks the current state through PermissionHelper instead of reusing
                        // the denied list from the system result.
                        ArrayList<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
                        callback.onPermissionsDenied(PermissionHelper.INSTANCE.getDeniedPermissions(fragmentActivity, permissions));
                        detachFromActivity(fragmentActivity);
                    }
                })
                .create().show();
    }

    public void attachToActivity(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(this, this.toString());
        transaction.commitNow();
    }

    public void detachFromActivity(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(this);
        transaction.commitNow();
    }

    public void startRequest(PermissionResultCallback callback) {
        // 获取传入的fragmentActivity和permissions
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // Fragments from newInstance carry no arguments, so calling this on them does nothing.
        if (args == null || activity == null) {
            // 参数或fragmentActivity为空，直接返回
            return;
        }
        int requestCode = args.getInt(KEY_REQUEST_CODE);
        ArrayList<String> permissions = args.getStringArrayList(KEY_PERMISSIONS);
        // 保存callback接口实例
        this.callback = callback;
        // 判断所有权限是否都已授权
        if (PermissionHelper.INSTANCE.hasPermissions(activity, permissions.toArray(new String[0]))) {
            // 所有权限都已授权，直接回调成功
            this.callback.onPermissionsGranted(permissions);
            // The fragment is removed at once, so no system dialog or result callback follows.
            detachFromActivity(activity);
        } else {
            // 向系统申请权限
            requestPermissions(permissions.toArray(new String[0]), requestCode);
        }
    }

    /**
     * -1 means unset, and startIntentForResult then uses a generated 0–255 code.
     */
    public int requestCode = -1;

    public PermissionsAndActivityResultFragment setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void setAutoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
    }

    public OnActivityResultListener resultListener;

    public void startIntentForResult(Intent intent, OnActivityResultListener listener) {
        resultListener = listener;
        if (requestCode == -1) {
            // The generated code isn't stored; onActivityResult forwards every code to the
            // listener without comparing it.
            startActivityForResult(intent, generateRequestCode());
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    public void openAppSettings(Activity activity) {
        waitingForSettings = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // 启动新的Activity，并传递一个请求码
        startActivityForResult(intent, 3333);
    }

    /**
     * 跳转到权限设置回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result whatever its code; the fragment is removed here unless a settings
        // round trip is pending, which the branch below handles.
        if (resultListener !=null){
            resultListener.onActivityResult(requestCode, resultCode, data);
            if (!waitingForSettings && getActivity() != null) {
                detachFromActivity(getActivity());
            }
        }
        if (waitingForSettings) {
            FragmentActivity activity = getActivity();
            Bundle args = getArguments();
            // Without these the pending settings result is dropped and the fragment stays
            // attached.
            if (activity == null || args == null || callback == null) {
                return;
            }
            // 检查请求码是否与跳转时一致
            if (requestCode == 3333) {
                pendingRequestCodes.remove(Integer.valueOf(requestCode));
                // 移除Fragment
                detachFromActivity(activity);
                // 获取传入的permissions
                ArrayList<String> permissions = args.getStringArrayList(KEY_PERMISSIONS);
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                // 获取已授权和未授权的权限列表
                List<String> grantedPermissions = permissionHelper.getGrantedPermissions(activity, permissions);
                List<String> deniedPermissions = permissionHelper.getDeniedPermissions(activity, permissions);

                if (grantedPermissions.size() > 0) {
                    // 已授权的权限不为空，回调成功
                    callback.onPermissionsGranted(grantedPermissions);
                }
                if (deniedPermissions.size() > 0) {
                    // 未授权的权限不为空，回调失败
                    callback.onPermissionsDenied(deniedPermissions);
                }

                // Cleared only for code 3333, so another result that arrives while waiting leaves
                // it set.
                waitingForSettings = false;
            }
        }

    }


    /**
     * 系统权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // With no activity, arguments or callback, the result is ignored and the fragment stays
        // attached.
        if (activity == null || args == null || callback == null) {
            return;
        }
        // 检查请求码是否与申请时一致
        int requestCodeToCheck = args.getInt(KEY_REQUEST_CODE);
        // A different code belongs to some other request; it is ignored here and the fragment is
        // not removed.
        if (requestCode == requestCodeToCheck) {
            pendingRequestCodes.remove(Integer.valueOf(requestCode));
            // 获取传入的permissions
            ArrayList<String> permissionList = args.getStringArrayList(KEY_PERMISSIONS);
            // 获取已授权和未授权的权限列表
            List<String> grantedPermissions = getGrantedPermissions(permissionList, grantResults);
            List<String> deniedPermissions = getDeniedPermissions(permissionList, grantResults);

            // Granted is reported only when every permission was granted; for example, if 2 of 3
            // are granted, only the one denied permission is reported, through
            // onPermissionsDenied.
            if (grantedPermissions.size() == permissionList.size()) {
                // 已授权的权限 与 申请的权限列表 相同，回调成功
                Log.e("====", "size " + grantedPermissions.size());
                callback.onPermissionsGranted(grantedPermissions);
            }
            if (deniedPermissions.size() > 0) {
                // 判断是否有权限被禁止再次提问,是否需要进行跳转到手动自行配置权限的设置界面
                if (PermissionHelper.INSTANCE.hasPermanentlyDeniedPermission(activity, deniedPermissions)) {
                    // 跳转设置界面手动开启权限
                    showGoToSettingsDialog(activity);
                    // Returns before removal so the fragment stays to receive the settings result
                    // or the dialog's cancel handler, which removes it.
                    return;
                } else {
                    // 回调失败
                    callback.onPermissionsDenied(deniedPermissions);
                }
            }

            // 移除Fragment
            detachFromActivity(activity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both factories set autoRemove to true, so this only affects fragments reset with
        // setAutoRemove(false).
        if (!autoRemove && getActivity() != null) {
            detachFromActivity(getActivity());
        }
    }
}
