package app.emotion3

import androidx.lifecycle.ViewModel
import app.events.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nm.Tracker
import app.emotion2.EmotionalReactionCoordinates

/**
 * Holds the emotion selector screen state. The current and initial positions both start at the
 * given coordinates.
 */
class EmotionResultViewModel(
    private val repository: EventBus,
    private val sessionId: String,
    private val tracker: Tracker,
    initialCoordinates: EmotionalReactionCoordinates,
) : ViewModel() {

    /**
     * Only this class writes the state. Observers get the read-only flow below.
     */
    private val _uiState: MutableStateFlow<EmotionSelectorScreenState> = MutableStateFlow(
        EmotionSelectorScreenState(initialCoordinates, initialCoordinates)
    )
    val uiState: StateFlow<EmotionSelectorScreenState> =
        _uiState.asStateFlow()

    /** Choosing an emotion moves the selection there; the initial coordinates stay. */
    fun onEvent(event: EmotionSelectorEvent) {
        if (event is EmotionSelected) {
            _uiState.value = EmotionSelectorScreenState(_uiState.value.initialCoordinates, event.coordinates)
        }
    }

    /** Creates the view model of a selector session, starting at the given coordinates. */
    interface Factory {
        fun create(sessionId: String, coordinates: EmotionalReactionCoordinates?): EmotionResultViewModel
    }
}
