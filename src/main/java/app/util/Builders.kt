package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.SharingPolicies
import app.net.ServiceHolder
import result.ReactionEmpty

/** Builders of a view model's loaders. */
object Builders {
    /**
     * Runs [loader] in [viewModel]'s scope: its state is [ReactionEmpty] (loading) until the first
     * load, which starts without a refresh, and it loads again on each retry of the holder.
     */
    @JvmStatic
    fun launchLoader(viewModel: ViewModel, loader: (Any?) -> Any?): ServiceHolder =
        ServiceHolder(viewModel.viewModelScope, SharingPolicies.standard, ReactionEmpty, loader)
}
