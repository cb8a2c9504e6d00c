package app.lambda

import android.content.Context
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.MutableWindowInsets as InsetsHolder
import androidx.compose.foundation.layout.WindowInsets as InsetValues
import androidx.compose.runtime.IntState as IntValue
import androidx.compose.ui.layout.LayoutCoordinates as LayoutBounds
import app.playback2.AbstractPlayerViewModel as PlayerSettings
import binding.Registry
import components.DisposeHandle
import support.PlayerBinding
import kotlin.jvm.functions.Function1 as ValueCallback

/*
 * The kinds of the merged callback that the app constructs and that this file can hold (16: the
 * player scaffold's content insets, less those that its children consumed; 21: the player settings
 * slider's callback; 28: the search bar's height report; 7: the player screen's binding to the
 * playback service), their bodies as DispatchLambda.kt holds them, the insets through the layout
 * library's public exclude. Kind 6 (the gallery's tap) is not held here; every
 * other kind copies library internals (font loading, text links, lazy layout placement) and fails here.
 */
/**
 * One-argument callback whose behaviour is selected by [kind]; [first] and [second] hold the captured values.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * The type of input depends on kind. Passing the wrong type throws ClassCastException from the
     * cast.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            16 -> {
                val holder = first as InsetsHolder
                val base = second as InsetValues
                val extra = input as InsetValues
                // Each call replaces the current insets with a new combination of the fixed base
                // and the given extra insets.
                holder.insets = base.exclude(extra)
                Unit
            }
            21 -> {
                (first as ValueCallback<Any?, Any?>).invoke(second)
                Unit
            }
            28 -> {
                val callback = first as (Any?) -> Any?
                val offset = second as IntValue
                val bounds = input as LayoutBounds
                // The height of the laid-out size.
                callback(bounds.size.height - offset.intValue)
                Unit
            }
            7 -> {
                val context = first as Context
                val settings = second as PlayerSettings
                val binding = PlayerBinding(settings)
                Registry.attach(context, binding)
                DisposeHandle(7, binding)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
