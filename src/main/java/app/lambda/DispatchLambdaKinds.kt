package app.lambda

import androidx.compose.runtime.IntState as IntValue
import androidx.compose.ui.layout.LayoutCoordinates as LayoutBounds
import kotlin.jvm.functions.Function1 as ValueCallback

/*
 * The kinds of the R8-merged callback that the app constructs and that this file can hold (21: the
 * player settings slider's callback, 28: the search bar's height report), their bodies as
 * DispatchLambda.kt holds them. Kinds 6 (the gallery's tap), 7 (the player settings binding) and 16
 * (the player's insets) name classes that are not written yet; every other kind copies library
 * internals (font loading, text links, lazy layout placement) and fails here.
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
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
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
