/*
 * Builds Glide requests for URLs, drawable resources and GIFs with a placeholder, an error image
 * and optional RequestOptions. Each request is returned unstarted, so the caller must still start
 * it, for example with into(). Every request keeps the memory cache on and sets a signature, which
 * Glide folds into its cache keys: loadImageWithCacheKey uses a key from the caller, and the other
 * methods use the shared timeTag. In each method the if and else branches differ only in whether
 * options are applied.
 */
package com.lansarix.utils.image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.lansarix.utils.time.TimeUtils

object ImageLoader {
    /**
     * Read each time a request is built. Reassigning it makes later loads use new cache keys and
     * miss images cached under the old tag, while keeping the same tag keeps hitting them.
     */
    var timeTag = TimeUtils.formatNowFull()

    /**
     * Order matters: apply(options) runs after placeholder and error, so a placeholder or error
     * set inside options replaces these arguments. It runs before skipMemoryCache and signature,
     * so options cannot change those two.
     */
    @JvmStatic
    fun loadImage(
        context: Context,
        url: String,
        errorRes: Int,
        placeholderRes: Int,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        return if (options != null) {
            GlideApp.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .apply(options)
                .skipMemoryCache(false) // 使用内存缓存
                .signature(ObjectKey(timeTag)) // 使用签名作为缓存键
        } else {
            GlideApp.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        }
    }

    /**
     * Same chain as loadImage, with Drawable objects in place of resource ids.
     */
    @JvmStatic
    fun loadImageWithDrawables(
        context: Context,
        url: String,
        errorDrawable: Drawable,
        placeholderDrawable: Drawable,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        return if (options != null) {
            GlideApp.with(context)
                .load(url)
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .apply(options)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        } else {
            GlideApp.with(context)
                .load(url)
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        }
    }

    /**
     * Example: loading one url with key "v1" and then with "v2" gives two separate cache entries,
     * so the second call fetches again instead of reusing the first.
     */
    @JvmStatic
    fun loadImageWithCacheKey(
        context: Context,
        url: String,
        errorRes: Int,
        placeholderRes: Int,
        cacheKey: String,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        return if (options != null) {
            GlideApp.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .apply(options)
                .skipMemoryCache(false)
                .signature(ObjectKey(cacheKey))
        } else {
            GlideApp.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .skipMemoryCache(false)
                .signature(ObjectKey(cacheKey))
        }
    }

    /**
     * Loads a drawable resource id through the same chain, still keyed by timeTag.
     */
    @JvmStatic
    fun loadResourceImage(
        context: Context,
        resId: Int,
        errorRes: Int,
        placeholderRes: Int,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        return if (options != null) {
            GlideApp.with(context)
                .load(resId)
                .placeholder(placeholderRes)
                .error(errorRes)
                .apply(options)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        } else {
            GlideApp.with(context)
                .load(resId)
                .placeholder(placeholderRes)
                .error(errorRes)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        }
    }

    /**
     * asGif comes before load so the result is decoded as a GifDrawable; a resource that is not a
     * GIF fails to load and shows errorRes.
     */
    @JvmStatic
    fun loadGif(
        context: Context,
        resId: Int,
        errorRes: Int,
        placeholderRes: Int,
        options: RequestOptions? = null
    ): GlideRequest<GifDrawable> {
        return if (options != null) {
            GlideApp.with(context)
                .asGif()
                .load(resId)
                .placeholder(placeholderRes)
                .error(errorRes)
                .apply(options)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        } else {
            GlideApp.with(context)
                .asGif()
                .load(resId)
                .placeholder(placeholderRes)
                .error(errorRes)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        }
    }
}
