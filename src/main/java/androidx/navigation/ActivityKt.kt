/*
 * Converts sRGB channels to and from linear light and uses that to blend two ARGB colors. It also
 * walks up from a view to find a NavController stored in a view tag, and wraps an Executor in a
 * coroutine dispatcher. evaluate splits each color into channels from 0 to 1 and linearizes RGB
 * with EOCF_sRGB. It then interpolates the channels and re-encodes RGB with OECF_sRGB, while alpha
 * is blended without conversion.
 */
package androidx.navigation

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import kotlinx.coroutines.DispatcherExecutor
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl

/* Converts an sRGB component to linear space. */
public fun EOCF_sRGB(srgb: Float): Float {
  // Up to 0.04045 the curve is linear; above it the 2.4 power segment applies, so 1.0 maps back to
  // 1.0.
  return if (srgb <= 0.04045f) srgb / 12.92f
  else Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
}

/* Converts a linear component back to sRGB space. */
public fun OECF_sRGB(linear: Float): Float {
  return if (linear <= 0.0031308f) linear * 12.92f
  else (Math.pow(linear.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
}

/* Interpolates two ARGB colors in linear color space. */
public fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
  // Identical colors return early, so they never pass through conversion and rounding.
  if (startValue == endValue) {
    return startValue
  }
  val startA = (startValue shr 24 and 0xff) / 255.0f
  val startR = EOCF_sRGB((startValue shr 16 and 0xff) / 255.0f)
  val startG = EOCF_sRGB((startValue shr 8 and 0xff) / 255.0f)
  val startB = EOCF_sRGB((startValue and 0xff) / 255.0f)
  val endR = EOCF_sRGB((endValue shr 16 and 0xff) / 255.0f)
  val endG = EOCF_sRGB((endValue shr 8 and 0xff) / 255.0f)
  val endB = EOCF_sRGB((endValue and 0xff) / 255.0f)
  // Alpha is interpolated directly. For example, start alpha 0x00, end alpha 0xFF and fraction 0.5
  // give 0.5, which rounds to 128 (0x80).
  val a = ((endValue shr 24 and 0xff) / 255.0f - startA) * fraction + startA
  val r = (endR - startR) * fraction + startR
  val g = (endG - startG) * fraction + startG
  val b = (endB - startB) * fraction + startB
  val red = OECF_sRGB(r) * 255.0f
  val green = OECF_sRGB(g) * 255.0f
  val blue = OECF_sRGB(b) * 255.0f
  // The rounded channels are packed back as alpha << 24, red << 16, green << 8 and blue.
  return Math.round(blue) or
      (Math.round(red) shl 16 or (Math.round(a * 255.0f) shl 24) or (Math.round(green) shl 8))
}

/* Access a [NavController] from an Activity. */
public fun Activity.findNavController(viewId: Int): NavController {
  val view = ActivityCompat.requireViewById<View>(this, viewId)
  // Climbs through parents that are Views and stops at the first tag holding a live NavController.
  // A cleared weak reference yields null and the search goes on; if nothing is found, error
  // throws.
  return generateSequence(view) { it.parent as? View }
      .mapNotNull {
        // The NavController is kept in the view's tag, either directly or weakly referenced.
        when (val tag = it.getTag(R.id.nav_controller_view_tag)) {
          is WeakReference<*> -> tag.get() as NavController?
          is NavController -> tag
          else -> null
        }
      }
      .firstOrNull() ?: error("Activity $this does not have a NavController set on $viewId")
}

public fun from(executor: Executor): ExecutorCoroutineDispatcherImpl {
  if (executor is DispatcherExecutor) {
    val dispatcherExecutor = executor
  }
  return ExecutorCoroutineDispatcherImpl(executor)
}
