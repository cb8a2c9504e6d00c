@file:JvmName("CompositionLocals")

package app.ui3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * A composition local whose value, where none is provided, is made by [defaultFactory]: Java
 * callers' `new c0_2(f)` (a ProvidableCompositionLocal can't be constructed, its constructor is
 * internal).
 */
@JvmName("c0_2")
fun providableLocal(defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> =
    compositionLocalOf(defaultFactory = defaultFactory)
