/*
 * Player action that resets progress for the item with itemId.
 */
package app.content.actions

internal data class ResetProgress(val itemId: String) : PlayerAction
