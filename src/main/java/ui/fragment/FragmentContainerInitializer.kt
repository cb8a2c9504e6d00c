/*
 * Attaches a PlayerFragment to a container view, or reuses the one already there, and returns a
 * DeferredUiAction for it. The first time, it creates the fragment through the manager's factory,
 * restores saved state from holder, applies arguments, and commits an add transaction tagged with
 * containerId. When fragmentManager.Q() is true, the commit passes true and a
 * OneShotLifecycleObserver clears the shared active flag at its first callback. configure then
 * runs on the fragment, and the same active flag goes into the returned action.
 */
package ui.fragment

import android.content.Context
import android.os.Bundle

import app.home.DeferredUiAction

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import logging.Logger2

import m5.a_2
import m5.n0_2
import m5.w_2

import provider.PlayerFragment

class FragmentContainerInitializer(
    val fragmentManager: n0_2,
    val containerHolder: ContainerHolder,
    val context: Context,
    val configure: MutableState<(w_2) -> Unit>,
    val holder: AdtFragmentStateHolder,
    val arguments: Bundle,
    val containerId: Int
) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        val active = Ref.BooleanRef()
        val id = containerHolder.container().id
        // Reuse the fragment already attached to this container, if any.
        var activeFragment: w_2? = fragmentManager.C(id)

        if (activeFragment == null) {
            val factory = fragmentManager.I()
            context.classLoader
            activeFragment = factory.a(PlayerFragment::class.java.name)
            val savedState = holder.state.value
            // A fragment whose S is already set is not added again: null is returned and configure
            // does not run.
            if (activeFragment.S != null) {
                Logger2.error("Fragment already added")
                return null
            }
            activeFragment.A = savedState?.z
            activeFragment.M(arguments)

            val transaction = a_2(fragmentManager)
            transaction.o = true
            val container = containerHolder.container()
            val tag = containerId.toString()
            activeFragment.f0 = container
            activeFragment.O = true
            transaction.f(container.id, activeFragment, tag, 1)

            val stateSaved = fragmentManager.Q()
            val manager = transaction.q
            if (stateSaved) {
                active.element = true
                activeFragment.o0.a(OneShotLifecycleObserver(active, activeFragment))

                if (transaction.g) {
                    Logger2.error("This transaction is already being added to the back stack")
                    return null
                }
                manager.A(transaction, true)
            } else {
                if (transaction.g) {
                    Logger2.error("This transaction is already being added to the back stack")
                    return null
                }
                manager.A(transaction, false)
            }
        }

        // This runs for both new and reused fragments, before configure.
        fragmentManager.T(containerHolder.container())

        configure.value(activeFragment)

        return DeferredUiAction(
            fragmentManager,
            activeFragment,
            holder,
            active,
            1
        )
    }
}
