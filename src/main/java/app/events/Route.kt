/*
 * Navigation event pairing a route with a lambda that configures navigation options.
 */
package app.events

import androidx.navigation.NavOptionsBuilder

data class Route(
    val route: Any,
    val navOptionsBuilder: Function1<NavOptionsBuilder, Unit>,
) : NavigationEvent
