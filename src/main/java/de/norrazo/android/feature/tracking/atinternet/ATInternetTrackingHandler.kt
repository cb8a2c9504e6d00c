/*
 * Forwards page impressions and video events to the AT Internet default tracker while tracking is
 * enabled. enable(true) configures the tracker once on the main thread, and the isEnabled flag
 * gates every track call. Media events are serialised on the rich-media tracker and mapped onto
 * its session state. Page impressions build a screen with up to three chapters and fixed-index
 * custom variables. Audio and custom events are ignored.
 */
package de.norrazo.android.feature.tracking.atinternet

import android.content.Context
import android.util.Log

import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.CustomVars

import de.norrazo.entities.AppData
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression
import de.norrazo.interactor.tracking.TrackingHandler

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ATInternetTrackingHandler(
    context: Context,
    private val appData: AppData
) : CoroutineScope, TrackingHandler {

    /**
     * Coroutines started through launch run on Default unless they name another dispatcher.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Default

    private var isEnabled = false
    private var wasInitialized = false
    private val tracker by lazy { ATInternet.getInstance().defaultTracker }
    private val richMediaTracker by lazy { ATInternetRichMediatracker(tracker) }

    private fun addIfPresent(vars: CustomVars, index: Int, value: String?) {
        // Null, empty and whitespace-only values are skipped, because null?.isBlank() yields null,
        // which is not false.
        if (value?.isBlank() != false) return
        vars.add(index, value, CustomVar.CustomVarType.App)
    }

    @Synchronized
    override fun enable(isEnabled: Boolean) {
        if (isEnabled) {
            if (!wasInitialized) {
                // Configuration runs on Main, and wasInitialized becomes true only after setConfig
                // and setLevel2 have been called.
                launch(Dispatchers.Main) {
                    tracker.setConfig(
                        hashMapOf<String, Any>(
                            "site" to "YOUR_SITE_ID",
                            "domain" to "xiti.com",
                            "logSSL" to "logs1413",
                            "secure" to true,
                            "enableCrashDetection" to false,
                            "storage" to "required",
                            "hashUserId" to true
                        )
                    ) {
                        Log.d("Tracker", "setConfigEnd: ")
                    }
                    tracker.Context().setLevel2(3)
                    wasInitialized = true
                }
            }
        }
        // The flag is stored for both true and false, so disabling stops track calls but leaves
        // the tracker configured.
        this.isEnabled = isEnabled
    }

    override suspend fun track(tracking: MediaTracking) {
        if (!isEnabled) return
        // Locking on the shared rich-media tracker keeps concurrent media events from interleaving
        // their session updates.
        synchronized(richMediaTracker) {
            when (tracking) {
                is MediaTracking.VideoPlay -> {
                    richMediaTracker.trackVideoPlay(tracking)
                }

                is MediaTracking.VideoPause -> {
                    richMediaTracker.videoTracker?.sendPause()
                }

                is MediaTracking.VideoStop -> {
                    richMediaTracker.videoTracker?.sendStop()
                    // Cleared so that the next VideoPlay opens a new session instead of resuming
                    // this one.
                    richMediaTracker.videoTracker = null
                }

                is MediaTracking.VideoBuffering -> {
                    richMediaTracker.videoTracker?.sendInfo(true)
                    // The next play of the same content then sends sendInfo(false) instead of a
                    // play.
                    richMediaTracker.wasBuffering = true
                }

                is MediaTracking.VideoHeartbeat -> {
                    // Only the position is recorded here; the next play compares against it to
                    // detect a seek.
                    richMediaTracker.lastPosition = tracking.position
                }

                is MediaTracking.AudioPlay -> Unit
                is MediaTracking.AudioStop -> Unit
                is MediaTracking.AudioPause -> Unit
            }
        }
    }

    override suspend fun track(event: PageImpression, referrer: PIReferrer) {
        if (!isEnabled) return
        var screen = tracker.Screens().add(event.title)
        event.categoryPath.getOrNull(0)?.let {
            // If setChapter returns null, the previous screen is kept so the following calls still
            // have a target.
            screen = screen.setChapter1(it) ?: screen
        }
        event.categoryPath.getOrNull(1)?.let {
            screen = screen.setChapter2(it) ?: screen
        }
        event.categoryPath.getOrNull(2)?.let {
            screen = screen.setChapter3(it) ?: screen
        }
        screen.setLevel2(3)

        // Each index is a fixed slot: 9, 16 and 17 are not filled here, and a blank value leaves
        // its slot unset.
        addIfPresent(screen.CustomVars(), 1, referrer.name)
        addIfPresent(screen.CustomVars(), 2, event.url)
        addIfPresent(screen.CustomVars(), 3, event.pageId)
        addIfPresent(screen.CustomVars(), 4, event.title)
        addIfPresent(screen.CustomVars(), 5, event.UUID)
        addIfPresent(screen.CustomVars(), 6, event.objectType)
        addIfPresent(screen.CustomVars(), 7, event.contentType)
        addIfPresent(screen.CustomVars(), 8, event.branding)
        addIfPresent(screen.CustomVars(), 10, event.regionId)
        addIfPresent(screen.CustomVars(), 11, event.urlPath)
        addIfPresent(screen.CustomVars(), 12, appData.version)
        addIfPresent(
            screen.CustomVars(),
            13,
            event.publishingDate?.let {
                // No time zone is set, so the device's default zone applies and no offset is
                // written.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMAN).format(it)
            }
        )
        addIfPresent(screen.CustomVars(), 14, "App")
        addIfPresent(screen.CustomVars(), 15, event.tags)
        addIfPresent(screen.CustomVars(), 18, event.source)
        addIfPresent(screen.CustomVars(), 19, appData.userAgent)

        // The screen is sent only after every chapter and custom variable has been attached.
        screen.sendView()
    }

    override suspend fun track(event: CustomEvent) = Unit
}
