/*
 * Holds the loading state for either a feed or a single teaser, with both driven by one shared
 * trigger flow. The init block emits a first trigger, and refresh emits another that asks for
 * fresh data. Each trigger cancels any load still running and starts a new one. feedState loads
 * only when teaserId is null, while teaserState loads the teaser on every trigger and reports each
 * result to the tracker.
 */
package app.feed.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookmarks.BookmarkChangeNotifier
import bookmarks.BookmarkStore
import content.ContentSettings
import feed.FeedRepository
import flows.shareWhileSubscribed
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import processing.ProcessingFinisher
import processing.ProcessingStarter
import state.UiState
import teaser.TeaserRepository
import tracking.TrackerContext

/**
 * The opt-in is needed for transformLatest, which is an experimental coroutines API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TeaserViewModel(
    val teaserId: String?,
    val teaserRepository: TeaserRepository,
    val feedRepository: FeedRepository,
    val bookmarkStore: BookmarkStore,
    val tracker: TrackerContext,
    val content: ContentSettings,
    val startProcessing: ProcessingStarter,
    val endProcessing: ProcessingFinisher,
    val bookmarkChange: BookmarkChangeNotifier,
) : ViewModel() {

    // Each value starts a new load; true asks for fresh data.
    private val refreshTrigger = MutableSharedFlow<Boolean>(replay = 1)

    init {
        // Starts the first load without forcing fresh data. Because replay is 1, flows that begin
        // collecting later still receive this value.
        viewModelScope.launch { refreshTrigger.emit(false) }
    }

    // The feed is only loaded when no single teaser was requested.
    val feedState = refreshTrigger
        .transformLatest { forceRefresh ->
            emitAll(
                if (teaserId == null) {
                    // onStart sets the state back to Loading at the start of every load, including
                    // refreshes.
                    feedRepository.feed(forceRefresh).onStart { emit(UiState.Loading) }
                } else {
                    // When a teaserId is set, nothing is emitted, so feedState stays at its
                    // initial UiState.Loading.
                    emptyFlow()
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.Loading)

    /**
     * The forceRefresh flag is ignored here, so the teaser reloads the same way for the first
     * trigger and for every refresh. onTeaserLoaded runs for each value emitted.
     */
    val teaserState = refreshTrigger
        .transformLatest { emitAll(teaserRepository.teaser(teaserId)) }
        .onEach { teaser -> tracker.onTeaserLoaded(teaser) }
        .shareWhileSubscribed(viewModelScope)

    fun refresh() {
        // emit suspends, so it runs in viewModelScope. The replayed value then becomes true, so a
        // collector that subscribes again later also reloads with fresh data.
        viewModelScope.launch { refreshTrigger.emit(true) }
    }
}
