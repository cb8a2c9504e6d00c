/*
 * Wraps the given MutableState in a new AdtFragmentStateHolder without reading its value.
 */
package ui.fragment

import androidx.compose.runtime.MutableState

import m5.v_2

class StateHolderFactory : Function1<MutableState<v_2?>, AdtFragmentStateHolder> {
    override operator fun invoke(p1: MutableState<v_2?>): AdtFragmentStateHolder {
        return AdtFragmentStateHolder(p1)
    }
}
