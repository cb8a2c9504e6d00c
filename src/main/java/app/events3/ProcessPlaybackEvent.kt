/*
 * Action wrapping an ItemEvent from playback for the podcast page.
 */
package app.events3

import app.home2.ItemEvent

data class ProcessPlaybackEvent(val playbackEvent: ItemEvent) : PodcastDetailAction
