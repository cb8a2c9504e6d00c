/*
 * Connects a player view to an Android media session and a media-style notification with transport
 * buttons. The constructor gives the session to MediaRouter, registers the receiver behind the
 * notification buttons and creates the low-importance notification channel. Titles, EPG data and
 * artwork set from outside all lead to updateNotification. It rebuilds the session metadata and
 * the notification, posts the notification under id 12345 and passes it to the player for
 * foreground playback. Artwork is fetched on a background coroutine and applied on the main
 * thread. postNotification takes the session down, and release unregisters the receiver and
 * cancels pending loads.
 */
package app.playback2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media3.common.C
import androidx.mediarouter.media.MediaRouter

import com.google.android.gms.internal.measurement.z3_2

import de.norrazo.R

import errors.Unreachable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.model.EPGData

import app.jsbridge.ExoPlayerElement

class EldeRioMediaSession(host: ExoPlayerElement) : PlayerEventListener2 {
    val player: BasePlayerView? by z3_2.c0(host, null, null, 6)
    @JvmField
    val context: Context = host.context
    /**
     * loadArtwork launches its loads here. release cancels the scope, after which isActive is
     * false, so release also reads it as a flag that it has already run.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * The router is given this session in init and in setSessionActive(true). postNotification
     * detaches it only while the router still holds this session's token.
     */
    private val notificationHelper = MediaRouter.getInstance(context)
    val mediaSession = MediaSessionCompat(context, "[DP][MediaSession]", null, null)
    /**
     * A single MediaStyle is shared by every notification this class builds, and
     * updateNotification resets its compact-view actions on each rebuild.
     */
    private val mediaStyle = MediaStyle().setMediaSession(mediaSession.sessionToken)
    /**
     * This receiver builds the PendingIntent for each notification button and is registered in
     * init under its own action name.
     */
    private val actionIntents = MediaControlReceiver(this)
    private val notificationManager = NotificationManagerCompat.from(context)
    @JvmField
    val sessionCallback = MediaSessionCallback(this)
    @JvmField
    var notification: Notification? = null
    /**
     * epgData, artwork, artworkUrl, epgArtwork and epgArtworkUrl keep EPG artwork and stream
     * artwork in separate URL/bitmap pairs, so loads for one source never clear the other.
     */
    var epgData: EPGData? = null
    var artwork: Bitmap? = null
    var artworkUrl: String? = null
    var epgArtwork: Bitmap? = null
    var epgArtworkUrl: String? = null

