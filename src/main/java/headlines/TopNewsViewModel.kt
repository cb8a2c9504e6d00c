package headlines

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.events.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import topnews.TopNewsLoading
import topnews.TopNewsState

/**
 * The top news view's model (the widget's top news header reads it as topnews.TopNewsViewModel):
 * what the view shows, [state], and its refresh. The component hands it the navigation [eventBus]
 * and the back stack entry's [savedStateHandle]; no top-news source is among them, so the state
 * stays at [TopNewsLoading] until one is handed in, and [refresh] returns it there.
 */
class TopNewsViewModel(
    @JvmField val eventBus: EventBus,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val mutableState = MutableStateFlow<TopNewsState>(TopNewsLoading)

    @JvmField
    val state: StateFlow<TopNewsState> = mutableState.asStateFlow()

    /** Shows the loading state again, until the top news arrive anew. */
    fun refresh() {
        mutableState.value = TopNewsLoading
    }
}
