package app.links

/**
 * An event of the legal page, handled by its view model.
 */
interface LegalDetailEvent

/** Leaves the page. */
object NavigateBack : LegalDetailEvent

/** Loads the page again after an error. */
object Retry : LegalDetailEvent

/** Closes the external-link warning. */
object DismissDialog : LegalDetailEvent

/** A link in the page's text was clicked. */
data class LinkClicked(val url: String) : LegalDetailEvent
