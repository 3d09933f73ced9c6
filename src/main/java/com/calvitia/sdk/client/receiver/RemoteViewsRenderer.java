package com.calvitia.sdk.client.receiver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RemoteViews;

/**
 * Draws a RemoteViews layout into a bitmap of a given size, for a host widget that shows another
 * package's widget as an image.
 */
public final class RemoteViewsRenderer {

    private RemoteViewsRenderer() {
    }

    public static Bitmap render(Context context, RemoteViews remoteViews, int width, int height) {
        View view = remoteViews.apply(context, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
