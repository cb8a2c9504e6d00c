package loaders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorReason
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.DataState
import result.ReactionEmpty
import result.ReactionError
import result.ReactionUiState

/** Why a load failed: the exception that [StateLoader]'s block threw. */
data class LoadFailure(val cause: Throwable) : ErrorReason

/**
 * Runs [load] in [scope] and publishes its progress in [state]: [ReactionEmpty] before the first
 * load, then [DataState] with the value, or [ReactionError] when the load fails with nothing loaded
 * yet. A reload keeps the value shown while it runs, and a failed reload keeps it beside the error.
 */
class StateLoader<T>(private val scope: kotlinx.coroutines.CoroutineScope, private val load: suspend () -> T) {
    private val mutableState = MutableStateFlow<ReactionUiState>(ReactionEmpty)
    val state: StateFlow<ReactionUiState> = mutableState.asStateFlow()
    private var job: Job? = null

    init {
        reload()
    }

    /** Loads again, as [reload]: the name that a view model's refresher is called by. */
    fun refresh() = reload()

    /** Loads again; a load still running is cancelled. */
    fun reload() {
        job?.cancel()
        job = scope.launch {
            val shown = mutableState.value as? DataState<*>
            mutableState.value = if (shown?.data != null) DataState(shown.data, null, true) else ReactionEmpty
            mutableState.value = try {
                DataState(load(), null, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (shown?.data != null) DataState(shown.data, LoadFailure(e), false) else ReactionError(LoadFailure(e))
            }
        }
    }
}

/** A loader of this view model's value, which starts loading at once in the view model's scope. */
fun <T> ViewModel.stateLoader(load: suspend () -> T): StateLoader<T> = StateLoader(viewModelScope, load)
