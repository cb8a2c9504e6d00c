package de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail

import app.audioprogress.AudioProgressItem
import app.audiosettings.EpisodeDetailItem
import app.bookmark2.TeaserBookmarkStore
import app.net.ServiceHolder
import app.playback.PlaybackHolder
import app.playback3.PlaybackStatus
import app.progress.AudioProgressStore
import app.sync2.PlayerEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/*
 * The members that EpisodeDetailViewModel calls under other names, each on the one that does the
 * work: the holder's progress store, the store's single-episode query, the player's state and its
 * play (one-item playlist) and resume calls.
 */
val PlaybackHolder.progressStore: AudioProgressStore get() = database

@Suppress("UNCHECKED_CAST")
fun AudioProgressStore.progress(id: String): Flow<AudioProgressItem?> = loadByGuid(id) as Flow<AudioProgressItem?>

@Suppress("UNCHECKED_CAST")
val PlayerEvents.playbackState: StateFlow<PlaybackStatus> get() = state as StateFlow<PlaybackStatus>

fun PlayerEvents.play(item: AudioProgressItem) = setClip(item)

fun PlayerEvents.resume() = onStart()

/** Reads the episode's bookmark row once more; the state's Room flows re-emit on their own. */
suspend fun TeaserBookmarkStore.reload(id: String) {
    dataSource.store.database.bookmarksDao().getBookmarkById(id).first()
}

/** Resolves the episode's link through the link resolver that the view model holds. */
suspend fun ServiceHolder.share(content: EpisodeDetailItem) {
    resolveLink(content.audioUrl)
}
