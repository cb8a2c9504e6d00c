/*
 * Navigation event that opens an in-app article identified by its URL.
 */
package navigation.event

public data class OpenInternalArticle(val articleUrl: String) : NavigationEvent
