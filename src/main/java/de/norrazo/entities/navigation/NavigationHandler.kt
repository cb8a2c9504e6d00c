/*
 * Moves to a screen, passing along what led there as the referrer.
 */
package de.norrazo.entities.navigation

interface NavigationHandler {
    fun navigateTo(screen: Screen, referrer: Referrer): Unit?
}
