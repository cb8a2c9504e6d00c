package navigation.event

/** Where a link leads: an article of the app, the web view, or a warning before leaving the app. */
sealed interface NavigationEvent
