package app.ui3

/** Compose runtime types under the names that Kotlin callers use (this package reads as f1). */
typealias Composer = androidx.compose.runtime.Composer
typealias s_2 = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias z0_2<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>
typealias x2<T> = androidx.compose.runtime.State<T>
typealias c0_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>

/** A value handed to CompositionLocalProvider (what ProvidableCompositionLocal.provides makes). */
typealias r1_2 = androidx.compose.runtime.ProvidedValue<*>

/** The mutation policy that a held state compares its values with (app.player.ui2.StateHolder.config). */
typealias StateSource = androidx.compose.runtime.SnapshotMutationPolicy<Any?>

/** The recomposer's state (ShutDown ... PendingWork). */
typealias w1_2 = androidx.compose.runtime.Recomposer.State
