/*
 * Reports the device as always online and makes shutdown a no-op, and also offers static helpers
 * that bind views. The helpers set a background colour from a colour resource, a content
 * description from a string resource, visibility from a nullable flag, and rounded-corner
 * clipping. Each helper is independent and runs inside with(view), so context means the view's own
 * context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil.network

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.providers.ResourceProvider

/**
 * [NetworkObserver] that always reports being online.
 */
object EmptyNetworkObserver : NetworkObserver {

    @JvmStatic
    fun setBackground(view: ConstraintLayout, colorRes: Int) = with(view) {
        val color = ContextCompat.getColor(context, colorRes)
        setBackgroundColor(color)
    }

    @JvmStatic
    fun setContentDescription(view: ImageView, stringResource: StringResource?) = with(view) {
        contentDescription = ResourceProvider(context).getString(stringResource)
    }

    @JvmStatic
    fun setVisiblity(view: View, visible: Boolean?) = with(view) {
        // Both null and false map to GONE, which also frees the view's layout space; only true
        // shows it.
        visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    fun setCornerRadius(view: ConstraintLayout, cornerRadius: Float) = with(view) {
        // A zero or negative radius only turns clipping off and leaves any earlier outline
        // provider in place.
        if (cornerRadius > 0f) {
            clipToOutline = true
            // Clips the view to a rounded rectangle of its own size
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The size is read on each outline request, so the rounding follows later
                    // resizes.
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
        } else {
            clipToOutline = false
        }
    }

    override val isOnline: Boolean
        get() = true

    override fun shutdown() = Unit
}
