// Stand-in for the image-loader hook of the Qiyu (NetEase) customer-service SDK, which no Maven registry
// serves: the app hands one to Unicorn.init.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
