package app.units

import android.content.res.Resources

/** Density-independent pixels to pixels, with the system's display density. */
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density
