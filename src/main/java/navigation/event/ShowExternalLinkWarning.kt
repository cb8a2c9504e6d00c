/*
 * Navigation event that asks for a warning before opening the given URL.
 */
package navigation.event

public data class ShowExternalLinkWarning(val url: String) : NavigationEvent
