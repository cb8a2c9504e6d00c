package app.link

/**
 * A destination that the event bus hands to navigation: a detail screen, a push channel or an
 * external browser.
 */
interface DetailContent

/** Leaves the current screen. */
object BackLink : DetailContent

/** Goes to the home tab. */
object HomeLink : DetailContent
