package de.norrazo.ui.legal.state

import app.errors.ErrorReason

/**
 * What the legal page's screen shows: the states of app.links.ScreenModel ([Content], LinkError,
 * ScreenModelNone), which extends this.
 */
interface LegalDetailScreenState {
    /** The loaded legal page, with its title and body; [externalLinkUrl] is the link that waits for the warning. */
    data class Content(
        val isLoading: Boolean,
        val title: String?,
        val body: String?,
        val error: ErrorReason?,
        val externalLinkUrl: String?,
    ) : app.links.ScreenModel
}

/** The legal page's events (app.links' LegalDetailEvent), which its view model handles. */
typealias LegalDetailScreenEvent = app.links.LegalDetailEvent
