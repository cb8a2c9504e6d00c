package ui.fragment

import app.ui3.z0_2

import m5.v_2

class StateHolderFactory : Function1<z0_2<v_2?>, AdtFragmentStateHolder> {
    /**
     * Every call wraps the given state in a new holder.
     */
    override operator fun invoke(p1: z0_2<v_2?>): AdtFragmentStateHolder {
        return AdtFragmentStateHolder(p1)
    }
}
