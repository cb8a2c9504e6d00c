package de.norrazo.feature_start_page.startpage

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to whole pixels for these resources' display.
 */
fun Resources.dpToPx(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).roundToInt()
