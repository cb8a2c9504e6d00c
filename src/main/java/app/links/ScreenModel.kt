package app.links

/**
 * What the legal page shows: [ScreenContent], [LinkError] or nothing yet ([ScreenModelNone]).
 */
interface ScreenModel

/** The loaded legal page under [name], with its title and body. */
data class ScreenContent(
    val isLoading: Boolean,
    val title: String?,
    val body: String?,
    val error: app.errors.ErrorReason?,
    val name: String?,
) : ScreenModel

/** Nothing loaded yet. */
object ScreenModelNone : ScreenModel

/** While the page loads nothing is shown, as before the first load. */
val ScreenLoading: ScreenModel = ScreenModelNone
