/*
 * On its first o callback, it clears the shared active flag and removes itself from fragment.o0.
 */
package ui.fragment

import androidx.lifecycle.f_2
import kotlin.jvm.internal.Ref

class OneShotLifecycleObserver(
    val active: Ref.BooleanRef,
    val fragment: m5.w_2
) : f_2 {

    override fun o(owner: androidx.lifecycle.w_2) {
        active.element = false
        fragment.o0.b(this)
    }
}
