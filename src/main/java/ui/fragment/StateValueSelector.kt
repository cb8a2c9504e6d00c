/*
 * Returns the holder's state object itself and ignores the c_2 argument.
 */
package ui.fragment

import app.compose.c_2

class StateValueSelector : Function2<c_2, AdtFragmentStateHolder, Any?> {
    override operator fun invoke(p1: c_2, p2: AdtFragmentStateHolder): Any? {
        return p2.state
    }
}
