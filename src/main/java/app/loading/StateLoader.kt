package app.loading

import app.libraries.Outcome
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loaders.LoadFailure

/** Loads a value on each collection: [Outcome.Loading] first, then the value or why it failed. */
internal class OutcomeLoader<T>(load: suspend () -> T) {
    val state: Flow<Outcome<T>> = flow {
        emit(Outcome.Loading)
        val outcome = try {
            Outcome.Success(load())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Outcome.Error(LoadFailure(e))
        }
        emit(outcome)
    }
}

internal fun <T> stateLoader(load: suspend () -> T): OutcomeLoader<T> = OutcomeLoader(load)
