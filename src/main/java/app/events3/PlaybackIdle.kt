package app.events3

import app.home2.ItemEvent

/** The player has nothing playing: as a screen event it pauses the player. */
data object PlaybackIdle : ItemEvent
