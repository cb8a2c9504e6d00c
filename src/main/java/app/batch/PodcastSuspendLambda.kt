package app.batch

import androidx.datastore.preferences.core.MutablePreferences
import app.media2.VideoQuality
import app.pager.SettingsRepository
import io.AudioItemEvent
import io.ShareItemEvent
import io.TopicItemEvent
import io.VideoItemEvent
import kotlin.coroutines.Continuation

/**
 * Writes one choice of the settings tab into the settings store, in the form that PagerEmitter
 * reads it back: 7 the theme and 9 the start destination (by name), 10 story auto start (stored
 * as on/off: every choice but OFF is on), 11 the extra font scale (a factor below, at or above 1
 * for SMALL, MEDIUM and LARGE), 12 the video quality (by ordinal).
 */
class PodcastSuspendLambda(
    @JvmField val settings: SettingsRepository,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<MutablePreferences, Continuation<Unit>, Any?> {

    /** Writes at once: an edit of the preferences never suspends. */
    override fun invoke(prefs: MutablePreferences, continuation: Continuation<Unit>): Any? {
        when (kind) {
            7 -> prefs[settings.themePref] = (value as VideoItemEvent).name
            9 -> prefs[settings.startDestinationPref] = (value as TopicItemEvent).name
            10 -> prefs[settings.storyAutoStartPref] = value as ShareItemEvent != ShareItemEvent.OFF
            11 -> prefs[settings.extraFontScalePref] = when (value as AudioItemEvent) {
                AudioItemEvent.SMALL -> 0.85f
                AudioItemEvent.MEDIUM -> 1f
                AudioItemEvent.LARGE -> 1.15f
            }
            12 -> prefs[settings.preferredVideoQuality] = (value as VideoQuality).ordinal
            else -> throw IllegalArgumentException("no setting is written for kind $kind")
        }
        return Unit
    }
}
