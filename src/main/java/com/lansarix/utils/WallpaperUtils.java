/*
 * Reads and sets the device wallpaper through WallpaperManager. Reading prefers the lock-screen
 * image and falls back to the home-screen one; both setters write only the lock-screen wallpaper
 * and print, then swallow, any IOException.
 */
package com.lansarix.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.RequiresApi;

import java.io.IOException;

public class WallpaperUtils {
    /**
     * 壁纸图库选择的图片，使用这个API
     */
    @SuppressLint("MissingPermission")
    @TargetApi(24)
    public static Bitmap getWallpaperBitmap(Context context) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        // A null result for the lock screen triggers a second try with the home-screen wallpaper;
        // null from both makes the method return null.
        ParcelFileDescriptor parcelFileDescriptor = manager.getWallpaperFile(WallpaperManager.FLAG_LOCK);
        if (parcelFileDescriptor == null) {
            parcelFileDescriptor = manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        }
        if (parcelFileDescriptor == null) {
            return null;
        }
        // The descriptor is closed after decoding and any close error ignored;
        // decodeFileDescriptor returns null for data it cannot decode, and that null is returned
        // as is.
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
        try {
            parcelFileDescriptor.close();
        } catch (Exception e) {
        }
        return bitmap;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void setWallpaperBitmap(Context context, Bitmap bitmap) {
        WallpaperManager wallpaperManager;
        wallpaperManager = WallpaperManager.getInstance(context);
        try {
            // A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK limits the
            // change to the lock screen.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void setWallpaperFromFile(Context context, String filePath){
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            // decodeFile returns null for a missing or unreadable file, and that null is passed on
            // to setBitmap.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            wallpaperManager.setBitmap(bitmap,  null, true, WallpaperManager.FLAG_LOCK);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
