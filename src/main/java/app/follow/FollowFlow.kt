package app.follow

/**
 * One setting of the settings store as a flow: the settings flow of app.pager under the name that
 * the home feed uses for the story auto-start setting (case 15).
 */
typealias FollowFlow = app.pager.PagerCollector
