package app.tasks

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import app.jsbridge.ExoPlayerElement
import app.model.Playlist

/*
 * The kind of the merged runnable SwitchRunnable.java that the app posts (26: the media session's
 * queue from the web player's playlist, posted by NavigationEffectCollector kind 5), its body as
 * SwitchRunnable.java holds it, through MediaSessionCompat's public setQueue (which makes the
 * duplicate-id check that the copy inlines); the playlist's members go by Playlist's names. No app
 * file posts its other kinds.
 */
/**
 * One Runnable for many posted tasks: opcode picks the task, and the types expected in firstArg
 * and secondArg depend on it.
 */
class SwitchRunnable(
    @JvmField val opcode: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {
    override fun run() {
        when (opcode) {
            26 -> {
                val exoPlayerElement = firstArg as ExoPlayerElement
                val playlist = secondArg as Playlist?
                val mediaSession = exoPlayerElement.mediaSession.mediaSession

                var items: List<MediaSessionCompat.QueueItem>? = null
                mediaSession.setQueueTitle(null)
                if (playlist != null) {
                    // items and moreItems are joined in that order, and each entry gets its
                    // position as queue id, starting at 0.
                    items = (playlist.items + playlist.moreOf).mapIndexed { position, trackDescriptorClass ->
                        val mediaDescriptionCompat = MediaDescriptionCompat.Builder()
                            .setMediaId(trackDescriptorClass.id)
                            .setTitle(trackDescriptorClass.title)
                            .setSubtitle(trackDescriptorClass.subtitle)
                            .build()
                        MediaSessionCompat.QueueItem(mediaDescriptionCompat, position.toLong())
                    }
                }
                // A null playlist clears the framework queue.
                mediaSession.setQueue(items)
            }
        }
    }
}
