/*
 * Describes where a navigation came from: a push kind, a deep link, a widget, a reload, another
 * app screen, or an unknown source.
 */
package de.norrazo.entities.navigation

sealed class Referrer {
    object Push : Referrer()
    object PremiumPush : Referrer()
    object PersonalizedPush : Referrer()
    object Deeplink : Referrer()
    class AppScreen(val screen: Screen) : Referrer()
    object Unknown : Referrer()
    object Widget: Referrer()
    object Reload : Referrer()
}
