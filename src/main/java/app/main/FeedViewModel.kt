/*
 * Exposes a feed screen state built from account state, tracking settings and three local mutable
 * flows through one transform, and runs each screen event as a coroutine in the view model's
 * scope. The state is only computed while the UI subscribes, and starts from a state built from
 * the feed config.
 */
package app.main

import app.ui.u6_2
import account.AccountRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.f5_2
import feed.FeedEvent
import feeddata.FeedRepository
import feedui.FeedStateTransform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uistate.FeedUiState
import usecase.TrackingSettings

class FeedViewModel(accountRepository: AccountRepository, trackingService: TrackingSettings, val feedRepository: FeedRepository, val feedConfig: f5_2) : ViewModel() {

    val loadingState = MutableStateFlow<Any?>(null)
    val errorState = MutableStateFlow<Any?>(null)
    val refreshState = MutableStateFlow<Any?>(null)
    /**
     * combine waits for a first value from each of its five sources; the three MutableStateFlows
     * start at null, so they never hold it back.
     */
    val feedState = combine(
        accountRepository.state,
        trackingService.observe(),
        loadingState,
        errorState,
        refreshState,
        FeedStateTransform(this, null, 1),
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        FeedUiState(feedConfig),
    )

    fun handleEvent(event: FeedEvent) {
        viewModelScope.launch(block = u6_2(this, event, null, 22))
    }

}
