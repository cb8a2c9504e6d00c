/*
 * Bundles four two-argument suspend functions behind one class, chosen by variant: pairing two
 * reaction states, merging entries into a preferences set, reducing a load result into a reaction
 * state, and mapping a reaction state to a screen model. Arguments arrive untyped and are cast in
 * invoke, so callers must pass the types the chosen variant expects. reduce produces DataState,
 * ReactionLoading or ReactionError, and toScreen maps those to ScreenContent, ScreenLoading or
 * ScreenModel.
 */
package app.feed.ui

import androidx.datastore.preferences.core.MutablePreferences
import app.article4.ArticleDetail
import app.links.ScreenContent
import app.links.ScreenLoading
import app.links.ScreenModel
import app.load.LoadFailure
import app.load.LoadInProgress
import app.load.LoadResult
import app.load.LoadSuccess
import result.DataState
import result.ReactionError
import result.ReactionInitial
import result.ReactionLoading
import result.ReactionUiState

/** Two-argument suspend lambdas of the feed; [variant] selects which one runs. */
class DataMapperLambda(val variant: Int) : suspend (Any?, Any?) -> Any? {

    /**
     * Any variant other than 0, 1 or 2 runs toScreen, and an argument of the wrong type fails at
     * its cast.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (variant) {
        0 -> combine(first as ReactionUiState, second as ReactionUiState)
        1 -> toPreferences(first as d5.d_2, second as MutablePreferences)
        // For example, DataState(x, null, false) with LoadFailure(e) gives DataState(x, e, false),
        // and with LoadInProgress gives DataState(x, null, true), keeping x in both cases; a
        // ReactionLoading or ReactionError state throws.
        2 -> reduce(first as ReactionUiState, second as LoadResult)
        else -> toScreen(first as ReactionUiState, second as String)
    }

    /** Combine two states into a pair. */
    private fun combine(a: ReactionUiState, b: ReactionUiState) = Pair(a, b)

    /** Copies the shared preferences whose keys are not yet in [current] into a new preferences set. */
    private fun toPreferences(view: d5.d_2, current: MutablePreferences): MutablePreferences {
        // These are the keys already present, so only absent keys are added and existing values
        // are never overwritten.
        val currentKeys = current.a().keys.map { it.a }
        // A null b keeps every entry, and set values are converted with toSet().
        val shared = view.a.all
            .filter { (key, _) -> view.b?.contains(key) ?: true }
            .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
        val missing = shared.filter { (key, _) -> key !in currentKeys }
        val mutable = current.g()
        for ((key, value) in missing) {
            // Values of any other type match no branch and are skipped.
            when (value) {
                is Boolean -> mutable.f(f5.d_2(key), value)
                is Float -> mutable.f(f5.d_2(key), value)
                is Int -> mutable.f(f5.d_2(key), value)
                is Long -> mutable.f(f5.d_2(key), value)
                is String -> mutable.f(f5.d_2(key), value)
                is Set<*> -> mutable.f(f5.d_2(key), value)
            }
        }
        return mutable.h()
    }

    /** Applies a load result to the current state. */
    private fun reduce(state: ReactionUiState, result: LoadResult): ReactionUiState = when (state) {
        is ReactionInitial -> when (result) {
            is LoadFailure -> ReactionError(result.error)
            is LoadInProgress -> ReactionLoading
            is LoadSuccess -> DataState(result.value, null, false)
            else -> throw NoWhenBranchMatchedException()
        }
        is DataState -> DataState(
            if (result is LoadSuccess) result.value else state.data,
            if (result is LoadFailure) result.error else null,
            result is LoadInProgress,
        )
        else -> throw NoWhenBranchMatchedException()
    }

    /** Maps a state to the screen model shown under [name]. */
    private fun toScreen(state: ReactionUiState, name: String): Any = when (state) {
        is DataState -> {
            // data must be an ArticleDetail, or this cast throws.
            val detail = state.data as ArticleDetail
            ScreenContent(state.isLoading, detail.title, detail.body, state.error, name)
        }
        is ReactionError -> ScreenModel(state.error)
        ReactionLoading -> ScreenLoading
        else -> throw NoWhenBranchMatchedException()
    }
}
