package com.lansarix.utils.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor makes GlideApp and GlideRequest from it,
 * which ImageLoader loads through.
 */
@GlideModule
public final class UtilsGlideModule extends AppGlideModule {
}
