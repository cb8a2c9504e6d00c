/*
 * Data binding adapters for ImageView. They set local drawables by resource id, apply
 * ConstraintLayout aspect ratios, and load remote images asynchronously through Coil's shared
 * image loader. The URL variants build an ImageRequest with no memory caching. They add an
 * optional placeholder, error image or blur transformation, then enqueue the request. The
 * StringResource overload resolves a URL string through ResourceProvider and hands it to the URL
 * loader without blur.
 */
@file:JvmName("ImageViewBindings")

package de.norrazo.feature_common.bindings

import android.widget.ImageView
import de.norrazo.entities.assets.DrawableName
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import de.norrazo.R
import de.norrazo.entities.assets.RemoteImage
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.providers.ResourceProvider

@BindingAdapter("image")
fun ImageView.bindImage(@DrawableRes resId: Int) {
    // An id of 0 means no image, so the view is cleared to transparent instead of looking up
    // resource 0.
    if (resId == 0) {
        setImageResource(android.R.color.transparent)
    } else {
        // When the provider returns null, setImageDrawable is skipped and the current drawable
        // stays.
        ResourceProvider(context).getDrawable(resId)?.let(::setImageDrawable)
    }
}

@BindingAdapter("image_aspect_ratio")
fun bindAspectRatio(imageView: ImageView, ratio: String?) {
    if (ratio.isNullOrEmpty()) return

    (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
        // The ratio uses ConstraintLayout's format, for example "16:9". Reassigning layoutParams
        // makes the view apply it.
        dimensionRatio = ratio
        imageView.layoutParams = this
    }
}

@BindingAdapter("remote_image")
fun bindRemoteImage(image: ImageView, article: RemoteImage?) {
    if (article == null) {
        image.setImageResource(android.R.color.transparent)
        return
    }

    val resourceProvider = ResourceProvider(image.context)
    val loader = Coil.imageLoader(image.context)
    val request = ImageRequest.Builder(image.context)
        .data(article.url)
        .target(image)
    // placeholder is 1-based, so a value of 1 picks the first DrawableName entry. Values of 0 or
    // past the end give a null name, which is passed to getDrawable as is.
    resourceProvider.getDrawable(DrawableName.values().getOrNull(article.placeholder - 1))?.let { request.placeholder(it) }

    loader.enqueue(request.build())
}

@BindingAdapter(value = ["image_url", "blurred"], requireAll = false)
fun ImageView.bindImageUrl(url: CharSequence?, blurred: Boolean = false) {
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url.toString())
        .target(this)
        .memoryCachePolicy(CachePolicy.DISABLED)
        .placeholder(R.drawable.image_placeholder)
        .error(R.drawable.image_placeholder)
        .crossfade(100)
        .crossfade(250)
    // Blur is added only when the blurred attribute is bound to true. It defaults to false.
    if (blurred) {
        request.transformations(BlurTransformation(context))
    }

    loader.enqueue(request.build())
}

@BindingAdapter(value = ["image_url", "blurred"], requireAll = false)
fun ImageView.bindImageUrlNoPlaceholder(url: CharSequence?, blurred: Boolean = false) {
    // Null or empty URLs return early and leave the image already shown, since this variant sets
    // no placeholder or error image.
    if (url.isNullOrEmpty()) return
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url.toString())
        .target(this)
        .memoryCachePolicy(CachePolicy.DISABLED)
    if (blurred) {
        request.transformations(BlurTransformation(context))
    }

    loader.enqueue(request.build())
}

@BindingAdapter("image_url")
fun ImageView.bindImageUrl(url: StringResource?) {
    // A null resource passes null on, and the call always loads without blur.
    bindImageUrl(url?.let { ResourceProvider(context).getString(it) }, false)
}
