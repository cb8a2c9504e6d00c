@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

// The lifecycle names that the app's merged coroutine bodies use (short names of lifecycle-common's classes).

/** A lifecycle's coroutine scope that registers itself as the lifecycle's observer. */
internal typealias r_2 = LifecycleCoroutineScopeImpl

/** The lifecycle that the scope is bound to. */
internal val LifecycleCoroutineScopeImpl.z: Lifecycle get() = lifecycle
