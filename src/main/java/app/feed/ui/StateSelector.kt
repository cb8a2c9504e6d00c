/*
 * Reads a Compose State when invoked and shapes its value according to caseIndex. Most cases cast
 * it to TopBarConfig, cases 1 and 2 return whether the number is positive, and case 6 keeps only
 * back stack entries whose A.z equals "composable". The remaining cases rebuild an Offset from its
 * packed value. FeedPagerScreen uses case 0 as its top bar provider.
 */
package app.feed.ui

import androidx.navigation.NavBackStackEntry
import app.navigation.TopBarConfig
import androidx.compose.runtime.State as x2
import androidx.compose.ui.geometry.Offset

class StateSelector(
    @JvmField val stateHolder: x2<*>,
    @JvmField val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val case = caseIndex
        val state = stateHolder
        return when (case) {
            0 -> state.value as TopBarConfig
            // Zero, negative values and NaN all give false.
            1 -> (state.value as Number).toFloat() > 0.0f
            2 -> (state.value as Number).toFloat() > 0.0f
            3 -> state.value as TopBarConfig
            4 -> state.value as TopBarConfig
            5 -> state.value as TopBarConfig
            6 -> {
                val entries = state.value as List<*>
                val composableEntries = ArrayList<Any?>()
                // Matching entries keep their input order, and an empty list yields a new empty
                // ArrayList.
                for (entry in entries) {
                    if ((entry as NavBackStackEntry).A.z == "composable") {
                        composableEntries.add(entry)
                    }
                }
                composableEntries
            }
            7 -> state.value as TopBarConfig
            8 -> state.value as TopBarConfig
            9 -> state.value as TopBarConfig
            // Cases 10 and above rewrap the same packed value in a new Offset.
            10 -> {
                val packed = (state.value as Offset).packedValue
                Offset(packed)
            }
            else -> {
                val defaultValue = x0.b0_2.a
                val packed = (state.value as Offset).packedValue
                Offset(packed)
            }
        }
    }
}
