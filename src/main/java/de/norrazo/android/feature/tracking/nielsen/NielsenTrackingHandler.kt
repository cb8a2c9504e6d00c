/*
 * Forwards video playback events to the Nielsen AppSdk and ignores audio, custom events and page
 * impressions. track forwards nothing unless enable passed the SDK validity check and sdkIsActive
 * is true. An atomic flag records whether play was sent for the current content. The first
 * VideoPlay sets it, VideoStop sends end and clears it, and pauses stop the SDK only while it is
 * set.
 */
package de.norrazo.android.feature.tracking.nielsen

import android.content.Context

import com.nielsen.app.sdk.AppSdk

import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression
import de.norrazo.interactor.tracking.TrackingHandler

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

class NielsenTrackingHandler(context: Context) : TrackingHandler {

    /**
     * Only enable sets this, and it is true only when the caller's flag is true and the SDK is
     * valid.
     */
    private var isEnabled: Boolean = false
    /**
     * Nothing in this class sets it, and while it is false track returns before forwarding any
     * event.
     */
    internal var sdkIsActive = false
    private val contentIsPrepared = AtomicBoolean(false)

    private val nielsenAppNotifier = NielsenAppNotifier(this)
    /**
     * The first access, from enable or trackPause, builds the SDK with the application context and
     * the notifier.
     */
    private val sdk: AppSdk by lazy {
        AppSdk(
            context.applicationContext,
            JSONObject().apply {
                put("appid", "NIELSEN_APP_ID_PLACEHOLDER")
                put("sfcode", "eu")
                put("appname", "ts-app")
                put("appversion", "")
            },
            nielsenAppNotifier,
        )
    }

    override fun enable(enabled: Boolean) {
        // Calling isValid forces the lazy SDK to be created here.
        isEnabled = enabled && sdk.isValid()
    }

    // Stops the measurement only while content has been started
    fun trackPause() {
        if (!contentIsPrepared.get()) {
            return
        }
        sdk.stop()
    }

    override suspend fun track(mediaTracking: MediaTracking) {
        if (!isEnabled || !sdkIsActive) {
            return
        }
        when (mediaTracking) {
            is MediaTracking.VideoPlay -> {
                // Later VideoPlay events for the same content skip play and only reload metadata.
                if (contentIsPrepared.compareAndSet(false, true)) {
                    val nielsenEvent = JSONObject().put("channelName", "TS-App-Player").put("mediaURL", mediaTracking.url)
                    sdk.play(nielsenEvent)
                }
                with(mediaTracking.videoTrackingData) {
                    // Keys are passed through as given, except that c12 has lowercase content
                    // capitalized and nol_c0 is fixed.
                    val nielsenEvent = JSONObject()
                        .put("type", typeNielsen)
                        .put("assetid", assetId)
                        .put("program", program)
                        .put("title", title)
                        .put("length", length)
                        .put("nol_c2", c2)
                        .put("nol_c5", c5)
                        .put("nol_c7", c7)
                        .put("nol_c8", c8)
                        .put("nol_c9", c9)
                        .put("nol_c10", c10)
                        .put("nol_c12", c12?.replace("content", "Content"))
                        .put("nol_c15", c15)
                        .put("nol_c16", c16)
                        .put("nol_c18", c18)
                        .put("nol_c0", "p0,1")
                    sdk.loadMetadata(nielsenEvent)
                }
            }
            is MediaTracking.VideoPause,
            is MediaTracking.VideoBuffering,
            -> {
                // Pausing leaves contentIsPrepared set, so resuming does not call play again.
                trackPause()
            }
            is MediaTracking.VideoStop -> {
                // A stop without a prior play sends nothing.
                if (contentIsPrepared.compareAndSet(true, false)) {
                    sdk.end()
                }
            }
            is MediaTracking.VideoHeartbeat -> {
                // This truncates, so a position of 90500 ms becomes 90 seconds.
                val playHeadInSeconds = TimeUnit.MILLISECONDS.toSeconds(mediaTracking.position)
                sdk.setPlayheadPosition(playHeadInSeconds)
            }
            is MediaTracking.AudioPlay,
            is MediaTracking.AudioPause,
            -> {
                // Audio is not measured
            }
            is MediaTracking.AudioStop -> {
                // Audio is not measured
            }
        }
    }

    /**
     * Custom events are not sent to this SDK.
     */
    override suspend fun track(customEvent: CustomEvent) {
    }

    /**
     * Page impressions are ignored as well.
     */
    override suspend fun track(pageImpression: PageImpression, piReferrer: PIReferrer) {
    }
}
