package compat

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlin.reflect.KClass

/** The navigation library's destination queries, and the permission request's result contract. */
object Compat {
    /** [destination] and the graphs that hold it, innermost first. */
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /** Whether [destination] is the destination of the route class [route]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun hasRoute(destination: NavDestination, route: KClass<*>): Boolean = destination.hasRoute(route as KClass<Any>)

    /** The contract ([kind] 1) that asks for one permission and answers whether it was granted. */
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(kind: Int): ActivityResultContract<String, Boolean> = ActivityResultContracts.RequestPermission()
}
