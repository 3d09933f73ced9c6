package com.calvilix.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Draws an adaptive icon as a full square: its background and foreground layers laid out as the
 * platform does (each a quarter larger than the bounds on every side), clipped to the bounds but
 * not to the launcher's mask shape.
 */
@RequiresApi(26)
public class AdaptiveIconWrapper extends Drawable {
    private static final float EXTRA_INSET = AdaptiveIconDrawable.getExtraInsetFraction();

    private final AdaptiveIconDrawable icon;

    public AdaptiveIconWrapper(@NonNull AdaptiveIconDrawable icon) {
        this.icon = icon;
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        int insetX = (int) (bounds.width() * EXTRA_INSET);
        int insetY = (int) (bounds.height() * EXTRA_INSET);
        Rect layerBounds = new Rect(bounds.left - insetX, bounds.top - insetY,
                bounds.right + insetX, bounds.bottom + insetY);
        Drawable background = icon.getBackground();
        if (background != null) {
            background.setBounds(layerBounds);
        }
        Drawable foreground = icon.getForeground();
        if (foreground != null) {
            foreground.setBounds(layerBounds);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int save = canvas.save();
        canvas.clipRect(getBounds());
        Drawable background = icon.getBackground();
        if (background != null) {
            background.draw(canvas);
        }
        Drawable foreground = icon.getForeground();
        if (foreground != null) {
            foreground.draw(canvas);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        Drawable background = icon.getBackground();
        if (background != null) {
            background.setAlpha(alpha);
        }
        Drawable foreground = icon.getForeground();
        if (foreground != null) {
            foreground.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        Drawable background = icon.getBackground();
        if (background != null) {
            background.setColorFilter(colorFilter);
        }
        Drawable foreground = icon.getForeground();
        if (foreground != null) {
            foreground.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
