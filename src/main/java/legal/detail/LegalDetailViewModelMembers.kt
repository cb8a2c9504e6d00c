package legal.detail

import app.links.DismissDialog
import app.links.LegalDetailEvent
import app.links.LinkClicked
import app.links.OpenExternalLink
import app.sync2.PlayerEvents
import de.norrazo.ui.legal.state.LegalDetailScreenState
import kotlinx.coroutines.flow.StateFlow

// The members that the legal page's screen (LegalDetailScreen) calls on its view model, under the
// names that the screen reads; each goes to what the view model holds or handles.

/** The page's state: uiState, whose values are the screen's states. */
@Suppress("UNCHECKED_CAST")
val LegalDetailViewModel.state: StateFlow<LegalDetailScreenState>
    get() = uiState as StateFlow<LegalDetailScreenState>

/** The page's address, from the route. */
val LegalDetailViewModel.url: String get() = legalId

/** The app's player events, which the page's audio hands on. */
val LegalDetailViewModel.audioController: PlayerEvents get() = tracker

/**
 * An event of the screen; the page's text hands a clicked link on as its address (f5_2.c), which
 * is the [LinkClicked] event.
 */
fun LegalDetailViewModel.onEvent(event: Any?) {
    when (event) {
        is LegalDetailEvent -> handleEvent(event)
        is String -> handleEvent(LinkClicked(event))
    }
}

/** The reader confirmed the warning: the link opens outside the app. */
fun LegalDetailViewModel.openExternalLink(url: String) = handleEvent(OpenExternalLink(url))

/** The reader dismissed the warning. */
fun LegalDetailViewModel.dismissExternalLinkWarning() = handleEvent(DismissDialog)
