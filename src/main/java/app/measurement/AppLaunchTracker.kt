/*
 * Gathers an abstract contract of layout and touch members with a large set of static companion
 * helpers that share a few mutable fields. Launch pings are JSON objects kept as one array string
 * under the LaunchParams key of the AppLaunchParamsPrefs preferences. createPing builds a ping,
 * clearOldPings drops entries older than ten days, and storePingDetails appends the ping, dropping
 * the oldest when the array is full; readPingDetails, clearLaunchPings and setLaunchPingLimit read
 * or rewrite the same string, and all of them need appContext set first.
 * processCachedStaticMetadata, sendBackgroundEventToSDK and reportAppLaunch walk the entries of
 * rh.g2_2.s and act on each entry's z, while eventStore holds foreground times and the launch
 * master id. AudioProgress picks a label and passes its change flags, shifted into the callee's
 * bit slots, to PlayableAudioProgress, AudioProgressRow or CircularAudioProgress.
 */
package app.measurement

import androidx.compose.runtime.Composer
import androidx.navigation.NavArgument
import app.ui.j3_2
import app.ui.ja_2
import app.ui.s5_2
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.SystemClock
import android.text.Spanned
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import audio.AudioItem
import audioprogress.AudioProgressRestart
import audioprogress.AudioProgressRowRestart
import audioprogress.CircularAudioProgressRestart
import audioprogress.PlayButtonClick
import audioprogress.PlayableAudioProgressRestart
import audioprogress.ProgressStyle
import b2.v_2
import bt.b0_2
import bt.q_2
import components.Components
import app.ui.intrinsic.m1_2
import app.ui.intrinsic.r1_2
import app.ui.intrinsic.u_2
import de.j1_2
import de.norrazo.R
import dv.f1_2
import androidx.compose.runtime.Composer
import f1.N
import f1.S
import f1.T
import f1.V
import f1.c0
import f1.d
import f1.e
import f1.e0
import f1.f
import f1.g
import f1.g0
import f1.h
import f1.i
import f1.k
import f1.l
import f1.m
import f1.m0
import f1.p0
import f1.r
import f1.t
import app.ui3.t_2
import fc.r_2
import fg.t1_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import theme.ThemeLocals
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import v.i0_2
import player.state.s0_2
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Objects
import java.util.SortedSet
import java.util.TreeSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLPeerUnverifiedException
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.materializeModifier

/**
 * Subclasses supply the measurement and interaction members declared here. The companion helpers
 * cannot reach instance state, so they can be called without any subclass instance.
 */
abstract class AppLaunchTracker {
    abstract fun measureMarginStart(layoutParams: ViewGroup.MarginLayoutParams?): Int

    abstract val offsetStart: Int
    abstract val offsetEnd: Int
    abstract val slotCount: Int
    abstract val slotIndex: Int
    abstract fun measureViewSize(child: View): Int
    abstract fun getChildCount(parent: CoordinatorLayout): Int
    abstract val minimumSize: Int
    abstract fun resetState()
    abstract val isReady: Boolean
    abstract fun isWithinBounds(point: Float): Boolean
    abstract fun isViewVisible(view: View): Boolean
    abstract fun isPointInside(x: Float, y: Float): Boolean
    abstract fun setExpanded(expanded: Boolean)
    abstract fun setClickable(clickable: Boolean)
    abstract fun shouldDrag(child: View, velocityX: Float): Boolean
    abstract fun setGravity(gravity: Int)
    abstract fun setMarginStart(layoutParams: ViewGroup.MarginLayoutParams?, margin: Int)
    abstract fun setMargins(layoutParams: ViewGroup.MarginLayoutParams, left: Int, top: Int)
    abstract fun getMarginEnd(layoutParams: ViewGroup.MarginLayoutParams?): Int
    abstract fun getScaleForIndex(currentIndex: Int): Float

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun fetchCachedList(className: String, cls: List<*>): List<*>

