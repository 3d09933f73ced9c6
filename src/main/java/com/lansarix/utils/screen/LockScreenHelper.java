/*
 * Swaps the wallpaper as the screen locks and unlocks, using one shared receiver for the whole
 * process. register saves the current wallpaper as the default and starts listening for screen
 * events. Turning the screen off applies lockBitmap, and unlocking restores the default.
 * unregister puts the default back and stops listening. Call setLockBitmap before the screen turns
 * off.
 */
package com.lansarix.utils.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.lansarix.utils.WallpaperUtils;

/**
 * @描述:锁屏帮助类
 */
public class LockScreenHelper {
    /**
     * When null, no receiver is registered, so register will create and register a new one.
     */
    public static BroadcastReceiver screenReceiver; // 锁屏广播接收者
    public static Bitmap defaultBitmap,lockBitmap;  //  默认壁纸 // 锁屏壁纸


    public static void register(Context context) {
        // Runs on every call, even when a receiver already exists, so each call re-saves whatever
        // wallpaper is current at that moment.
        defaultBitmap= WallpaperUtils.getWallpaperBitmap(context);
        if (screenReceiver == null) {
            screenReceiver = new BroadcastReceiver() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
                public void onReceive(Context receiverContext, Intent intent) {
                    String action = intent.getAction();
                    Log.e("LockScreenActivity", "action  " + action);
                    if (action.equals(Intent.ACTION_SCREEN_ON)) { // 开屏
                        Log.e("LockScreenActivity", "开屏");

                    } else if (action.equals(Intent.ACTION_USER_PRESENT)) { // 解锁
                        Log.e("LockScreenActivity", "解锁");
                        // Uses the context passed to register rather than receiverContext.
                        WallpaperUtils.setWallpaperBitmap(context, defaultBitmap);
                    } else { // 锁屏
                        // Given the filter, this branch handles SCREEN_OFF. It reads lockBitmap at
                        // that moment, so later setLockBitmap calls take effect without
                        // registering again.
                        Log.e("LockScreenActivity", "关闭" );
                        WallpaperUtils.setWallpaperBitmap(context, lockBitmap);
                    }

                }

            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            try {
                context.registerReceiver(screenReceiver, filter);
            } catch (Exception e) {
                // screenReceiver stays non-null after a failure, so later register calls will not
                // retry.
                e.printStackTrace();
            }
        }
    }





    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void unregister(Context context) {
        // Restores the default even when no receiver is registered.
        WallpaperUtils.setWallpaperBitmap(context, defaultBitmap);
        if (screenReceiver != null) {
            try {
                context.unregisterReceiver(screenReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            screenReceiver = null;
        }
    }

    public static void setLockBitmap(Bitmap bitmap) {
        lockBitmap = bitmap;
    }
}
