package compat

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlin.reflect.KClass

/** The navigation library's destination queries. */
object Compat {
    /** [destination] and the graphs that hold it, innermost first. */
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /** Whether [destination] is the destination of the route class [route]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun hasRoute(destination: NavDestination, route: KClass<*>): Boolean = destination.hasRoute(route as KClass<Any>)
}
