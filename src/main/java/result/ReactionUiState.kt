package result

import errors.ErrorReason

/** The state of a loaded value: nothing loaded yet, loaded data ([DataState]) or a failure. */
sealed interface ReactionUiState

/** Nothing has been loaded yet. */
object ReactionEmpty : ReactionUiState

/** Loading failed with [error]. */
data class ReactionError(val error: ErrorReason?) : ReactionUiState

/** The loaded data, or null when there is none yet. */
fun ReactionUiState?.dataOrNull(): Any? = (this as? DataState<*>)?.data

/** The failure of this state, or null when there is none. */
fun ReactionUiState?.errorOrNull(): ErrorReason? = when (this) {
    is ReactionError -> error
    is DataState<*> -> error
    else -> null
}

/** Nothing loaded yet: the state a load starts from (the holders' initial [ReactionEmpty]). */
typealias ReactionInitial = ReactionEmpty

/** A load under way: the same state as [ReactionEmpty], which the holders show while loading. */
typealias ReactionLoading = ReactionEmpty
