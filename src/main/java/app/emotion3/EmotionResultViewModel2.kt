/*
 * Exposes the reaction results for one content id and coordinate pair as a StateFlow for the
 * screen. The loader calls repository.getReactions, and uiState maps each loader state through
 * toReactionState. It starts from a loading placeholder, and a Retry event asks the loader to
 * fetch again.
 */
package app.emotion3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emotion2.EmotionalReactionCoordinates
import app.result.ResultRepository
import app.tracking.EventTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import loaders.stateLoader

/**
 * Hilt builds this through the assisted Factory, so contentId and coordinates come from the caller
 * at creation, not from the dependency graph.
 */
@HiltViewModel(assistedFactory = EmotionResultViewModel2.Factory::class)
class EmotionResultViewModel2 @AssistedInject constructor(
    val tracker: EventTracker,
    @Assisted val contentId: String,
    val repository: ResultRepository,
    @Assisted val coordinates: EmotionalReactionCoordinates,
) : ViewModel()
{
    @AssistedFactory
    interface Factory
    {
        fun create(
            contentId: String,
            coordinates: EmotionalReactionCoordinates
        ): EmotionResultViewModel2
    }
    val lazyState = stateLoader {
        repository.getReactions(contentId, coordinates)
    }
    /**
     * With a stop timeout of 0, upstream collection stops as soon as the last collector leaves.
     * With a replay expiry of Long.MAX_VALUE, the cached value is never reset to the loading
     * placeholder, so a returning collector sees the last mapped state at once.
     */
    val uiState: StateFlow<ReactionState> = lazyState.state
        .map { result -> result.toReactionState(coordinates) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 0L,
                replayExpirationMillis = Long.MAX_VALUE
            ),
            initialValue = ReactionLoadingState(
                selectedCoordinates = coordinates
            )
        )

    /** Retry loads the reactions again. */
    fun onEvent(event: EmotionResultScreenEvent) {
        when (event) {
            EmotionResultScreenEvent.Retry -> lazyState.reload()
        }
    }
}
