/*
 * Packs the arguments of four public constructors into one mode number plus two untyped slots and
 * a boolean, and invoke later casts those slots back to the types its selected branch expects. The
 * pairing of constructor and branch is what keeps those casts valid. Mode 0 holds a window and
 * view, mode 1 a controller and state, mode 2 an image URL and session, and the tracker modes a
 * tracker plus its context or configuration. The invoke argument is read only by the tracking
 * branches, as the enabled switch, and the other branches ignore it.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.runtime.State
import listeners.SdkEventListener
import app.tracking.NielsenConstants
import app.tracking.NielsenTracker
import org.json.JSONObject
import app.tracking.piano.PianoTracker
import player.HttpClientHolder
import player.MediaSessionController
import r4.p1_2
import r4.q1_2
import r4.r1_2
import app.telemetry.e2_2
import trackers.Tracker
import java.util.Objects
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Runs one of several side effects, selected by [mode]: system bar appearance,
 * bar style, media session artwork loading, Nielsen and Piano tracking setup.
 */
class SdkInitContinuation private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean
) {

    /**
     * Mode 0: first is the window, second the view, and flag is passed on to e0.
     */
    constructor(window: Window, view: View, lightBars: Boolean) : this(0, window, view, lightBars)

    /**
     * Mode 2: isSecondary becomes flag and decides whether the secondary or the primary image slot
     * of the session receives the bitmap.
     */
    constructor(imageUrl: String?, isSecondary: Boolean, session: MediaSessionController) :
        this(2, imageUrl, session, isSecondary)

    /**
     * The caller supplies the mode: 3 runs the Nielsen branch, and any value other than 0 to 3
     * runs the Piano branch, with other as the Context or the Piano configuration respectively.
     */
    constructor(tracker: Tracker, other: Any?, mode: Int) : this(mode, tracker, other, false)

    /**
     * Mode 1: enabled becomes flag; when it is false, invoke does nothing.
     */
    constructor(enabled: Boolean, controller: BarStyleController, state: State) : this(1, controller, state, enabled)

    /**
     * For the tracking modes, value is cast to Boolean without a check, so anything else throws
     * ClassCastException.
     */
    suspend operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val window = first as Window
                val view = second as View
                val keyboardController = o8.b_2(view)
                // API 35 and up use r1_2, 30 to 34 use q1_2, and lower levels use p1_2; for
                // example, a device on API 33 takes the q1_2 path.
                val sdkInt = Build.VERSION.SDK_INT
                (if (sdkInt >= 35) r1_2(window, keyboardController)
                else if (sdkInt >= 30) q1_2(window, keyboardController)
                else p1_2(window, keyboardController)).e0(flag)
            }
            1 -> {
                if (flag) {
                    // The state value is read at invoke time. True selects BarStyle(false, false)
                    // and false selects BarStyle(true, true).
                    val isSet = (second as State).value as Boolean
                    val controller = first as BarStyleController
                    if (isSet) {
                        controller.setStyle(BarStyle(false, false))
                    } else {
                        controller.setStyle(BarStyle(true, true))
                    }
                }
            }
            2 -> {
                val session = second as MediaSessionController
                val url = first as String?
                var bitmap: Bitmap? = null
                if (url != null && !url.isBlank()) {
                    // Any exception in download, decode or scaling, including dereferencing a null
                    // result from decodeStream, is caught here and reported through the error
                    // branch instead of escaping invoke.
                    val result = runCatching {
                        val client = HttpClientHolder.getClient()
                        val builder = ay.m_2(17)
                        builder.W(url)
                        (builder.C as fc.m_2).g("origin", "https://appassets.androidplatform.net")
                        (builder.C as fc.m_2).g("User-Agent", HttpClientHolder.userAgent)
                        val request = tx.v_2(builder)
                        val response = xx.m_2(client, request).g()
                        val body = response.F
                        val downloaded = BitmapFactory.decodeStream(body?.G()?.I())
                        var image = downloaded
                        // Closed only after decodeStream has read the body, since the stream comes
                        // from the response.
                        response.close()
                        session.checkActive()
                        // Example: if this yields 640 and the image is 1280 by 960, factor is
                        // min(640/1280, 640/960) = 0.5 and the result is 640 by 480. Images within
                        // the limit on both sides are kept unscaled.
                        val maxSize = bc.a_2.y(320).roundToInt()
                        if (downloaded.height > maxSize || downloaded.width > maxSize) {
                            val limit = maxSize.toDouble()
                            // max(1, ...) avoids division by zero for zero-sized dimensions, and
                            // taking the smaller ratio keeps the aspect ratio while fitting both
                            // sides.
                            val factor = min(
                                limit / max(1, downloaded.width),
                                limit / max(1, downloaded.height)
                            )
                            Log.v(
                                "[PLAYER]" + "[MediaSession]",
                                "pre-scaling image $url to max $maxSize, factor $factor"
                            )
                            // ceil keeps a very thin side at one pixel at least: a 1000 by 3 image
                            // with limit 320 gives factor 0.32 and height ceil(0.96) = 1.
                            val scaled = Bitmap.createScaledBitmap(
                                downloaded,
                                ceil(downloaded.width * factor).toInt(),
                                ceil(downloaded.height * factor).toInt(),
                                true
                            )
                            // createScaledBitmap may hand back the same object when no resize is
                            // needed, so the original is recycled only when a new bitmap was
                            // produced.
                            if (scaled != image) {
                                downloaded.recycle()
                            }
                            image = scaled
                        }
                        image
                    }
                    val error = result.exceptionOrNull()
                    if (error == null) {
                        bitmap = result.getOrNull()
                        Log.v("[PLAYER]" + "[MediaSession]", "got image $url: $bitmap")
                    } else {
                        Log.e("[PLAYER]" + "[MediaSession]", "failed to get image $url", error)
                    }
                }
                if (flag) {
                    // The URL comparison drops a result whose URL no longer matches the session's
                    // current URL for that slot, so a slow download cannot overwrite a newer
                    // image.
                    if (session.secondaryImageUrl == url) {
                        session.secondaryImage = bitmap
                        session.updateMetadata()
                    }
                } else if (session.primaryImageUrl == url) {
                    session.primaryImage = bitmap
                    session.updateMetadata()
                }
            }
            3 -> {
                val tracker = first as NielsenTracker
                // True builds the config and starts a new SDK instance; false shuts the existing
                // one down.
                val enabled = value as Boolean
                if (enabled) {
                    val config = JSONObject()
                    config.put("appid", "YOUR_NIELSEN_APP_ID")
                    config.put("sfcode", tracker.sfCode)
                    config.put("appname", "ts-app")
                    config.put("appversion", "4.4.0")
                    val listener = SdkEventListener(tracker)
                    val applicationContext = (second as Context).applicationContext
                    val sdk = e2_2()
                    sdk.A = null
                    sdk.B = null
                    // Starts as FAILED so the finally log reports failure when the call below
                    // throws.
                    var status = "FAILED"
                    try {
                        var configString: String? = null
                        // An empty config would be passed as null instead of "{}".
                        if (config.length() > 0) {
                            configString = config.toString()
                        }
                        status = if (sdk.E(applicationContext, configString, listener)) "SUCCESS" else "FAILED"
                    } catch (e: Exception) {
                        sdk.J('E', "Nielsen AppSDK: constructor API - EXCEPTION : %s ", e.message)
                    } catch (e: Error) {
                        sdk.J('E', "Nielsen AppSDK: constructor API - ERROR : %s ", e.message)
                    } finally {
                        sdk.J('D', "Nielsen AppSDK: constructor API - %s ", status)
                    }
                    tracker.sdk = sdk
                    Log.d(NielsenConstants.TAG, "agfNielsen initialized with config: $config")
                } else {
                    val sdk = tracker.sdk
                    if (sdk != null) {
                        // Stays false when the processor is missing or the call throws, so the
                        // finally log then reports TERMINATED.
                        var active = false
                        try {
                            val processor = sdk.B as rh.g_2?
                            if (processor == null) {
                                rh.b_2.J('E', "suspend API - Failed initialization")
                            } else {
                                active = processor.h()
                                // B is cleared only when h() returns false; a true result keeps it
                                // and logs BACKGROUND.
                                if (!active) {
                                    sdk.B = null
                                }
                            }
                        } catch (e: Exception) {
                            sdk.J('E', "suspend API - EXCEPTION : %s ", e.message)
                        } finally {
                            sdk.J('I', "suspend API. %s", if (active) "BACKGROUND" else "TERMINATED")
                        }
                    }
                    // Reached whatever the outcome of the block above, so after disabling,
                    // tracker.sdk ends up null unless close itself throws.
                    tracker.sdk?.close()
                    tracker.sdk = null
                    Log.d(NielsenConstants.TAG, "agfNielsen disabled")
                }
            }
            else -> {
                val enabled = value as Boolean
                val tracker = first as PianoTracker
                // Stays null when disabled, so disabling clears tracker.analytics.
                var analytics: ay.m_2? = null
                if (enabled) {
                    val context = tracker.context
                    val configuration = second as b7.n_2
                    val primarySetting = ts.g_2.A
                    val secondarySetting = ts.g_2.z
                    val lock = ts.e_2.s
                    // the consent storage is not set up here, so analytics starts without it
                    try {
                        // The throw is unconditional, so the catch block runs on every enabled
                        // call, whether reading xs.a_2.a succeeds or throws.
                        xs.a_2.a
                        throw IllegalStateException("Piano Consent Storage is not initialized! Make sure that you initialize it")
                    } catch (e: Throwable) {
                        // Double-checked locking: the unlocked check skips the lock once an
                        // instance exists, and the check under the lock keeps two concurrent
                        // callers from each creating one.
                        if (ts.e_2.t == null) {
                            synchronized(lock) {
                                if (ts.e_2.t == null) {
                                    val applicationContext = context.applicationContext
                                    val instance = ts.e_2(
                                        Objects.requireNonNull(applicationContext),
                                        configuration,
                                        primarySetting,
                                        secondarySetting
                                    )
                                    // Replaces the process-wide default uncaught-exception handler
                                    // with instance.f before the instance is published.
                                    Thread.setDefaultUncaughtExceptionHandler(instance.f)
                                    ts.e_2.t = instance
                                }
                            }
                        }
                        // If no instance exists after the lock, invoke returns without touching
                        // tracker.analytics, so its previous value remains.
                        if (ts.e_2.t == null) {
                            j9.p_2.v("Piano Analytics SDK is not initialized! Make sure that you initialize it")
                            return
                        }
                        // The shared instance is reused on later calls, and only its r member is
                        // handed to the tracker.
                        analytics = ts.e_2.t!!.r
                    }
                }
                tracker.analytics = analytics
            }
        }
    }
}
