package app.content.actions2

/**
 * An action from the bookmarks list.
 */
interface BookmarkAction

/** An action from the regions list. */
interface RegionAction

/** Closes the open menu. */
object ActionDismiss : BookmarkAction
