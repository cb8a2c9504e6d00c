package i9

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** Navigates to the route with the options that [builder] sets on a NavOptionsBuilder (import i9.b). */
@Suppress("UNCHECKED_CAST")
fun NavController.b(route: Any, builder: Function1<*, *>) {
    navigate(route) { (builder as (NavOptionsBuilder) -> Any?)(this) }
}

/** Pops the current destination off the back stack (import i9.c). */
fun NavController.c(): Boolean = popBackStack()