    init {
        mediaSession.setCallback(sessionCallback, null)
        notificationHelper.setMediaSessionCompat(mediaSession)
        Log.v(LOG_TAG, "local session token: " + mediaSession.sessionToken)

        actionIntents.createPendingIntent(context, PlaybackStateCompat.ACTION_STOP)
        // RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to the button receiver.
        ContextCompat.registerReceiver(
            context, actionIntents, IntentFilter(actionIntents.intentActionName),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        val es = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // IMPORTANCE_LOW posts without sound. Creating a channel whose id already exists only
        // updates its name and description, so running init again is harmless.
        val nc = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.player_notification_name),
            NotificationManager.IMPORTANCE_LOW
        )
        nc.setDescription(context.getString(R.string.player_notification_description))
        es.createNotificationChannel(nc)
    }

    var title = ""
    var artist = ""
    /**
     * -1 is written as METADATA_KEY_DURATION until a real duration is assigned.
     */
    var duration = -1L

    val playbackStateBuilder = PlaybackStateCompat.Builder()
    /**
     * While this is NONE and nothing has been posted, updateNotification returns without posting.
     */
    var playbackState = PlaybackState2.NONE
    /**
     * These actions are always offered. updatePlaybackState adds the queue and skip actions only
     * when the player has a playlist.
     */
    private val availableActions =
        PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY or
            PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_SEEK_TO

    var delegate: Any? by z3_2.c0(null, null, { updatePlaybackState(true) }, 2)

    /**
     * Activating the session re-attaches it to the router, which postNotification may have
     * detached, and rebuilds the notification. Deactivating only flags the session, and the posted
     * notification stays.
     */
    fun setSessionActive(active: Boolean) {
        mediaSession.setActive(active)

        if (active) {
            notificationHelper.setMediaSessionCompat(mediaSession)
            updateNotification()
        }
    }

    /**
     * Deactivates the session, detaches the router if it still holds this session, cancels
     * notification 12345 and stores notif. Foreground playback starts only when windowNumber is
     * not C.INDEX_UNSET and notif is non-null. cancelNotification passes INDEX_UNSET and null, so
     * only the teardown runs. Afterwards updateNotification skips until the session is active
     * again.
     */
    fun postNotification(windowNumber: Int, notif: Notification?) {
        mediaSession.setActive(false)
        // only release the router's session if it is still ours
        if (notificationHelper.mediaSessionToken == mediaSession.sessionToken) {
            notificationHelper.setMediaSessionCompat(null)
        }

        notificationManager.cancel(12345)
        notification = notif

        windowNumber.takeIf { it != C.INDEX_UNSET }?.let { n ->
            notif?.let {
                player?.startForegroundPlayback(n, it)
            }
        }
    }

    /** The player is destroyed: the control receiver and the artwork loads go with it. */
    fun release() {
        // The guard makes a second call a no-op. Without it, unregisterReceiver would throw
        // IllegalArgumentException for a receiver that is no longer registered.
        if (scope.isActive) {
            context.unregisterReceiver(actionIntents)
            scope.cancel()
        }
    }

    fun checkDelegate() {
        if (delegate == null) {
            return
        }
        Unreachable.fail()
    }

    /**
     * Each source keeps its own URL and bitmap; repeating the current URL for that source does
     * nothing.
     */
    // The names the ExoPlayer wrapper reads: the show's title is the artist line, the preview is
    // the artwork, and a refresh updates the notification.
    var showTitle: String
        get() = artist
        set(value) {
            artist = value
        }

    fun setPreview(url: String?, fromEpg: Boolean) = loadArtwork(url, fromEpg)

    fun refresh() = updateNotification()

    /**
     * Clears the old bitmap before loading, so a stale image is not shown. The bitmap is stored
     * only if its URL is still the current one. If the URL is set to A and then B, and A's load
     * finishes last, A's bitmap is dropped because the current URL is B. Without a player the
     * loaded bitmap is null.
     */
    fun loadArtwork(url: String?, fromEpg: Boolean) {
        if (fromEpg && epgArtworkUrl == url) return
        if (!fromEpg && artworkUrl == url) return
        Log.v(LOG_TAG, "set new image $url $fromEpg")
        if (fromEpg) {
            epgArtwork = null
            epgArtworkUrl = url
        } else {
            artwork = null
            artworkUrl = url
        }
        scope.launch {
            val bitmap = player?.playerContextHandler?.loadBitmap(url)
            // The bitmap fields and the notification are touched only on the main thread. The
            // notification is rebuilt even when a stale bitmap was dropped.
            withContext(Dispatchers.Main) {
                if (fromEpg) {
                    if (epgArtworkUrl == url) epgArtwork = bitmap
                } else {
                    if (artworkUrl == url) artwork = bitmap
                }
                updateNotification()
            }
        }
    }

    /**
     * The var epgData already produces a JVM setter named setEpgData, so this function needs
     * another JVM name to avoid the clash.
     */
    @JvmName("applyEpgData")
    fun setEpgData(epgData: EPGData?) {
        this.epgData = epgData
        Log.v(LOG_TAG, "set epgData $epgData")
        // The clip image is preferred over the EPG image. When both are missing, the URL is null,
        // which clears any EPG artwork shown before.
        val imageUrl = epgData?.clip?.image ?: epgData?.epg?.image

        loadArtwork(imageUrl, true)

        // Text updates at once. The artwork follows when the launched load calls
        // updateNotification again.
        updateNotification()
    }

    /**
     * With notify false, only the builder is updated. Its actions reach the session either on a
     * later notifying call or when updateNotification posts the first notification.
     */
    fun updatePlaybackState(notify: Boolean) {
        val flagsEnabled =
            (if (player?.playlist != null) (PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SKIP_TO_NEXT) else 0L) or
                availableActions

        checkDelegate()
        playbackStateBuilder.setActions(flagsEnabled)
        if (notify) mediaSession.setPlaybackState(playbackStateBuilder.build())
    }

    /**
     * Skips while the session is inactive, or while the state is NONE and nothing has been posted.
     */
    fun updateNotification() {
        if ((playbackState == PlaybackState2.NONE && notification == null)
            || !mediaSession.isActive
        ) {
            Log.i(
                LOG_TAG,
                "no reasonable state to notify, skipping - $playbackState $notification ${!mediaSession.isActive}"
            )
            return
        }

        Log.i(LOG_TAG, "notify $playbackState")

        // STOPPED cancels the posted notification but leaves the notification field set.
        if (playbackState == PlaybackState2.STOPPED) {
            NotificationManagerCompat.from(context).cancel(12345)
            return
        }

        // Only the session metadata uses the EPG text, while the notification shows plain title
        // and artist. For example, clip title "Clip A" with EPG title "Show" and subtitle "Part 2"
        // gives title "Clip A" and artist "Show | Part 2". With no clip title, EPG "Show"/"" gives
        // title "Show" and an empty artist.
        val notificationMediaMetadata = MediaMetadataCompat.Builder().apply {
            var notifyTitle = title
            var notifyArtist = artist
            epgData?.let { epgData ->
                val clip = epgData.clip
                val epg = epgData.epg
                val clipTitle = clip?.title
                if (clipTitle != null && !clipTitle.isBlank()) {
                    if (epg != null) {
                        val epgSubtitle = epg.subtitle
                        val epgTitle = epg.title
                        if (!epgTitle.isBlank()) {
                            notifyArtist = when {
                                !epgSubtitle.isBlank() -> "$epgTitle | $epgSubtitle"
                                else -> epgTitle
                            }
                        }
                    }
                    notifyTitle = clipTitle
                } else if (epg != null) {
                    val epgTitle = epg.title
                    if (!epgTitle.isBlank()) {
                        notifyArtist = epg.subtitle
                        notifyTitle = epgTitle
                    }
                }
                Log.v(LOG_TAG, "notify with epg data: $notifyTitle $notifyArtist")
            }

            putString(MediaMetadataCompat.METADATA_KEY_TITLE, notifyTitle)
            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, notifyArtist)
            putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        }

        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_notification_playing)
            setSilent(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            setStyle(mediaStyle)
            setContentTitle(title)
            setContentText(artist)

            // Previous is shown only with a playlist, and it has no intent at index 0, so the
            // button stays inert there.
            player?.playlist?.let {
                addAction(
                    NotificationCompat.Action(
                        R.drawable.elderio_icon_prevclip, context.getString(R.string.prevclip),
                        if (it.currentIndex > 0) actionIntents.createPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) else null
                    )
                )
            }

            addAction(
                NotificationCompat.Action(
                    R.drawable.elderio_icon_jumpbackward_10, context.getString(R.string.jumpbackward_10),
                    actionIntents.createPendingIntent(context, PlaybackStateCompat.ACTION_REWIND)
                )
            )

            // Playing or buffering shows pause, and any other state shows play.
            when (playbackState in arrayOf(PlaybackState2.PLAYING, PlaybackState2.BUFFERING)) {
                true -> addAction(
                    NotificationCompat.Action(
                        R.drawable.elderio_icon_pause, context.getString(R.string.pause),
                        actionIntents.createPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
                    )
                )

                else -> addAction(
                    NotificationCompat.Action(
                        R.drawable.elderio_icon_play, context.getString(R.string.play),
                        actionIntents.createPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
                    )
                )
            }

            addAction(
                NotificationCompat.Action(
                    R.drawable.elderio_icon_jumpforward_10,
                    context.getString(R.string.jumpforward_10),
                    actionIntents.createPendingIntent(context, PlaybackStateCompat.ACTION_FAST_FORWARD)
                )
            )

            // Next has no intent on the last item. A null items list gives a limit of -1, so the
            // button is never enabled.
            player?.playlist?.let {
                addAction(
                    NotificationCompat.Action(
                        R.drawable.elderio_icon_nextclip,
                        context.getString(R.string.nextclip),
                        if (it.currentIndex < (it.items?.size ?: 0) - 1) actionIntents.createPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT) else null
                    )
                )
            }

            // With a playlist the actions are prev 0, rewind 1, play/pause 2, forward 3 and next
            // 4. Without one they are rewind 0, play/pause 1 and forward 2. Both arrays therefore
            // show rewind, play/pause and forward.
            mediaStyle.setShowActionsInCompactView(
                *(player?.playlist?.let {
                    intArrayOf(1, 2, 3)
                } ?: intArrayOf(0, 1, 2))
            )

            (epgArtwork ?: artwork)?.let { image ->
                Log.i(LOG_TAG, "notify with image $image")
                // EPG artwork takes priority over stream artwork.
                setLargeIcon(image)

                // add the bitmap to the media session metadata
                notificationMediaMetadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, image)
            }

            // Only playing or buffering makes the notification ongoing, so a paused notification
            // can be swiped away.
            setOngoing(playbackState in arrayOf(PlaybackState2.PLAYING, PlaybackState2.BUFFERING))
        }

        // Built only after the notification block, because the album art is added to this builder
        // inside that block.
        mediaSession.setMetadata(notificationMediaMetadata.build())

        // The same intent opens the app from the session and from a tap on the notification. It is
        // null when there is no player or handler.
        val pendingIntent = player?.playerContextHandler?.getPendingIntent()
        mediaSession.setSessionActivity(pendingIntent)
        notificationBuilder.setContentIntent(pendingIntent)

        try {
            val notif = notificationBuilder.build()
            // The first post also pushes the playback state built so far.
            if (notification == null) {
                mediaSession.setPlaybackState(playbackStateBuilder.build())
            }
            notification = notif
            // The id 12345 matches the one that postNotification and the STOPPED branch cancel.
            player?.startForegroundPlayback(12345, notif)
            notificationManager.notify(12345, notif)
        } catch (e: java.lang.SecurityException) {
            Log.e(
                LOG_TAG, "failed to notify without permission, did not start foreground playback",
                e
            )
        }
    }

    companion object {
        private const val LOG_TAG = "[DP][MediaSession]"
        /**
         * The channel created in init and the notification builder share this id.
         */
        private const val NOTIFICATION_CHANNEL_ID = "EldeRioService"

        @JvmStatic
        fun cancelNotification(s: EldeRioMediaSession) {
            s.postNotification(C.INDEX_UNSET, null)
        }
    }
}
