/*
 * Holds the embed screen's external-content flag and 23degrees height state.
 */
package app.embed3

data class ContentHtmlEmbedScreenState(val isExternalContentEnabled: Boolean, val degrees23State: Degrees23State)
