package app.navigation

/**
 * The navigator that view models hold is the app's navigation event bus: the component hands
 * every view model its EventBus in this place.
 */
typealias Navigator = app.events.EventBus
