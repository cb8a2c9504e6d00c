package b5

import app.store.DataState
import app.store.LoadedState
import app.store.ReadFailure

// The data store states under the short names that the callers use (see app.store.DataState).

typealias f1_2 = DataState

typealias d_2 = LoadedState

typealias v0_2 = ReadFailure

/** The version that the value was read at. */
val LoadedState.a: Int get() = version

/** The value read. */
val LoadedState.b: Any? get() = value

/** The read's failure. */
val ReadFailure.b: Throwable get() = error
