package app.action2

/**
 * An action that the article screen hands to its view model.
 */
interface Action

/** Reloads the article. */
object ArticleDetailRefreshAction : Action

/** Loads the reactions for the reaction id. */
data class LoadAction(val id: String?) : Action

/** Selects a reaction, after a short delay. */
data class SelectAction(val id: String, val text: String?) : Action

/** Opens a link found in the article. */
data class OpenLinkAction(val destination: String) : Action

/** Removes a playback item. */
data class RemoveItemAction(val id: String) : Action

/** Sent when the effect for the target starts. */
data class TargetAction(val target: String) : Action

/** A click on the target of an article event. */
data class ClickEvent(val target: Any?) : Action
