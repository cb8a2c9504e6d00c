/*
 * Progress event naming, by string ID, the item to reset.
 */
package app.podcast

data class ResetProgress(val itemId: String) : ProgressEvent
