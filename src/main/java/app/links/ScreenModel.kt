package app.links

/**
 * What the legal page shows: [ScreenContent], [LinkError] or nothing yet ([ScreenModelNone]).
 */
interface ScreenModel : de.norrazo.ui.legal.state.LegalDetailScreenState

/** The loaded legal page (its title, body and the external link that waits for the warning). */
typealias ScreenContent = de.norrazo.ui.legal.state.LegalDetailScreenState.Content

/** Nothing loaded yet. */
object ScreenModelNone : ScreenModel

/** While the page loads nothing is shown, as before the first load. */
val ScreenLoading: ScreenModel = ScreenModelNone
