/*
 * Data-binding adapters let layout XML attributes drive views: durationTime sets a TextView's text
 * through TimeUtils, and imageUrl with optional placeholder and error drawables loads an image
 * into an ImageView through ImageLoader.
 */
package com.lansarix.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lansarix.utils.image.ImageLoader;
import com.lansarix.utils.time.TimeUtils;

public class DataBindingAdapters {
    /**
     * 格式化时间
     */
    @BindingAdapter(value = "durationTime")
    public static void bindDurationTime(TextView textView, int time) {
        textView.setText(TimeUtils.INSTANCE.formatDuration(time));
    }


    /**
     * 设置默认图片
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "error"}, requireAll = false)
    public static void bindImageUrl(ImageView view, String url, Drawable placeholder, Drawable error) {
        // requireAll = false lets any subset of the three attributes be bound; the ones not set in
        // XML arrive here as null.
        ImageLoader.loadImageWithDrawables(view.getContext(), url, placeholder, error, null).into(view);
    }
}
