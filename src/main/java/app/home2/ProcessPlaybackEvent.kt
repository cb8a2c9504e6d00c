/*
 * Wraps an item event as a player action; onEvent unwraps it and handles the inner event.
 */
package app.home2

internal data class ProcessPlaybackEvent(
    val playbackEvent: ItemEvent,
) : PlayerAction
