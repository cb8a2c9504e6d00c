/*
 * Navigation event that asks to open the given URL in a web view.
 */
package navigation.event

public data class OpenInWebView(val url: String) : NavigationEvent
