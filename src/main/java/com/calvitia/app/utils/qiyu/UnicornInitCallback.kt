package com.calvitia.app.utils.qiyu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader

/**
 * The image loader handed to Unicorn.init: loads the chat's images with Glide.
 */
class UnicornInitCallback(private val context: Context) : UnicornImageLoader {

    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        return try {
            Glide.with(context).asBitmap().load(uri).submit(width, height).get()
        } catch (e: Exception) {
            null
        }
    }

    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener) {
        Glide.with(context).asBitmap().load(uri).into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener.onLoadComplete(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onLoadFailed(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
