package app.loading

import app.libraries.Outcome
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/** A screen's load: [state] gives Loading, then the value or why it failed; [retry] loads again. */
class DataLoader(private val load: suspend () -> Any?) {
    private val attempts = MutableStateFlow(0)

    /** Outcome values (Loading, Success, Error) of the latest attempt. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: Flow<Any> = attempts.flatMapLatest { OutcomeLoader(load).state }

    fun retry() {
        attempts.value++
    }
}