    companion object {
        @JvmField
        var noValue: Int = -1

        @JvmField
        var minPingCount: Int = 5

        @JvmField
        var unsetIndex: Int = -1

        @JvmField
        var isEnabled: Boolean = false

        // Each ping method reassigns this from appContext before using it, so any value stored
        // here from elsewhere is replaced on the next call.
        @JvmField
        var launchPrefs: SharedPreferences? = null

        // Every ping-store method returns at once while this is null, leaving stored pings
        // untouched.
        @JvmField
        var appContext: Context? = null

        // While this is null, setForegroundTime, clearForegroundTimes and reportAppLaunch do
        // nothing.
        @JvmField
        var eventStore: rh.e2_2? = null

        // getPrefs fills this once; later calls return the same object whatever context they pass.
        @JvmField
        var sharedPrefs: SharedPreferences? = null

        // Launch pings limit. After these many launch pings stored, we will start deleting older ones.
        // The pings will be stored as JSON array in a shared private preference file.
        @JvmField
        var pingLimit: Int = 200

        /**
         * The component of [holder] (the application or an activity, each an
         * [app.provider.Provider]) as the entry point [entryPoint], which the component implements.
         */
        @JvmStatic
        fun unwrapComponent(holder: Any, entryPoint: Class<*>): Any =
            entryPoint.cast((holder as app.provider.Provider).component())

        // Reads packed as two floats, the high 32 bits and the low 32 bits, halves each one and
        // repacks them in the same positions. For example, the bits of 3.0f high and 5.0f low
        // become the bits of 1.5f high and 2.5f low.
        @JvmStatic
        fun halvePackedFloats(packed: Long): Long {
            val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            val high = first.toRawBits().toLong()
            // The low half is masked to 32 bits before the or, because toLong sign-extends a
            // negative float's bits, and those bits would otherwise overwrite the high half.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // A ColorDrawable yields a single-colour list. ColorStateListDrawable only exists from API
        // 29, so the SDK check comes before the type test. Any other drawable, and null, yields
        // null.
        @JvmStatic
        fun colorStateListOf(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        // Reads the result of a future that is expected to be complete already. An
        // InterruptedException is absorbed and get() is tried again, since a done future does not
        // block. The interrupt flag is restored afterwards, both on success and when get() throws,
        // so callers still see the interruption. ExecutionException and any other failure from
        // get() propagate.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: Future<*>): Any? {
            if (future.isDone) {
                var interrupted = false
                while (true) {
                    val result: Any?
                    try {
                        result = future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                        continue
                    } catch (e: Throwable) {
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                        throw e
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    return result
                }
            }
            // When the future is not done, a message built by lenientFormat goes to j9.p_2.v; null
            // is returned only if that call returns normally.
            j9.p_2.v(lenientFormat("Future was expected to be done: %s", future))
            return null
        }

        // Uses the layout that halvePackedFloats reads: x goes in the high 32 bits and y in the
        // low 32 bits. event.z must hold a DragEvent, or the cast throws.
        @JvmStatic
        fun dragPosition(event: wm.c_2): Long {
            val dragEvent = event.z as DragEvent
            val x = dragEvent.x
            val y = dragEvent.y
            // y is masked after widening so that a negative y, whose sign-extended bits would
            // otherwise fill the upper word, cannot change x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        // runCatching turns any failure from getString, such as a missing key, into null instead
        // of an exception.
        @JvmStatic
        fun getStringOrNull(key: String, json: JSONObject): String? {
            return runCatching { json.getString(key) }.getOrNull()
        }

        // Runs over the registered entries. For each entry whose z has E set and a non-empty C, it
        // logs how old C is and hands C to z.d(5, ...) only when C is at most 1000 ms old. The
        // method returns at once when rh.g2_2.s is null, and skips null entries and entries with a
        // null z.
        @JvmStatic
        fun processCachedStaticMetadata() {
            val clientInfo = rh.g2_2.s ?: return

            for (value in clientInfo.values) {
                val entry = value as rh.g_2? ?: continue
                val processorManager = entry.z

                if (processorManager != null && processorManager.E) {
                    val logger = processorManager.M
                    val validTime: Long = 1000L
                    val staticMetadata = processorManager.C
                    if (staticMetadata != null && staticMetadata.isNotEmpty()) {
                        val args = arrayOfNulls<Any>(4)
                        // The age is uptimeMillis minus D, so it is only meaningful when D was
                        // also taken from SystemClock.uptimeMillis.
                        val currentTimeStamp = SystemClock.uptimeMillis()
                        val cachedAt = processorManager.D
                        val timeSinceStaticMetadataStored: Long = currentTimeStamp - cachedAt
                        args[0] = processorManager.C
                        args[1] = cachedAt
                        args[2] = timeSinceStaticMetadataStored
                        args[3] = currentTimeStamp
                        logger.i(
                            'D',
                            "Static metadata (%s) cached at %d milliseconds is %d milliseconds old when app " +
                                    "came to foreground at %d milliseconds",
                            *args
                        )

                        // The threshold is written as a literal here, while validTime carries the
                        // same 1000 into the log text, so both must change together. Example:
                        // cached at 5000 with now 5800 gives an age of 800, which is processed;
                        // now 6200 gives 1200, which is only logged.
                        if (timeSinceStaticMetadataStored <= 1000L) {
                            logger.i(
                                'D',
                                "Processing cached static metadata as it is not older than %d milliseconds",
                                validTime
                            )
                            processorManager.d(5, processorManager.C)
                        } else {
                            logger.i(
                                'D',
                                "Unable to process cached static metadata as it is older than %d milliseconds",
                                validTime
                            )
                        }
                        // E is cleared whether or not C was processed, so each cached value is
                        // considered only once until E is set again.
                        processorManager.E = false
                    }
                }
            }
        }

        // Called from -1, nextSpanTransition reports the first boundary of a span of the given
        // type from index 0 onward, and it returns the limit when no such span exists. Any other
        // result therefore means at least one such span is present. Empty text always gives false.
        @JvmStatic
        fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
            return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
        }

        // Scans the half-open range [start, end) and returns the first matching index, or -1 if
        // there is none. For example, [4, 7, 7] with target 7, start 0 and end 3 gives 1. Bounds
        // are not checked against the array, so an out-of-range end throws.
        @JvmStatic
        fun indexOf(array: IntArray, target: Int, start: Int, end: Int): Int {
            for (index in start until end) {
                if (array[index] == target) {
                    return index
                }
            }
            return -1
        }

        // Rebuilds the stored pings. The LaunchParams string is passed through rh.g2_2.l and
        // parsed as a JSON array whose objects must carry totalduration, crashflag and timestamp,
        // the keys createPing writes. The method returns null without appContext or without stored
        // data. On any exception, such as a missing key midway, it returns the entries read before
        // the failure, because the list is created before the loop.
        @JvmStatic
        fun readPingDetails(): ArrayList<rh.h2_2>? {
            val appContext = appContext ?: return null
            var pingDetails: ArrayList<rh.h2_2>? = null
            val prefs = appContext.getSharedPreferences("AppLaunchParamsPrefs", Context.MODE_PRIVATE)
            launchPrefs = prefs

            if (launchPrefs == null) {
                rh.b_2.J('E', "AppLaunchMeasurementManager :: readPingDetails:: Error in reading ping details. Unable to get shared preference object.")
                return null
            }

            try {
                val encryptedLaunchParams = launchPrefs!!.getString("LaunchParams", null)
                // A null or empty stored string leaves pingDetails null, so the debug log shows
                // null and null is returned.
                if (!encryptedLaunchParams.isNullOrEmpty()) {

                    val decryptedLaunchParams = rh.g2_2.l(encryptedLaunchParams)

                    val launchPingsJSONArray = JSONArray(decryptedLaunchParams)
                    var pingObject: JSONObject
                    pingDetails = ArrayList()
                    for (i in 0 until launchPingsJSONArray.length()) {
                        val details = rh.h2_2()
                        pingObject = launchPingsJSONArray.getJSONObject(i)
                        details.z = pingObject.getLong("totalduration")
                        details.A = pingObject.getInt("crashflag")
                        details.B = pingObject.getLong("timestamp")
                        pingDetails.add(details)
                    }
                }
                rh.b_2.J('D', "Ping Details from Storage ----> $pingDetails")
                return pingDetails
            } catch (e: Exception) {
                rh.b_2.J('E', "AppLaunchMeasurementManager :: readPingDetails:: Exception occured" + e.message)
                return pingDetails
            }
        }

        // For every entry with a non-null z, it clears z.B and sends a background command through
        // z.d(2, ...). The media-playing variant is chosen when z.z is true. z.Q is cleared only
        // when d reports success, so after a failed send Q keeps its previous value. Without
        // rh.g2_2.s it logs a warning and returns.
        @JvmStatic
        fun sendBackgroundEventToSDK() {
            val clientInfo = rh.g2_2.s
            if (clientInfo == null) {
                rh.b_2.J(
                    'W',
                    "AppLaunchMeasurementManager :: sendBackgroundEventToSDK:: Please initialise " +
                            "nielsen sdk before calling appInbackground() / appinForeground()"
                )
                return
            }

            for (value in clientInfo.values) {
                val entry = value as rh.g_2? ?: continue

                val clientProcessorManager = entry.z ?: continue

                clientProcessorManager.B = false

                val isSuccess = if (clientProcessorManager.z) {
                    clientProcessorManager.d(2, "CMD_BACKGROUND_MEDIA_PLAYING")
                } else {
                    clientProcessorManager.d(2, "CMD_BACKGROUND")
                }

                val m = clientProcessorManager.M
                val status = if (isSuccess) "SUCCEEDED" else "FAILED"
                m.i('I', "SESSION STOP ON BACKGROUND %s ", status)

                if (isSuccess) {
                    clientProcessorManager.Q = false
                }
            }
        }

        // Substitutes each "%s" with an argument; surplus arguments are appended in brackets.
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // Every argument is converted to a string first. null becomes "null", and an argument
            // whose toString throws is replaced by a marker holding its class name and identity
            // hash and is logged at WARNING, so one bad argument does not stop the formatting.
            val text = template.toString()
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (i in values.indices) {
                val arg = values[i]
                values[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        r_2.l("<", objectToString, " threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
            }
            // The capacity estimate allows 16 characters per argument on top of the template
            // length.
            val builder = StringBuilder(values.size * 16 + text.length)
            var index = 0
            var start = 0
            // Placeholders are filled from left to right until the arguments or the "%s" markers
            // run out. Example: "a=%s b=%s" with (1) gives "a=1 b=%s". With (1, 2, 3), the third
            // argument finds no marker, so the loop breaks at index 2 and the result is "a=1 b=2
            // [3]".
            while (index < values.size) {
                val placeholder = text.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(text, start, placeholder)
                builder.append(values[index])
                start = placeholder + 2
                index++
            }
            builder.append(text, start, text.length)
            if (index < values.size) {
                builder.append(" [")
                builder.append(values[index])
                for (rest in index + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Copies into a new hw.f_2 every element that is non-null and not the very instance
        // sv.m_2.b, compared by identity. Each element must be an sv.n_2, or the cast throws.
        @JvmStatic
        fun filterPresent(items: ArrayList<*>): hw.f_2 {
            val result = hw.f_2()
            for (element in items) {
                val item = element as sv.n_2?
                if (item != null && item !== sv.m_2.b) {
                    result.add(element)
                }
            }
            return result
        }

        // Runs in two passes. The first keeps, in the map's iteration order, the entries whose
        // NavArgument has both b and c false. The second returns those keys that the predicate
        // accepts. Every value must be a non-null NavArgument, and the kept keys must be Strings.
        @JvmStatic
        fun selectableKeys(map: Map<*, *>, predicate: (String) -> Boolean): ArrayList<Any?> {
            val filtered = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                val value = entry.value as NavArgument?
                val flag = value?.b
                if (!flag!! && !value!!.c) {
                    filtered[entry.key] = entry.value
                }
            }
            val keys = ArrayList<Any?>()
            for (key in filtered.keys) {
                if (predicate(key as String)) {
                    keys.add(key)
                }
            }
            return keys
        }

        // Chooses what to show for an audio item and delegates. With the play button and a
        // non-null audioId it calls PlayableAudioProgress; with the button but no id it shows
        // nothing; otherwise it calls the row or the circle, depending on style. changed holds
        // three bits per parameter, starting at bit 1, in this order: item, onPlayClick, modifier,
        // audioId, showPlayButton, isPlaying, style. In defaults, the bits 8, 0x10 and 0x40 mark
        // audioId, showPlayButton and style as omitted.
        @JvmStatic
        fun AudioProgress(
            item: AudioItem,
            onPlayClick: Function1<*, *>,
            modifier: androidx.compose.ui.Modifier,
            audioId: String?,
            showPlayButton: Boolean,
            isPlaying: Boolean,
            style: ProgressStyle?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var id = audioId
            var withButton = showPlayButton
            val progress = item.progress
            composer.e0(-250792516)
            var dirty: Int
            // A slot that is still 0 in changed is filled from the composer: 4 when the check call
            // (i, g, h or e) returns true, otherwise 2. Slots the caller already set are kept as
            // they are.
            if ((changed and 6) == 0) {
                dirty = (if (composer.i(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onPlayClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            val idDefault = defaults and 8
            // An omitted parameter gets its whole slot set to 6 (0xc00 is 6 shifted into the
            // audioId slot) instead of being checked.
            if (idDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(if (audioId != null) rl.h_2(audioId) else null)) 2048 else 1024)
            }
            val buttonDefault = defaults and 0x10
            if (buttonDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(showPlayButton)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(isPlaying)) 131072 else 65536)
            }
            val styleDefault = defaults and 0x40
            if (styleDefault == 0) {
                if ((0x180000 and changed) == 0) {
                    dirty = dirty or (if (composer.e(style?.ordinal ?: -1)) 1048576 else 524288)
                }
            } else {
                dirty = dirty or 1572864
            }
            val resolvedStyle: ProgressStyle?
            if (composer.S(dirty and 1, (0x92493 and dirty) != 599186)) {
                if (idDefault != 0) {
                    id = null
                }
                if (buttonDefault != 0) {
                    withButton = false
                }
                // Omitted values are resolved here: style becomes CIRCULAR, audioId becomes null
                // and the play button becomes false.
                resolvedStyle = if (styleDefault != 0) ProgressStyle.CIRCULAR else style
                val duration = progress.duration
                val position = progress.position
                // This is the played fraction, clamped to 0..1. For example, position 30 of
                // duration 120 gives 0.25, and a duration of 0 or less gives 0 instead of a
                // division. The result of v.d_2.b is read through value further down.
                val animatedProgress = v.d_2.b(
                    if (duration > 0) (position.toFloat() / duration).coerceIn(0.0f, 1.0f) else 0.0f,
                    null,
                    composer,
                    30
                )
                // A position at or past the duration counts as played, so an item with duration 0
                // is treated as played from the start.
                val isPlayed = position >= duration
                var label = y9.i_2.d(R.string.audio_is_playing, composer)
                val playedText = y9.i_2.d(R.string.audio_played, composer)
                val remainingSeconds = y9.i_2.d(R.string.audio_remaining_seconds, composer)
                val remainingMinutes = y9.i_2.d(R.string.audio_remaining_minutes, composer)
                val durationMinutes = y9.i_2.d(R.string.audio_duration_minutes, composer)
                val durationMinute = y9.i_2.d(R.string.audio_duration_minute, composer)
                val durationSeconds = y9.i_2.d(R.string.audio_duration_seconds, composer)
                // While playing, the label stays the audio_is_playing text. Otherwise it is, in
                // order of the checks: the played text, a remaining-time text, or a total-length
                // text when nothing has been played yet.
                if (!isPlaying) {
                    if (isPlayed) {
                        label = playedText
                    } else if (position > 0) {
                        // Remaining time is bucketed: 20 shows 20 seconds; 40 shows 30 seconds; 50
                        // shows 1 minute. From 60 on it shows whole minutes rounded at the half,
                        // so 130 (2 minutes, remainder 10) shows 2 and 150 (remainder 30) shows 3.
                        val remaining = duration - position
                        if (remaining < 30) {
                            label = String.format(remainingSeconds, remaining)
                        } else if (remaining < 45) {
                            label = String.format(remainingSeconds, 30)
                        } else if (remaining < 60) {
                            label = String.format(remainingMinutes, 1)
                        } else {
                            val minutes = remaining / 60
                            if (remaining % 60 < 30) {
                                label = String.format(remainingMinutes, minutes)
                            } else {
                                label = String.format(remainingMinutes, minutes + 1)
                            }
                        }
                    } else if (duration < 60) {
                        label = String.format(durationSeconds, duration)
                    } else {
                        // Total length with nothing played: under 60 it is shown in seconds;
                        // otherwise minutes are rounded up. So 60 gives 1 with the singular
                        // string, and 61 gives 2 with the plural string.
                        var minutes = duration / 60
                        if (duration % 60 > 0) {
                            minutes++
                        }
                        if (minutes == 1) {
                            label = String.format(durationMinute, minutes)
                        } else {
                            label = String.format(durationMinutes, minutes)
                        }
                    }
                }
                // With the button shown but id null, only an empty c0/r pair is emitted, so no
                // progress is drawn at all.
                if (withButton) {
                    composer.c0(1885492217)
                    if (id == null) {
                        composer.c0(1885492216)
                        composer.r(false)
                    } else {
                        composer.c0(1885492217)
                        // The callee's flags are built by moving this function's slots into the
                        // callee's parameter positions. item goes from 0xe to 0x70 and onPlayClick
                        // from 0x70 to 0x380 (shift left 3). isPlaying goes from 0x70000 to
                        // 0x1c00000 (shift left 6), and modifier from 0x380 to 0xe000000 (shift
                        // left 18). The callee's other slots stay 0, so it checks those values
                        // itself.
                        PlayableAudioProgress(
                            id, item, onPlayClick, isPlayed, progress.position,
                            (animatedProgress.value as Number).toFloat(), label, isPlaying, modifier, composer,
                            ((dirty shl 3) and 0x3f0) or (0x1c00000 and (dirty shl 6)) or ((dirty shl 18) and 0xe000000)
                        )
                        composer.r(false)
                    }
                    composer.r(false)
                } else {
                    composer.c0(1885974391)
                    // style must be non-null on this path or the !! throws. Ordinal 0 selects the
                    // row and ordinal 1 the circle; any other ordinal reaches r_2.d, whose result
                    // is thrown.
                    val ordinal = resolvedStyle!!.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw r_2.d(-493351445, composer, false)
                        }
                        composer.c0(-493338280)
                        // (dirty shr 3) and 0x70 moves the modifier slot from 0x380 to the
                        // circle's second slot. The progress slot is left 0.
                        CircularAudioProgress(
                            (animatedProgress.value as Number).toFloat(), modifier, composer,
                            (dirty shr 3) and 0x70
                        )
                        composer.r(false)
                    } else {
                        composer.c0(1886024642)
                        // isPlaying moves from 0x70000 to the row's slot 0x70, and modifier moves
                        // from 0x380 to the row's slot 0x70000. The defaults value 0 means the row
                        // uses the modifier passed here.
                        AudioProgressRow(
                            isPlayed, isPlaying, progress.position, (animatedProgress.value as Number).toFloat(),
                            label, modifier, composer,
                            ((dirty shr 12) and 0x70) or ((dirty shl 9) and 0x70000), 0
                        )
                        composer.r(false)
                    }
                    composer.r(false)
                }
            } else {
                composer.V()
                resolvedStyle = style
            }
            // The restart object captures the resolved id, button flag and style together with the
            // original changed and defaults. When composer.t() returns null, nothing is stored.
            val scope = composer.t()
            if (scope != null) {
                scope.d = AudioProgressRestart(
                    item, onPlayClick, modifier, id, withButton, isPlaying, resolvedStyle, changed, defaults
                )
            }
        }

        // Keeps one tq.a_2 in a composition slot and rebuilds it only when composer.g reports a
        // new context or source, or when the slot still holds Composer.Empty. A second slot caches
        // oj.a_2(20, holder) and is rebuilt when composer.i reports a different holder. Both are
        // passed with the context to t_2.d, and the cached holder is returned.
        @JvmStatic
        fun rememberSourceHolder(source: lj.b_2, key: String?, composer: Composer): tq.a_2 {
            val context = composer.k(LocalContext) as Context
            val invalid = composer.g(context) or composer.g(source)
            var holder = composer.N()
            val empty = Composer.Empty
            if (invalid || holder === empty) {
                holder = tq.a_2(source, key)
                composer.m0(holder)
            }
            val sourceHolder = holder as tq.a_2
            val holderChanged = composer.i(sourceHolder)
            var effect = composer.N()
            if (holderChanged || effect === empty) {
                effect = oj.a_2(20, sourceHolder)
                composer.m0(effect)
            }
            t_2.d(context, effect as Function1<*, *>, composer)
            return sourceHolder
        }

        // Lays out one row of items. While playing, nothing comes before the label. Otherwise, a
        // played item shows a checkmark, a partly played item shows a small bar, and an unplayed
        // item shows nothing. The label text is accent-coloured while playing and secondaryText
        // otherwise. The slots in changed are isPlayed, isPlaying, position, progress, label and
        // modifier. Defaults bit 0x20 replaces modifier with the plain Modifier.
        @JvmStatic
        fun AudioProgressRow(
            isPlayed: Boolean,
            isPlaying: Boolean,
            position: Int,
            progress: Float,
            label: String,
            modifier: androidx.compose.ui.Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.e0(-1073693972)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(isPlayed)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(isPlaying)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(position)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.d(progress)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(label)) 16384 else 8192)
            }
            val modifierDefault = defaults and 0x20
            var rowModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 131072 else 65536)
            }
            // The mask 0x12493 covers bit 0 and the lowest bit of each of the six slots; 74898 is
            // the same pattern without bit 0.
            if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
                val emptyModifier = androidx.compose.ui.Modifier
                if (modifierDefault != 0) {
                    rowModifier = emptyModifier
                }
                val centerVertically = u1.c_2.J
                val rowPolicy = m1_2.a(d0.i_2.a, centerVertically, composer, 48)
                val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.m()
                val materialized = composer.materializeModifier(rowModifier)
                val factory = t2.h_2.b
                composer.g0()
                // This node setup is repeated in CircularAudioProgress and twice in
                // PlayableAudioProgress. composer.l(factory) is used when composer.S is true and
                // composer.p0() otherwise. Then the policy, local map, key hash and modifier are
                // applied through the t2.h_2 setters.
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                t_2.I(composer, rowPolicy, t2.h_2.f)
                t_2.I(composer, localMap, t2.h_2.e)
                t_2.y(composer, compositeKeyHash, t2.h_2.g)
                t_2.E(composer, t2.h_2.h)
                t_2.I(composer, materialized, t2.h_2.d)
                // Each branch opens a c0 group with its own key and closes it with r(false), so
                // even the empty branches leave a group behind.
                if (isPlaying) {
                    composer.c0(-2077289913)
                    composer.r(false)
                } else if (isPlayed) {
                    composer.c0(-2077206275)
                    val painter = y9.h_2.b(R.drawable.ic_checkmark, 0, composer)
                    val description = y9.i_2.d(R.string.audio_played, composer)
                    val tint = (composer.k(ThemeLocals.colors) as AppColors).secondaryText
                    val dimensionsLocal = ThemeLocals.dimensions
                    j3_2.a(
                        painter, description,
                        r1_2.j(emptyModifier, (composer.k(dimensionsLocal) as AppDimensions).iconSize),
                        tint, composer, 8, 0
                    )
                    Components.HorizontalSpacer((composer.k(dimensionsLocal) as AppDimensions).spacingSmall, null, composer, 0)
                    composer.r(false)
                } else if (position > 0) {
                    composer.c0(-2076732037)
                    val colorsLocal = ThemeLocals.colors
                    val color = (composer.k(colorsLocal) as AppColors).accent
                    val indicatorSize = 2f
                    val trackColor = v_2.b(0.2f, (composer.k(colorsLocal) as AppColors).content)
                    val gap = 0f
                    val barModifier = r1_2.j(emptyModifier, 12f).d(r1_2.c)
                    // 2048 is the value 4 (4 shl 9) in the progress slot. The lambda is rebuilt
                    // then, or when the slot is empty; otherwise the stored lambda has already
                    // captured an equal progress.
                    val progressChanged = (dirty and 0x1c00) == 2048
                    var progressProvider = composer.N()
                    if (progressChanged || progressProvider === Composer.Empty) {
                        progressProvider = { progress }
                        composer.m0(progressProvider)
                    }
                    @Suppress("UNCHECKED_CAST")
                    s5_2.b(
                        progressProvider as () -> Float, barModifier, color, indicatorSize, trackColor, 1, gap,
                        composer, 1575984
                    )
                    Components.HorizontalSpacer((composer.k(ThemeLocals.dimensions) as AppDimensions).spacingSmall, null, composer, 0)
                    composer.r(false)
                } else {
                    composer.c0(-2076177230)
                    composer.r(false)
                }
                val textStyle = (composer.k(ThemeLocals.typography) as AppTypography).body.small
                val textColor: Long
                if (isPlaying) {
                    composer.c0(-2076036707)
                    textColor = (composer.k(ThemeLocals.colors) as AppColors).accent
                    composer.r(false)
                } else {
                    composer.c0(-2075977776)
                    textColor = (composer.k(ThemeLocals.colors) as AppColors).secondaryText
                    composer.r(false)
                }
                // (dirty shr 12) and 0xe moves the label slot from 0xe000 into the first slot of
                // the text call.
                ja_2.b(
                    label, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    (dirty shr 12) and 0xe, 0, 131066
                )
                // r(true) pairs with the composer.g0 call made before the branches.
                composer.r(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = AudioProgressRowRestart(
                    isPlayed, isPlaying, position, progress, label, rowModifier, changed, defaults
                )
            }
        }

        // Clamps instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE, -3_000_000_000L gives
        // Int.MIN_VALUE, and values inside the int range pass through unchanged.
        @JvmStatic
        fun saturatedCast(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        // Shows a column holding a circular indicator, built at full width with 3f passed to
        // r1_2.d, followed by a small vertical spacer. The slots are progress (0xe) and modifier
        // (0x70). The mask 0x13 and the value 18 make the second argument to composer.S false only
        // when both slots have their lowest bit set and bit 0 is clear.
        @JvmStatic
        fun CircularAudioProgress(progress: Float, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
            composer.e0(350169216)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.d(progress)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
                val columnPolicy = u_2.a(d0.i_2.c, u1.c_2.L, composer, 0)
                val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.m()
                val materialized = composer.materializeModifier(modifier)
                val factory = t2.h_2.b
                composer.g0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                t_2.I(composer, columnPolicy, t2.h_2.f)
                t_2.I(composer, localMap, t2.h_2.e)
                t_2.y(composer, compositeKeyHash, t2.h_2.g)
                t_2.E(composer, t2.h_2.h)
                t_2.I(composer, materialized, t2.h_2.d)
                val colorsLocal = ThemeLocals.colors
                val trackColor = v_2.b(0.2f, (composer.k(colorsLocal) as AppColors).content)
                val color = (composer.k(colorsLocal) as AppColors).accent
                val gap = 0f
                val indicatorModifier = r1_2.d(r1_2.c(androidx.compose.ui.Modifier, 1.0f), 3f)
                // The value 4 in the progress slot, or an empty slot, rebuilds the provider
                // lambda, so the indicator reads the current progress.
                val progressChanged = (dirty and 0xe) == 4
                var progressProvider = composer.N()
                val empty = Composer.Empty
                if (progressChanged || progressProvider === empty) {
                    progressProvider = { progress }
                    composer.m0(progressProvider)
                }
                @Suppress("UNCHECKED_CAST")
                val progressLambda = progressProvider as () -> Float
                // The drawStop object depends only on trackColor. It is cached and rebuilt when
                // composer.f(trackColor) returns true or the slot is empty.
                val trackChanged = composer.f(trackColor)
                var drawStop = composer.N()
                if (trackChanged || drawStop === empty) {
                    drawStop = androidx.room.support.c_2(trackColor, 6)
                    composer.m0(drawStop)
                }
                @Suppress("UNCHECKED_CAST")
                s5_2.d(
                    progressLambda, indicatorModifier, color, trackColor, 0, gap, drawStop as (Any?) -> Unit,
                    composer, 196656
                )
                Components.VerticalSpacer((composer.k(ThemeLocals.dimensions) as AppDimensions).spacingSmall, null, composer, 0, 2)
                composer.r(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = CircularAudioProgressRestart(progress, modifier, changed, 0)
            }
        }

        // In single-choice mode, present is first if selected contains it, else second if selected
        // contains it, else null. The result is null when present is first and current is second;
        // otherwise it is current, or present when current is null. For example, selected {first}
        // with current second gives null, and selected {second} with current null gives second.
        // Otherwise the result is q_2.C1 applied to selected, or to ka.a_2.S(selected, current) as
        // a set when current is non-null.
        @JvmStatic
        fun resolveSelection(
            selected: Set<*>,
            first: Enum<*>?,
            second: Enum<*>?,
            current: Enum<*>?,
            singleChoice: Boolean
        ): Any? {
            if (singleChoice) {
                val present: Enum<*>?
                if (selected.contains(first)) {
                    present = first
                } else if (selected.contains(second)) {
                    present = second
                } else {
                    present = null
                }
                if (present == first && current == second) {
                    return null
                }
                if (current == null) {
                    return present
                }
                return current
            }
            return q_2.C1(if (current != null) ka.a_2.S(selected, current).toSet() else selected)
        }

        // Lays out an outer full-width row with space between its children, holding an inner row.
        // The inner row starts with the play/pause button and a spacer. Then a played item shows a
        // checkmark and its label, and an unplayed item shows AudioProgressRow. The nine slots are
        // audioId, item, onPlayClick, isPlayed, position, progress, label, isPlaying and modifier.
        @JvmStatic
        fun PlayableAudioProgress(
            audioId: String,
            item: AudioItem,
            onPlayClick: Function1<*, *>,
            isPlayed: Boolean,
            position: Int,
            progress: Float,
            label: String,
            isPlaying: Boolean,
            modifier: androidx.compose.ui.Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.e0(1707116197)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(audioId)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onPlayClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(isPlayed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.e(position)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.d(progress)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.g(label)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(isPlaying)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 67108864 else 33554432)
            }
            // The mask 0x2492493 covers bit 0 plus the lowest bit of each of the nine slots;
            // 38347922 is that pattern without bit 0.
            if (composer.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val centerVertically = u1.c_2.J
                val spaceBetween = d0.i_2.g
                val rowModifier = r1_2.c(modifier, 1.0f)
                val rowPolicy = m1_2.a(spaceBetween, centerVertically, composer, 54)
                val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.m()
                val materialized = composer.materializeModifier(rowModifier)
                val factory = t2.h_2.b
                composer.g0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = t2.h_2.f
                t_2.I(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = t2.h_2.e
                t_2.I(composer, localMap, setLocalMap)
                val setCompositeKeyHash = t2.h_2.g
                t_2.y(composer, compositeKeyHash, setCompositeKeyHash)
                val applyKeyHash = t2.h_2.h
                t_2.E(composer, applyKeyHash)
                val setModifier = t2.h_2.d
                t_2.I(composer, materialized, setModifier)
                val innerPolicy = m1_2.a(d0.i_2.a, centerVertically, composer, 48)
                val innerKeyHash = java.lang.Long.hashCode(composer.T)
                val innerLocalMap = composer.m()
                val emptyModifier = androidx.compose.ui.Modifier
                val innerMaterialized = composer.materializeModifier(emptyModifier)
                composer.g0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                t_2.I(composer, innerPolicy, setMeasurePolicy)
                t_2.I(composer, innerLocalMap, setLocalMap)
                i0_2.p(innerKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash)
                t_2.I(composer, innerMaterialized, setModifier)
                val dimensionsLocal = ThemeLocals.dimensions
                val buttonModifier = r1_2.j(emptyModifier, (composer.k(dimensionsLocal) as AppDimensions).playButtonSize)
                // The click handler is rebuilt when any of these holds: the isPlaying slot holds 4
                // (8388608 = 4 shl 21), the onPlayClick slot holds 4 (256 = 4 shl 6), the audioId
                // slot holds 4, or composer.i(item) returns true. It is also rebuilt when nothing
                // is stored yet. Otherwise the stored PlayButtonClick already captures equal
                // values.
                val clickInvalid = ((0x1c00000 and dirty) == 8388608) or ((dirty and 0x380) == 256) or
                        composer.i(item) or ((dirty and 0xe) == 4)
                var onClick = composer.N()
                if (clickInvalid || onClick === Composer.Empty) {
                    onClick = PlayButtonClick(isPlaying, onPlayClick, item, audioId)
                    composer.m0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                Components.PlayPauseButton(
                    isPlaying, x.m_2.i(15, null, onClick as () -> Unit, buttonModifier, false), composer,
                    (dirty shr 21) and 0xe, 4
                )
                Components.HorizontalSpacer((composer.k(dimensionsLocal) as AppDimensions).spacingSmall, null, composer, 0)
                if (isPlayed) {
                    composer.c0(-551637594)
                    val painter = y9.h_2.b(R.drawable.ic_checkmark, 0, composer)
                    val description = y9.i_2.d(R.string.audio_played, composer)
                    val colorsLocal = ThemeLocals.colors
                    val tint = (composer.k(colorsLocal) as AppColors).secondaryIcon
                    j3_2.a(
                        painter, description,
                        r1_2.j(emptyModifier, (composer.k(dimensionsLocal) as AppDimensions).iconSize),
                        tint, composer, 8, 0
                    )
                    Components.HorizontalSpacer((composer.k(dimensionsLocal) as AppDimensions).spacingSmall, null, composer, 0)
                    val textStyle = (composer.k(ThemeLocals.typography) as AppTypography).body.small
                    // (dirty shr 18) and 0xe moves the label slot from 0x380000 into the text
                    // call's first slot.
                    ja_2.b(
                        label, null, (composer.k(colorsLocal) as AppColors).secondaryText, 0L, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composer, (dirty shr 18) and 0xe, 0, 131066
                    )
                    composer.r(false)
                } else {
                    composer.c0(-551007798)
                    val shifted = dirty shr 6
                    // The constant false for isPlayed gets slot value 6. isPlaying moves from
                    // 0x1c00000 to 0x70. position, progress and label move from 0xe000, 0x70000
                    // and 0x380000 down by 6, to 0x380, 0x1c00 and 0xe000. The defaults value 32
                    // marks the modifier as omitted, so the row uses the plain Modifier.
                    AudioProgressRow(
                        false, isPlaying, position, progress, label, null, composer,
                        ((dirty shr 18) and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000),
                        32
                    )
                    composer.r(false)
                }
                // These two r(true) calls pair with the two composer.g0 calls, closing the inner
                // row first and then the outer row.
                composer.r(true)
                composer.r(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = PlayableAudioProgressRestart(
                    audioId, item, onPlayClick, isPlayed, position, progress, label, isPlaying, modifier, changed
                )
            }
        }

        // Passes each of the three keys that setForegroundTime writes to eventStore.o; without
        // eventStore it does nothing.
        @JvmStatic
        fun clearForegroundTimes() {
            if (eventStore != null) {
                eventStore?.o("FgStartTime")
                eventStore?.o("FgEndTime")
                eventStore?.o("isCrashed")
            }
        }

        // Writes timeStamp under FgStartTime or FgEndTime through s, then writes isCrashed as the
        // text "true" or "false" through u. Only that last write is made while holding the store's
        // monitor.
        @JvmStatic
        fun setForegroundTime(timeStamp: Long, isStart: Boolean, isCrashed: Boolean) {
            if (eventStore != null) {
                if (isStart) {
                    eventStore?.s("FgStartTime", timeStamp)
                } else {
                    eventStore?.s("FgEndTime", timeStamp)
                }
                val store = eventStore!!
                synchronized(store) {
                    store.u("isCrashed", isCrashed.toString())
                }
            }
        }

        // Looks for the entry whose q matches the stored APP_LAUNCH_MASTER_ID, ignoring case, and
        // sends the launch parameters' string, or "NULL" when they are null, through that entry's
        // z.d(6, ...). The first match with a non-null z ends the search. The method returns at
        // once when rh.g2_2.s is null.
        @JvmStatic
        fun reportAppLaunch(appLaunchParams: ArrayList<*>?) {
            val clientInfo = rh.g2_2.s
            if (clientInfo == null) return
            var isAppLaunchCalled = false

            for (value in clientInfo.values) {
                val entry = value as rh.g_2? ?: continue

                val store = eventStore
                // Entries are skipped until eventStore exists and its i call accepts
                // APP_LAUNCH_MASTER_ID. Because this check does not depend on the entry, it is
                // repeated for every entry.
                if (store == null || !store.i("APP_LAUNCH_MASTER_ID")) {
                    continue
                }

                val masterStore = eventStore
                val masterId = masterStore?.d("APP_LAUNCH_MASTER_ID", null)
                val isVideoAppId =
                    (masterStore != null) && masterId != null && masterId.equals(entry.q, ignoreCase = true)

                if (isVideoAppId) {
                    val clientProcessorManager = entry.z

                    if (clientProcessorManager != null) {
                        val paramsString = appLaunchParams?.toString() ?: "NULL"
                        val m = clientProcessorManager.M
                        m.i('I', "APP LAUNCH: %s", paramsString)

                        clientProcessorManager.d(6, paramsString)
                        isAppLaunchCalled = true
                        break
                    } else {
                        // A matching entry with a null z still counts as handled, which suppresses
                        // the warning below, but the loop goes on looking for another match.
                        isAppLaunchCalled = true
                    }
                }
            }

            // The warning is logged only when entries exist and none of them matched.
            if (!isAppLaunchCalled && (clientInfo.size > 0)) {
                rh.b_2.J('W', "DCR Static master appid is not resolved on app launch. DCR Static app launch " +
                        " measurement may not occur, Ignore this for DCR/DTVR video measurement.")
            }
        }

        // Appends one ping to the stored array, which is passed through rh.g2_2.l and rh.g2_2.y.
        // If nothing is stored yet, a one-element array is written and the method returns. Write
        // errors are caught and logged, and apply() commits the change asynchronously.
        @JvmStatic
        fun storePingDetails(toSendObject: JSONObject?) {
            val appContext = appContext ?: return
            val prefs = appContext.getSharedPreferences("AppLaunchParamsPrefs", Context.MODE_PRIVATE)
            launchPrefs = prefs

            if (launchPrefs == null) {
                rh.b_2.J('E', "AppLaunchMeasurementManager :: storePingDetails:: Error in storing ping details. Invalid json object / unable to get shared preference object.")
                return
            }

            try {
                val encryptedLaunchParams = launchPrefs!!.getString("LaunchParams", null)

                val toSaveParams: JSONArray
                if (!encryptedLaunchParams.isNullOrEmpty()) {
                    toSaveParams = JSONArray(rh.g2_2.l(encryptedLaunchParams))
                } else {
                    toSaveParams = JSONArray()
                    toSaveParams.put(toSendObject)
                    val encryptedLaunchParamsObj = rh.g2_2.y(toSaveParams.toString())
                    val editor = launchPrefs!!.edit()
                    if (editor != null) {
                        editor.putString("LaunchParams", encryptedLaunchParamsObj)
                        editor.apply()
                    }
                    return
                }

                var toBeInsertedArray = toSaveParams

                // Maintain only specific number of pings, say 200.
                if (toSaveParams.length() == pingLimit) {
                    toBeInsertedArray = JSONArray()
                    val len = toSaveParams.length()
                    // Removing first entry from toSaveParams and adding remaining into toBeInsertedArray.
                    for (i in 1 until len) {
                        toBeInsertedArray.put(toSaveParams.get(i))
                    }
                }
                toBeInsertedArray.put(toSendObject)
                val encryptedLaunchParamsObj = rh.g2_2.y(toBeInsertedArray.toString())
                val editor = launchPrefs!!.edit()
                if (editor != null) {
                    editor.putString("LaunchParams", encryptedLaunchParamsObj)
                    editor.apply()
                }
            } catch (e: Exception) {
                rh.b_2.J('E', "AppLaunchMeasurementManager :: storePingDetails:: Exception occurred" + e.message)
            }
        }

        // An nf.b_2 is copied straight from its backing array z, between A and B. Any other
        // collection is unboxed element by element, and every element must be a non-null Number.
        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is nf.b_2) {
                return Arrays.copyOfRange(collection.z, collection.A, collection.B)
            }
            val elements = collection.toTypedArray()
            val length = elements.size
            val result = IntArray(length)
            for (i in 0 until length) {
                result[i] = (elements[i]!! as Number).toInt()
            }
            return result
        }

        // The ping holds totalduration, crashflag as 1 or 0, and a timestamp from rh.g2_2.d(). Old
        // pings are pruned before storing, so the count check in storePingDetails sees the pruned
        // array.
        @JvmStatic
        fun createPing(crashFlag: Boolean, totalDuration: Long) {
            val toSendObject = JSONObject()

            try {
                toSendObject.put("totalduration", totalDuration)
                toSendObject.put("crashflag", if (crashFlag) 1 else 0)
                toSendObject.put("timestamp", rh.g2_2.d())

                clearOldPings()

                storePingDetails(toSendObject)
            } catch (jsonException: JSONException) {
                rh.b_2.J('E', "AppLaunchMeasurementManager :: createPing:: JSONException occured" + jsonException.message)
            }
        }

        // Converts a JSONObject into a LinkedHashMap recursively. Nested objects become maps and
        // JSONObject.NULL becomes null.
        @JvmStatic
        fun toMap(json: JSONObject): LinkedHashMap<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            for (key in json.keys().asSequence()) {
                var value = json.get(key)
                if (value is JSONArray) {
                    val array = value
                    // An array is indexed into a JSONObject keyed "0", "1" and so on, converted
                    // recursively, and only the values are kept as a list. For example, [1, "a"]
                    // becomes the list of 1 and "a".
                    val indexed = (0 until array.length()).associate { index -> index.toString() to array.get(index) }
                    value = toMap(JSONObject(indexed)).values.toList()
                } else if (value is JSONObject) {
                    value = toMap(value)
                } else if (value == JSONObject.NULL) {
                    value = null
                }
                map[key] = value
            }
            return map
        }

        // An empty argument list returns the shared empty list. Otherwise the values are wrapped
        // as nf.b_2 over the range 0 to size.
        @JvmStatic
        fun asList(vararg values: Int): List<*> {
            if (values.isEmpty()) {
                return Collections.EMPTY_LIST
            }
            return nf.b_2(0, values.size, values)
        }

        // Maps the codes 1 to 16 to the matching regions_* string resource, each read in a group
        // with its own key. Any other code returns "" after emitting an empty c0/r pair.
        @JvmStatic
        fun regionName(region: Int, composer: Composer): String {
            return when (region) {
                1 -> r_2.g(composer, 1853548222, R.string.regions_baden_wurttemberg, composer, false)
                2 -> r_2.g(composer, 1853550260, R.string.regions_bavaria, composer, false)
                3 -> r_2.g(composer, 1853551987, R.string.regions_berlin, composer, false)
                4 -> r_2.g(composer, 1853553688, R.string.regions_brandenburg, composer, false)
                5 -> r_2.g(composer, 1853555539, R.string.regions_bremen, composer, false)
                6 -> r_2.g(composer, 1853557236, R.string.regions_hamburg, composer, false)
                7 -> r_2.g(composer, 1853558963, R.string.regions_hessen, composer, false)
                8 -> r_2.g(composer, 1853560675, R.string.regions_mecklenburg_vorpommern, composer, false)
                9 -> r_2.g(composer, 1853562873, R.string.regions_lower_saxony, composer, false)
                10 -> r_2.g(composer, 1853564803, R.string.regions_north_rhine_westphalia, composer, false)
                11 -> r_2.g(composer, 1853567041, R.string.regions_rhineland_palatinate, composer, false)
                12 -> r_2.g(composer, 1853569205, R.string.regions_saarland, composer, false)
                13 -> r_2.g(composer, 1853570995, R.string.regions_saxony, composer, false)
                14 -> r_2.g(composer, 1853572730, R.string.regions_saxony_anhalt, composer, false)
                15 -> r_2.g(composer, 1853574687, R.string.regions_schleswig_holstein, composer, false)
                16 -> r_2.g(composer, 1853577046, R.string.regions_thuringia, composer, false)
                else -> {
                    composer.c0(1626370866)
                    composer.r(false)
                    ""
                }
            }
        }

        // Does nothing when no pings are stored. Otherwise it overwrites the stored string with an
        // empty array that has gone through rh.g2_2.y, so later reads find an empty list rather
        // than no data.
        @JvmStatic
        fun clearLaunchPings() {
            val appContext = appContext ?: return
            val prefs = appContext.getSharedPreferences("AppLaunchParamsPrefs", Context.MODE_PRIVATE)
            launchPrefs = prefs

            if (launchPrefs == null) {
                return
            }

            try {
                val encryptedLaunchParams = launchPrefs!!.getString("LaunchParams", null)

                if (!encryptedLaunchParams.isNullOrEmpty()) {
                    // Replace the stored pings with an empty array
                    val toSaveParams = JSONArray()
                    val encryptedLaunchParamsObj = rh.g2_2.y(toSaveParams.toString())

                    val editor = launchPrefs!!.edit()
                    if (editor != null) {
                        editor.putString("LaunchParams", encryptedLaunchParamsObj)
                        editor.apply()
                    }
                }
            } catch (e: Exception) {
                rh.b_2.J('E', "AppLaunchMeasurementManager :: clearLaunchPingsFromStorage:: Exception occurred" + e.message)
            }
        }

        // Parses a decimal integer, returning null when it is malformed or out of the int range.
        @JvmStatic
        fun tryParse(string: String): Int? {
            // Builds the number as a negative value: each step multiplies by 10 and subtracts the
            // digit. This works because the negative range is one larger than the positive range,
            // so "-9223372036854775808" can be represented before any sign change. A string that
            // is empty or just "-" gives null.
            val parsed: Long? = run {
                if (string.isEmpty()) {
                    return@run null
                }
                val negative = if (string[0] == '-') 1 else 0
                if (negative == string.length) {
                    return@run null
                }
                var index = negative + 1
                val firstChar = string[negative]
                val firstDigit: Byte = if (firstChar < '\u0080') nf.c_2.a[firstChar.code] else -1
                if (firstDigit < 0 || firstDigit >= 10) {
                    return@run null
                }
                var accumulator = -firstDigit.toLong()
                val radix = 10L
                val cap = Long.MIN_VALUE / radix
                while (index < string.length) {
                    val next = string[index]
                    index++
                    val digit: Byte = if (next < '\u0080') nf.c_2.a[next.code] else -1
                    // If the accumulator is already below Long.MIN_VALUE / 10, multiplying by 10
                    // would overflow, so the string is rejected first.
                    if (digit < 0 || digit >= 10 || accumulator < cap) {
                        return@run null
                    }
                    val multiplied = accumulator * radix
                    // Subtracting the digit must not go below Long.MIN_VALUE; this check rejects
                    // the string before that subtraction.
                    if (multiplied < digit + Long.MIN_VALUE) {
                        return@run null
                    }
                    accumulator = multiplied - digit
                }
                if (negative != 0) {
                    accumulator
                } else if (accumulator == Long.MIN_VALUE) {
                    null
                } else {
                    -accumulator
                }
            }
            // The long is accepted only if it survives a round trip through Int. So "3000000000"
            // gives null, while "-2147483648" gives Int.MIN_VALUE.
            if (parsed != null && parsed == parsed.toInt().toLong()) {
                return parsed.toInt()
            }
            return null
        }

        // Rewrites the stored array, keeping only pings whose timestamp is at least now minus ten
        // days, measured in seconds. Nothing is written when no data is stored. A ping without a
        // timestamp throws and is caught by the outer catch, which leaves the stored value
        // unchanged.
        @JvmStatic
        fun clearOldPings() {
            val appContext = appContext ?: return
            val prefs = appContext.getSharedPreferences("AppLaunchParamsPrefs", Context.MODE_PRIVATE)
            launchPrefs = prefs

            if (launchPrefs == null) {
                rh.b_2.J('E', "AppLaunchMeasurementManager :: deleteOldPingDetails:: Error in deleting ping details as shared preferences does not exist.")
                return
            }

            try {
                val encryptedLaunchParams = launchPrefs!!.getString("LaunchParams", null)

                if (!encryptedLaunchParams.isNullOrEmpty()) {
                    val decryptedLaunchParamsObject = JSONArray(rh.g2_2.l(encryptedLaunchParams))

                    // Delete old pings
                    val toBeInsertedArray = JSONArray()
                    val len = decryptedLaunchParamsObject.length()
                    var timestampInSecs: Long
                    var tenDaysOldTimeStampInSecs: Long

                    for (i in 0 until len) {
                        val launchObject = decryptedLaunchParamsObject[i] as JSONObject
                        timestampInSecs = launchObject.getLong("timestamp")
                        try {
                            val calendar = Calendar.getInstance()
                            // The ten-day bound is recomputed for each element from the current
                            // time. Dividing by 1000 gives seconds, so stored timestamps are
                            // compared in seconds.
                            calendar.add(Calendar.DAY_OF_YEAR, -10)
                            tenDaysOldTimeStampInSecs = calendar.timeInMillis / 1000
                        } catch (e: Exception) {
                            rh.b_2.J(
                                'E',
                                "Failed in getting ten days old timestamp in secs -" + e.localizedMessage
                            )
                            // If the bound cannot be computed, any ping with a non-negative
                            // timestamp is kept.
                            if (timestampInSecs >= 0) {
                                toBeInsertedArray.put(launchObject)
                            }
                            continue
                        }

                        if (timestampInSecs >= tenDaysOldTimeStampInSecs) {
                            toBeInsertedArray.put(launchObject)
                        }
                    }

                    val toSaveParams = toBeInsertedArray.toString()
                    val encryptedLaunchParamsObj = rh.g2_2.y(toSaveParams)

                    val editor = launchPrefs!!.edit()
                    if (editor != null) {
                        editor.putString("LaunchParams", encryptedLaunchParamsObj)
                        editor.apply()
                    }
                }
            } catch (e: Exception) {
                rh.b_2.J('E', "AppLaunchMeasurementManager :: storePingDetails:: Exception occurred" + e.message)
            }
        }

        // pingLimit is updated even when appContext is null, so later storePingDetails calls use
        // the new limit. The stored array is trimmed only when it holds more than the limit.
        @JvmStatic
        fun setLaunchPingLimit(pingLimitValue: Int) {
            pingLimit = pingLimitValue
            val appContext = appContext ?: return
            val prefs = appContext.getSharedPreferences("AppLaunchParamsPrefs", Context.MODE_PRIVATE)
            launchPrefs = prefs

            if (launchPrefs == null) {
                rh.b_2.J('E', "AppLaunchMeasurementManager :: setLaunchPingLimit:: Error while setting launch pings storage limit. Unable to get shared preference object.")
                return
            }

            try {
                var decryptedLaunchParamsObject: JSONArray?
                var encryptedLaunchParams = launchPrefs!!.getString("LaunchParams", null)
                if (!encryptedLaunchParams.isNullOrEmpty()) {
                    encryptedLaunchParams = rh.g2_2.l(encryptedLaunchParams)
                    decryptedLaunchParamsObject = JSONArray(encryptedLaunchParams)

                    var len = decryptedLaunchParamsObject.length()
                    if (len <= pingLimit) {
                        return
                    }

                    val toBeInsertedArray = JSONArray()

                    len = decryptedLaunchParamsObject.length()
                    // Storing only pingLimit last items.
                    for (i in len - pingLimit until len) {
                        toBeInsertedArray.put(decryptedLaunchParamsObject[i])
                    }

                    val toSaveParams = toBeInsertedArray.toString()
                    val encryptedLaunchParamsObj = rh.g2_2.y(toSaveParams)

                    val editor = launchPrefs!!.edit()
                    if (editor != null) {
                        editor.putString("LaunchParams", encryptedLaunchParamsObj)
                        editor.apply()
                    }
                }
            } catch (e: Exception) {
                rh.b_2.J(
                    'E',
                    "AppLaunchMeasurementManager :: setLaunchPingLimit:: Exception occurred" + e.message
                )
            }
        }

        // Skipped while touch exploration is on, so accessibility users get no extra vibration.
        @JvmStatic
        fun performHapticFeedback(view: View) {
            val context = view.context
            val systemService = context.getSystemService("accessibility") as AccessibilityManager?
            if (systemService?.isTouchExplorationEnabled == true) {
                return
            }
            // Haptic feedback is enabled on the view first, so that the view's own setting does
            // not suppress the call that follows.
            view.isHapticFeedbackEnabled = true
            view.performHapticFeedback(1, 2)
        }

        // Maps 0 to 4 onto 1 to 5 and every other value onto 0.
        @JvmStatic
        fun toOneBased(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        // The truncated int and the result of a round-trip comparison go to t1_2.s with an "Out of
        // range" template. For example, 2147483648L truncates to Int.MIN_VALUE, so the condition
        // passed is false. The truncated value is returned if t1_2.s returns.
        @JvmStatic
        fun checkedCast(value: Long): Int {
            val result = value.toInt()
            t1_2.s(value, "Out of range: %s", result.toLong() == value)
            return result
        }

        // Creates the preferences on first use while holding a lock on the SharedPreferences class
        // object, so concurrent first calls create them only once.
        @JvmStatic
        @Throws(Exception::class)
        fun getPrefs(context: Context): SharedPreferences? {
            return synchronized(SharedPreferences::class.java) {
                if (sharedPrefs == null) {
                    sharedPrefs = yd.c_2.j(j1_2(3, context)) as SharedPreferences
                }
                sharedPrefs
            }
        }

        // Does nothing for null. When a cause is pending, r_2.p closes the object, and any failure
        // from it is added to the cause as suppressed instead of being thrown.
        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable != null) {
                // With a pending cause, a failure while closing goes to addSuppressed together with the
                // cause instead of replacing it.
                if (cause != null) {
                    try {
                        r_2.p(closeable)
                        return
                    } catch (e: Throwable) {
                        cause.addSuppressed(e)
                        return
                    }
                }
                // Without a pending cause, close() is called directly, and any exception from it
                // reaches the caller.
                if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    val service = closeable
                    if (service !== ForkJoinPool.commonPool()) {
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else {
                    if (closeable !is MediaMetadataRetriever) {
                        j9.p_2.a()
                        return
                    }
                    closeable.release()
                }
            }
        }

        // An empty other returns collection unchanged, even when collection is null, and a null
        // collection returns other itself. A LinkedHashSet is extended in place and returned, so
        // the caller's set is modified. Any other collection is copied into a new LinkedHashSet,
        // which also removes duplicates; for example, [a, a, b] plus [b, c] gives {a, b, c}.
        @JvmStatic
        fun union(collection: Collection<*>?, other: Collection<*>): Collection<*>? {
            if (other.isEmpty()) {
                return collection
            }
            if (collection == null) {
                return other
            }
            if (collection is LinkedHashSet<*>) {
                @Suppress("UNCHECKED_CAST")
                (collection as LinkedHashSet<Any?>).addAll(other)
                return collection
            }
            val merged = LinkedHashSet<Any?>(collection)
            merged.addAll(other)
            return merged
        }

        // An empty table.A gives the shared fv.j_2.b; otherwise table.A is wrapped after a null
        // check.
        @JvmStatic
        fun requirementTable(table: f1_2): fv.j_2 {
            if (table.A.size == 0) {
                return fv.j_2.b
            }
            return fv.j_2(Objects.requireNonNull(table.A))
        }

        // Gathers header data from the class annotations into visitor, whose fields are reset
        // first. Annotations named tu.v_2.a or tu.v_2.o get their own argument visitors. Other
        // annotations are looked up in cv.g_2.I, but only while cv.g_2.H is false and no kind has
        // been found yet, so the first match sets F. The class yields null unless both F and z are
        // set after the loop.
        @JvmStatic
        fun createKotlinClass(klass: Class<*>): lu.b_2? {
            val visitor = cv.g_2()
            visitor.z = null
            visitor.A = null
            visitor.B = 0
            visitor.C = null
            visitor.D = null
            visitor.E = null
            visitor.F = null
            visitor.G = null
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = annotation.annotationClass.java
                val classId = mu.c_2.a(annotationClass)
                val fqName = classId.a()
                val argumentVisitor: bv.l?
                if (fqName == tu.v_2.a) {
                    argumentVisitor = cv.e_2(visitor, 0)
                } else if (fqName == tu.v_2.o) {
                    argumentVisitor = gb.d_2(19, visitor)
                } else if (!cv.g_2.H && visitor.F == null) {
                    val kind = cv.g_2.I.get(classId) as cv.a_2?
                    if (kind != null) {
                        visitor.F = kind
                        argumentVisitor = cv.e_2(visitor, 1)
                    } else {
                        argumentVisitor = null
                    }
                } else {
                    argumentVisitor = null
                }
                if (argumentVisitor != null) {
                    t1_2.g0(argumentVisitor, annotation, annotationClass)
                }
            }
            val supportedVersion = fv.f_2.g
            val header: cv.b_2? = run {
                if (visitor.F != null && visitor.z != null) {
                    val metadataVersion = fv.f_2((visitor.B and 8) != 0, visitor.z)
                    // For an unsupported version, C is moved to E and cleared. For a supported
                    // version, the kinds CLASS, FILE_FACADE and MULTIFILE_CLASS_PART must have C,
                    // or the result is null.
                    if (!metadataVersion.b(supportedVersion)) {
                        visitor.E = visitor.C
                        visitor.C = null
                    } else {
                        val kind = visitor.F
                        if ((kind == cv.a_2.CLASS || kind == cv.a_2.FILE_FACADE || kind == cv.a_2.MULTIFILE_CLASS_PART)
                            && visitor.C == null
                        ) {
                            return@run null
                        }
                    }
                    val strings = visitor.G
                    if (strings != null) {
                        hv.a_2.a(strings)
                    }
                    cv.b_2(visitor.F, metadataVersion, visitor.C, visitor.E, visitor.D, visitor.A, visitor.B)
                } else {
                    null
                }
            }
            if (header == null) {
                return null
            }
            return lu.b_2(klass, header)
        }

        // Throws when the component dependencies form a cycle.
        @JvmStatic
        fun detectCycles(components: ArrayList<*>) {
            val providers = HashMap<wf.h_2, MutableSet<wf.g_2>>(components.size)
            val iterator = components.iterator()
            var removed = 0
            while (iterator.hasNext()) {
                val component = iterator.next() as wf.b_2
                // A node is created for each component and added to the provider set of every
                // qualified type that the component lists in b.
                val node = wf.g_2(component)
                @Suppress("UNCHECKED_CAST")
                for (qualified in component.b as Set<wf.q_2>) {
                    val isSingle = component.e == 0
                    // Components with e == 0 register under a key whose flag is false and must be
                    // the only provider of it. The other components share the key whose flag is
                    // true.
                    val key = wf.h_2(qualified, !isSingle)
                    if (!providers.containsKey(key)) {
                        providers[key] = HashSet()
                    }
                    val set = providers[key]!!
                    // A second provider for an exclusive key calls rc.d_2.f and returns without
                    // checking for cycles.
                    if (!set.isEmpty() && isSingle) {
                        rc.d_2.f("Multiple components provide ", qualified, ".")
                        return
                    }
                    set.add(node)
                }
            }
            for (set in providers.values) {
                for (node in set) {
                    @Suppress("UNCHECKED_CAST")
                    for (dependency in node.a.c as Set<wf.i_2>) {
                        if (dependency.c == 0) {
                            val dependents = providers[wf.h_2(dependency.a, dependency.b == 2)] ?: continue
                            for (provider in dependents) {
                                node.b.add(provider)
                                provider.c.add(node)
                            }
                        }
                    }
                }
            }
            val all = HashSet<wf.g_2>()
            for (set in providers.values) {
                all.addAll(set)
            }
            // The roots are nodes with an empty c, meaning no other node depends on them.
            val roots = HashSet<wf.g_2>()
            for (node in all) {
                if (node.c.isEmpty()) {
                    roots.add(node)
                }
            }
            // Removing a root deletes it from the c set of every provider it depends on, and a
            // provider whose c becomes empty becomes a root. This peeling repeats until no roots
            // remain.
            while (!roots.isEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                removed++
                @Suppress("UNCHECKED_CAST")
                for (dependent in node.b as Set<wf.g_2>) {
                    dependent.c.remove(node)
                    if (dependent.c.isEmpty()) {
                        roots.add(dependent)
                    }
                }
            }
            // If every component was peeled off, there is no cycle. For example, when A and B
            // depend on each other, neither is ever a root, so removed stays 0 and both are
            // reported below.
            if (removed == components.size) {
                return
            }
            val cycle = ArrayList<Any?>()
            for (node in all) {
                // The message lists the nodes left with both dependents and dependencies. Those
                // are the members of the cycle and the nodes caught between cycles.
                if (!node.c.isEmpty() && !node.b.isEmpty()) {
                    cycle.add(node.a)
                }
            }
            throw wf.j_2("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
        }

        // Returns a TreeSet holding, for each of the four event classes zo.a_2, zo.b_2, zo.e_2 and
        // zo.d_2, the last event of that class in the range, or null for a null set. A from of 0
        // means no lower bound. subSet is half-open, so events ordered at to are excluded.
        @JvmStatic
        fun latestEventsInRange(events: SortedSet<*>?, from: Long, to: Long): SortedSet<*>? {
            var start = from
            if (start == 0L) {
                start = Long.MIN_VALUE
            }
            if (events != null) {
                @Suppress("UNCHECKED_CAST")
                val range = (events as SortedSet<Any>).subSet(s0_2(start), s0_2(to))
                val matching = ArrayList<Any>()
                for (element in range) {
                    val event = element as zo.i_2
                    if (event !is zo.a_2 && event !is zo.b_2 && event !is zo.e_2 && event !is zo.d_2) {
                        continue
                    }
                    matching.add(element)
                }
                val byType = LinkedHashMap<Any, MutableList<Any>>()
                for (element in matching) {
                    val type = (element as zo.i_2)::class
                    var group = byType[type]
                    if (group == null) {
                        group = ArrayList()
                        byType[type] = group
                    }
                    group.add(element)
                }
                val latest = LinkedHashMap<Any, zo.i_2>(b0_2.r0(byType.size))
                for (entry in byType.entries) {
                    // The range is iterated in the set's ascending order, so the last element in
                    // each group is the greatest of its class. For example, a_2, b_2, a_2 in that
                    // order keep b_2 and the second a_2.
                    latest[entry.key] = entry.value.lastOrNull() as zo.i_2
                }
                val values = latest.values
                val list = values.toList()
                val result = TreeSet<Any>()
                list.toCollection(result)
                return result
            }
            return null
        }

        // Combines four bytes, most significant first, into one int; for example, 0x01, 0x02,
        // 0x03, 0x04 gives 0x01020304. The lower three bytes are masked with 0xff so their sign
        // extension cannot set higher bits, while the first byte's sign becomes the result's sign.
        @JvmStatic
        fun fromBytes(first: Byte, second: Byte, third: Byte, fourth: Byte): Int {
            return (first.toInt() shl 24) or ((second.toInt() and 0xff) shl 16) or
                    ((third.toInt() and 0xff) shl 8) or (fourth.toInt() and 0xff)
        }

        // A ci.a_2 holder is cast to the requested type directly. A ci.b_2 holder is unwrapped
        // through c() and checked again, recursively. Any other holder throws
        // IllegalStateException.
        @JvmStatic
        fun getEntryPoint(holder: Any, type: Class<*>): Any? {
            if (holder is ci.a_2) {
                return type.cast(holder)
            }
            if (holder !is ci.b_2) {
                throw IllegalStateException(
                    "Given component holder " + holder.javaClass + " does not implement " +
                            ci.a_2::class.java + " or " + ci.b_2::class.java
                )
            }
            return getEntryPoint(holder.c(), type)
        }

        // Converts recursively: objects become insertion-ordered maps, and arrays become
        // LinkedHashSets, so duplicate elements collapse; for example, [1, 1, 2] gives {1, 2}.
        // Every other value, including JSONObject.NULL, is returned as it is.
        @JvmStatic
        fun fromJson(value: Any): Any {
            if (value is JSONObject) {
                val keys = value.keys()
                val map = LinkedHashMap<String, Any>()
                while (keys.hasNext()) {
                    val key = keys.next()
                    map[key] = fromJson(value.get(key))
                }
                return map
            }
            if (value is JSONArray) {
                val set = LinkedHashSet<Any>()
                val length = value.length()
                for (index in 0 until length) {
                    set.add(fromJson(value.get(index)))
                }
                return set
            }
            return value
        }
    }
}
