@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

// The lifecycle names that the app's merged coroutine bodies use (short names of lifecycle-common's classes).

/** A lifecycle's coroutine scope that registers itself as the lifecycle's observer. */
internal typealias r_2 = LifecycleCoroutineScopeImpl

typealias y_2 = LifecycleRegistry

typealias p_2 = Lifecycle.State

/** The lifecycle that the scope is bound to. */
internal val LifecycleCoroutineScopeImpl.z: Lifecycle get() = lifecycle

/** The registry's current state. */
val LifecycleRegistry.d: Lifecycle.State get() = currentState

/** Adds the observer to the lifecycle. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
