package app.feed.ui

import app.net.ServiceHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * A loader's holder (a ServiceHolder of kind 4, as app.state.launchStateHolder makes it) as the
 * feed's view model reads it: `second` is the trigger that starts a load, `third` the state it holds.
 */

/** The loader's state: empty until its first load, then each load's result. */
@Suppress("UNCHECKED_CAST")
val ServiceHolder.state: StateFlow<Any?>
    get() = third as StateFlow<Any?>

/** Loads again, fresh from the server (the first load, at the start, asked for no refresh). */
@Suppress("UNCHECKED_CAST")
fun ServiceHolder.retry() {
    (second as MutableSharedFlow<Boolean>).tryEmit(true)
}
