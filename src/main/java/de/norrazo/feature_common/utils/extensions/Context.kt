package de.norrazo.feature_common.utils.extensions

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to whole pixels for this context's display.
 */
fun Context.dpsToPixels(dps: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps.toFloat(), resources.displayMetrics).roundToInt()
