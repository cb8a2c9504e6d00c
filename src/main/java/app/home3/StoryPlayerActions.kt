package app.home3

import app.media2.SophoraId

// The home feed's player and screen actions that carry no data, and the bookmark state it keeps
// per story.

/** Stops the story's video and forgets its saved position. */
data object Stop : PlaybackAction

/** Releases the player. */
data object Release : PlaybackAction

/** Mutes the player. */
data object Mute : PlaybackAction

/** Unmutes the player. */
data object Unmute : PlaybackAction

/** Plays the current video again from its start. */
data object Replay : PlaybackAction

/** The player came into view or left it. */
data class PlayerVisibilityChanged(val isVisible: Boolean) : StoryAction

/** Closes the open emotion selection. */
data object CloseEmotionSelection : StoryAction

/** Dismisses the inline message. */
data object DismissInlineMessage : StoryAction

/** Whether the story with [id] is bookmarked. */
data class BookmarkState(val id: String, val isBookmarked: Boolean) {
    companion object {
        /** The state of the story with the given id. */
        operator fun invoke(id: SophoraId, isBookmarked: Boolean) = BookmarkState(id.value, isBookmarked)
    }
}
