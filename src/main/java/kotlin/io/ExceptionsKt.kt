/*
 * Data binding adapters round ConstraintLayout corners through an outline, resolve color and
 * string resources, clamp slider positions and map nullable visibility flags. resolveStyle merges
 * a TTML element's own style with global styles looked up by id, chaining them onto one style
 * object.
 */
package kotlin.io

import android.annotation.SuppressLint
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.exoplayer2.text.ttml.TtmlStyle
import com.google.android.material.slider.Slider
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.providers.ResourceProvider

@BindingAdapter("corner_radius")
fun setCornerRadius(v: ConstraintLayout, cornerRadius: Float) {
    if (cornerRadius > 0f) {
        v.clipToOutline = true
        // getOutline reads the view's current size each time, so the rounding follows later
        // resizes.
        v.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
    } else {
        // The outline provider stays attached; only clipping is turned off.
        v.clipToOutline = false
    }
}

@BindingAdapter("background")
fun setBackground(v: ConstraintLayout, color: Int) {
    // color must be a color resource id, since it is resolved through the view's context.
    v.setBackgroundColor(
        ContextCompat.getColor(
            v.context,
            color,
        ),
    )
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("position")
fun setPosition(view: Slider, position: Long) {
    val valueTo = view.valueTo
    val valueFrom = view.valueFrom
    val newValue = position.toFloat()
    // Clamp the position into the slider's range
    view.value = when {
        // With range 0 to 100, a position of 150 becomes 100 and -5 becomes 0.
        newValue > valueTo -> valueTo
        newValue < valueFrom -> valueFrom
        else -> newValue
    }
}

@BindingAdapter("content_description")
fun setContentDescription(view: ImageView, resource: StringResource?) {
    view.contentDescription = ResourceProvider(view.context).getString(resource)
}

@BindingAdapter("visible")
fun setVisiblity(view: View, visible: Boolean?) {
    // Both null and false give GONE, so the view takes no layout space.
    view.visibility = if (visible == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun resolveStyle(
    xmlStyle: TtmlStyle?,
    styleIds: Array<String?>?,
    globalStyles: Map<String?, TtmlStyle?>
): TtmlStyle? {
    // When xmlStyle is present, chain modifies it in place, so the caller's object carries the
    // merged result.
    var resolvedStyle = xmlStyle
    // An empty styleIds array matches no size check and reaches the final return, giving xmlStyle
    // or null.
    if (resolvedStyle == null) {
        if (styleIds == null) {
            // No styles attached
            return null
        }
        // The shared instance from globalStyles is returned itself, not a copy.
        if (styleIds.size == 1) {
            // One global style
            return globalStyles[styleIds[0]]
        }
        if (styleIds.size > 1) {
            // Chain multiple styles and return
            resolvedStyle = TtmlStyle()
            // A fresh TtmlStyle receives the chain, so no style in the map is modified.
            for (styleId in styleIds) {
                resolvedStyle.chain(globalStyles[styleId])
            }
            return resolvedStyle
        }
    } else {
        if (styleIds == null) {
            // One local style
            return resolvedStyle
        }
        if (styleIds.size == 1) {
            // One local and global style
            resolvedStyle.chain(globalStyles[styleIds[0]])
            return resolvedStyle
        }
        if (styleIds.size > 1) {
            // Chain multiple global styles
            for (styleId in styleIds) {
                resolvedStyle.chain(globalStyles[styleId])
            }
            return resolvedStyle
        }
    }

    // No style ids to chain
    return resolvedStyle
}
