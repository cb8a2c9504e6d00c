/*
 * Holds the state for one detail screen. The route read from saved state supplies the URL, and a
 * loader fetches the content. The loader's state is combined with a single event flow into
 * uiState. User actions arrive through handleEvent, which navigates back, reloads, launches link
 * handling, or clears the event and posts a browser target.
 */
package legal.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.EventBus
import app.feed.ui.DataMapperLambda
import app.flow2.CombinedFlow
import app.home2.CoroutineStateMachine
import app.link.ExternalBrowser
import app.links.DismissDialog
import app.links.LegalDetailEvent
import app.links.LinkClicked
import app.links.NavigateBack
import app.links.OpenExternalLink
import app.links.Retry
import app.links.ScreenModelNone
import app.net.ServiceHolder
import app.sync2.PlayerEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import de.norrazo.ui.legal.navigation.LegalDetailRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import interactor.DataInteractor as LegalRepository
import loaders.LegalLinkLoader
import app.state.launchStateHolder as createLoader
import app.feed.ui.state
import app.feed.ui.retry as reload
import androidx.navigation.toRoute

class LegalDetailViewModel(
    savedStateHandle: SavedStateHandle,
    repository: LegalRepository?,
    val navigator: EventBus,
    val tracker: PlayerEvents,
    val dataSource: ServiceHolder?,
) : ViewModel() {
    val route: LegalDetailRoute =
        savedStateHandle.toRoute<LegalDetailRoute>()

    /**
     * Holds at most one pending event, where null means none; DismissDialog and OpenExternalLink
     * both reset it.
     */
    val event: MutableStateFlow<Any?> = MutableStateFlow(null)

    val legalId: String = route.detailUrl

    val content: ServiceHolder = createLoader(this, LegalLinkLoader(18, repository, this))

    val uiState: StateFlow<*>

    init {
        val contentState = content.state as StateFlow<*>
        val mapper = DataMapperLambda(3, null, 3)
        // WhileSubscribed with a zero stop timeout stops the upstream as soon as the last
        // collector leaves. The maximum replay expiration keeps the last value instead of
        // resetting it to ScreenModelNone.
        uiState = CombinedFlow(contentState, event, mapper).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
            ScreenModelNone,
        )
    }

    fun handleEvent(action: LegalDetailEvent) {
        when (action) {
            is NavigateBack -> {
                navigator.reset()
            }
            is Retry -> {
                content.reload()
            }
            is LinkClicked -> {
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(block = CoroutineStateMachine(this, action, null, 10) as suspend CoroutineScope.() -> Unit)
            }
            DismissDialog -> {
                event.value = null
            }
            is OpenExternalLink -> {
                // The event is cleared first; then an external browser target carrying the
                // action's URL is posted.
                event.value = null
                navigator.postTarget(ExternalBrowser(action.url))
            }
        }
    }
}
