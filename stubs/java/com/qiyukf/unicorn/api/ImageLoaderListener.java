// Stand-in for the image-loader listener of the Qiyu (NetEase) customer-service SDK, which no Maven
// registry serves.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable cause);
}
