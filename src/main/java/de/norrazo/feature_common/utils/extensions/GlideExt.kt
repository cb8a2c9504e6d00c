/*
 * Loads an image URL into a bitmap with Glide and passes it to a callback. It comes in two forms:
 * a plain function taking the context, and a Context extension that forwards to it.
 */
package de.norrazo.feature_common.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Load Bitmap from URL
 * */
fun loadBitmapFromUrl(
    context: Context,
    imageUrl: String,
    doWithResource: (Bitmap?) -> Unit
) {
    Glide.with(context)
        .asBitmap()
        .load(imageUrl)
        .into(
            object : CustomTarget<Bitmap>() {
                // Glide clears the target when the load is released; the callback then gets null
                // and must drop the earlier bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    doWithResource(null)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    doWithResource(resource)
                }
            }
        )
}

/**
 * Loads the bitmap with this context.
 */
@JvmName("loadBitmapFromUrlWithContext")
fun Context.loadBitmapFromUrl(imageUrl: String, doWithResource: (Bitmap?) -> Unit) =
    loadBitmapFromUrl(this, imageUrl, doWithResource)
