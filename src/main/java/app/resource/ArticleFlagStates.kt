package app.resource

import result.DataState
import result.ReactionEmpty
import result.ReactionError
import result.ReactionUiState

/**
 * A load's state in the form that the screens' combiners read: a loaded, loading or failed
 * [ArticleFlagRef] as the matching [ReactionUiState]; a value that already is one stays as it is.
 */
fun uiState(state: Any?): ReactionUiState = when (state) {
    is ArticleFlagLinked<*> -> DataState(state.data, null, false)
    is ArticleFlagOther -> ReactionError(state.error)
    ArticleFlagNone -> ReactionEmpty
    else -> state as ReactionUiState
}
