package app.flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/** Sharing of a view model's flows among its screen's collectors. */
object FlowSharing {
    /** [flow] shared in [scope] while collected, its last value replayed to a new collector. */
    @JvmStatic
    fun <T> share(flow: Flow<T>, scope: CoroutineScope): SharedFlow<T> =
        flow.shareIn(scope, SharingStarted.WhileSubscribed(), 1)
}
