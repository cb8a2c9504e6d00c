/*
 * Each call creates a new AdtFragmentStateHolder wrapping the state returned by t_2.B(null).
 */
package ui.fragment

import app.ui3.t_2

class DefaultStateFactory : Function0<AdtFragmentStateHolder> {
    override operator fun invoke(): AdtFragmentStateHolder {
        return AdtFragmentStateHolder(t_2.B(null))
    }
}
