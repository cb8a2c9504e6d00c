package app.lambda2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.embed3.SizeMode
import app.podcast.ShareFailure
import checks.Checks
import share.ShareHelper
import androidx.compose.runtime.MutableIntState as Counter
import androidx.compose.ui.layout.LayoutCoordinates as Source
import app.embed3.ContentRenderStart as HeightNone
import app.embed3.HeightState as HeightFixed
import app.embed3.SizeState as HeightSpec
import app.podcast.ProgressEvent as ShareEvent

/*
 * The kinds of the merged lambda that the app constructs and that this file can hold (2: the
 * podcast badge's share bridge, 5: the search bar's list height, 6: the embed's JavaScript height
 * bridge), their bodies as MultiActionLambda.kt holds them. Kind 20 (the bookmark panel's items)
 * falls to the original's else branch, which names classes that no file declares; the other
 * kinds copy library internals (live data, sliders, text menus, scrolling).
 */
/**
 * Several small lambdas sharing one class: [kind] selects the body that [invoke] runs,
 * and [primary], [secondary] and [tertiary] hold the values it captured.
 */
class MultiActionLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The state always goes to tertiary, where kinds 0, 11, 15 and 16 read it as a MutableState.
     */
    constructor(
        state: MutableState<*>,
        first: Any?,
        second: Any?,
        kind: Int,
    ) : this(primary = first, secondary = second, tertiary = state, kind = kind)

    /**
     * Builds kind 6. The counter lands in secondary and the expanded state in tertiary, the
     * reverse of the parameter order.
     */
    constructor(
        sizeMode: SizeMode,
        expandedState: MutableState<*>,
        heightCounter: Counter,
    ) : this(primary = sizeMode, secondary = heightCounter, tertiary = expandedState, kind = 6)

    /**
     * The meaning of input and of the three slots depends on kind. A slot or input of the wrong
     * type throws ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        val result = when (kind) {
            2 -> {
                val operation = primary as ((Any?, Any?) -> Any?)?
                val operator = secondary
                val function = tertiary as Context
                val runnerList = input as ShareEvent

                // A ShareFailure opens a plain-text share chooser and never reaches operation. If
                // its text is null, nothing happens.
                if (runnerList is ShareFailure) {
                    val intentId = runnerList.content
                    if (intentId != null) {
                        function.startActivity(
                            Intent.createChooser(
                                ShareHelper.createIntent(
                                    function,
                                    "android.intent.action.SEND",
                                    "text/plain",
                                    "android.intent.extra.TEXT",
                                    intentId
                                ),
                                "Share via"
                            )
                        )
                    }
                } else if (operation != null) {
                    // Every other event goes to operation together with the episode. A null
                    // operation drops it.
                    operation(runnerList, operator)
                }
                val next = Unit
                next
            }

            5 -> {
                val next = primary as (Any?, Any?) -> Any?
                val operator = secondary as Counter
                val factory = tertiary as Counter
                val source = input as Source

                // The height of the laid-out size.
                operator.intValue = source.size.height
                // next receives the factory count first and the newly set operator count second.
                next(factory.intValue, operator.intValue)
                Unit
            }

            6 -> {
                val sizeMode = primary as SizeMode
                val heightCounter = secondary as Counter
                val function = tertiary as MutableState<Any?>
                val heightSpec = input as HeightSpec

                // HeightNone collapses the embed. HeightFixed changes the height counter only in
                // FIXED size mode.
                if (heightSpec == HeightNone.instance) {
                    // As EmbedScreen.setExpanded(function, false) sets it.
                    function.value = false
                } else {
                    // Any other HeightSpec is treated as unreachable, and invoke returns null
                    // instead of Unit.
                    if (heightSpec !is HeightFixed) {
                        Checks.unreachable()
                    }
                    if (sizeMode == SizeMode.FIXED) {
                        heightCounter.intValue = heightSpec.height
                    }
                }
                Unit
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }
}
