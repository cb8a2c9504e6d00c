package app.feed.actions

/** Removes the saved playback of the audio item [id], stopping it if it plays. */
data class RemoveAction(val id: String) : ContentAction
