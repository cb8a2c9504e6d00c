package i9

/** The navigation library's types under the short names that Kotlin callers use. */
typealias i_2 = androidx.navigation.NavBackStackEntry
typealias y_2 = androidx.navigation.NavController
typealias u_2 = androidx.navigation.NavDestination
typealias v_2 = androidx.navigation.NavGraph
typealias h_2 = androidx.navigation.NavArgument
typealias h0_2 = androidx.navigation.NavType<*>
typealias e_2 = androidx.navigation.CollectionNavType<*>
