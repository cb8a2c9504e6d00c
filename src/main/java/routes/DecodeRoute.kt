package routes

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The route of class [route] that a screen's view model was opened with, read from its saved
 * state; [typeMap] gives the navigation types of the route's non-primitive arguments.
 */
fun <T : Any> decodeRoute(savedStateHandle: SavedStateHandle, route: KClass<T>, typeMap: Map<KType, NavType<*>>): T =
    savedStateHandle.toRoute(route, typeMap)
