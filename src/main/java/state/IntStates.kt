package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** The creating half of `remember { mutableIntStateOf(value) }`, for callers that read the remembered value themselves. */
object IntStates {
    /** A new int state holding [value], remembered in [composer] at the slot the caller found empty. */
    @JvmStatic
    fun rememberIntState(value: Int, composer: Composer): MutableIntState =
        mutableIntStateOf(value).also { composer.updateRememberedValue(it) }
}
