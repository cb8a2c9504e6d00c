@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package f1

/** Compose runtime types under the short names that Kotlin callers use. */
typealias s_2 = androidx.compose.runtime.Composer
typealias x2<T> = androidx.compose.runtime.State<T>
typealias z0_2<T> = androidx.compose.runtime.MutableState<T>
typealias g1_2 = androidx.compose.runtime.MutableIntState
typealias i0_2 = androidx.compose.runtime.DisposableEffectScope

/** The int state's value (h) and its setter (i) (import f1.h, f1.i). */
fun androidx.compose.runtime.MutableIntState.h(): Int = intValue
fun androidx.compose.runtime.MutableIntState.i(value: Int) {
    intValue = value
}
typealias w0_2 = androidx.compose.runtime.MovableContent<Any?>
