package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.SharingPolicies
import app.net.ServiceHolder
import result.ReactionEmpty

/**
 * Runs [loader] (a function of the refresh flag, giving the stream of a load's states) in
 * [viewModel]'s scope: the holder's state is [ReactionEmpty] (loading) until the first load, which
 * asks for no refresh, and it loads again, refreshing, on each retry.
 */
fun launchStateHolder(viewModel: ViewModel, loader: (Any?) -> Any?): ServiceHolder =
    ServiceHolder(viewModel.viewModelScope, SharingPolicies.standard, ReactionEmpty, loader)
