package app.embed3

/**
 * A command from the embed screen to its view model.
 */
interface EmbedCommand

/** Allows external content, so blocked embeds show. */
object OpenInBrowser : EmbedCommand
