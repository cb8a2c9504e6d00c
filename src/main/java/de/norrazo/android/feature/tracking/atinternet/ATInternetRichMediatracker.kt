/*
 * Keeps at most one rich-media video session open on the tracker and turns play events into start,
 * resume, seek and buffering-end hits. trackVideoPlay continues the current session when the cid
 * matches; otherwise it stops that session and opens a new live or on-demand video. The other
 * public fields are updated by the caller, and the caller must serialise access to them.
 */
package de.norrazo.android.feature.tracking.atinternet

import com.atinternet.tracker.RichMedia
import com.atinternet.tracker.Tracker

import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.video.VideoTrackingData

import kotlin.math.absoluteValue

internal class ATInternetRichMediatracker(val tracker: Tracker) {

    /**
     * The player is added only when the first new video session is created.
     */
    private val playerTracker by lazy { tracker.Players().add() }
    var videoTracker: RichMedia? = null
    var lastPosition: Long = 0
    var currentPlayingVideoData: VideoTrackingData? = null
    var wasBuffering: Boolean = false

    fun trackVideoPlay(play: MediaTracking.VideoPlay) {
        val videoTrackingData = play.videoTrackingData

        if (videoTracker != null) {
            if (currentPlayingVideoData?.cid == videoTrackingData.cid) {
                // A jump of more than 5 from the last heartbeat position counts as a seek: 100
                // against 112 sends a move, while 100 against 104 does not.
                if ((lastPosition - play.position).absoluteValue > 5) {
                    videoTracker?.sendMove()
                }
                // A play that ends buffering closes the buffering info instead of sending another
                // play.
                if (wasBuffering) {
                    videoTracker?.sendInfo(false)
                    wasBuffering = false
                } else {
                    videoTracker?.sendPlay()
                }
                return
            } else {
                videoTracker?.sendStop()
                videoTracker = null
            }
        }

        // A fresh session must not inherit a buffering flag from the one it replaces.
        wasBuffering = false
        videoTracker = if (play.videoTrackingData.isLiveStream) {
            playerTracker.LiveVideos().add(
                videoTrackingData.c9?.removeNielsenPrefix() ?: "",
                "${videoTrackingData.cid} - ${videoTrackingData.otp}",
                videoTrackingData.c5?.removeNielsenPrefix(),
                videoTrackingData.src
            )
        } else {
            playerTracker.Videos().add(
                videoTrackingData.c9?.removeNielsenPrefix() ?: "",
                "${videoTrackingData.cid} - ${videoTrackingData.otp}",
                videoTrackingData.c5?.removeNielsenPrefix(),
                videoTrackingData.src,
                videoTrackingData.length?.toIntOrNull() ?: 0
            )
        }?.also { video ->
            video.setMediaLevel2(3)
            // The session starts with the shared heartbeat schedule.
            video.sendPlay(DEFAULT_HEARTBEAT_INTERVAL)
        }
        // Stored even when add returns null; in that case videoTracker stays null, so the next
        // play still creates a session.
        currentPlayingVideoData = videoTrackingData
    }
}
