package app.player

import app.audioprogress.AudioProgressItem
import app.sync2.PlayerEvents
import podcast.Podcast

/** Plays the tapped episode of the podcast (as a one-item playlist, as the episode page does). */
@Suppress("UNUSED_PARAMETER")
fun PlayerEvents.playEpisode(podcast: Podcast, episode: AudioProgressItem) = setClip(episode)
