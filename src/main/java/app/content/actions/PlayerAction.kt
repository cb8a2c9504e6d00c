package app.content.actions

/**
 * An event of the settings screen, handled by [NavigationViewModel.handleEvent].
 */
interface PlayerAction

/** Opens a legal page; without a URL the screen is left instead. */
data class OpenLegalDetail(val detailUrl: String?) : PlayerAction

/** Opens the licences of the libraries that the app uses. */
object OpenLicenses : PlayerAction

/** Opens the bookmarks. */
object OpenBookmarks : PlayerAction

/** Opens a content page by its URL. */
data class OpenContent(val url: String) : PlayerAction

object OpenHome : PlayerAction

object RefreshNotificationStatus : PlayerAction

object PrimaryReload : PlayerAction

object SecondaryReload : PlayerAction

object NavigateBack : PlayerAction

object NavigationAction : PlayerAction

/** Nothing to do. */
object NoneAction : PlayerAction

/** The channel needs no change. */
object NoChannelAction : PlayerAction

/** Recommendations were never used, so their channel settings are not opened. */
object NoRecommendationAction : PlayerAction

object CopyAction : PlayerAction

object ShareAction : PlayerAction
