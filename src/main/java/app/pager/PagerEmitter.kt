package app.pager

import androidx.datastore.preferences.core.Preferences
import app.media2.VideoQuality
import io.AudioItemEvent
import io.ShareItemEvent
import io.TopicItemEvent
import io.VideoItemEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each preferences snapshot, the setting that [caseId] names, in the type that the
 * screens' combiners read it as (MainViewModel, and the settings screen's MyAreaData in the order
 * StateViewModel combines them):
 * 1 crash reporting, 3 external content, 5 the forced recommendations dialog, 7 personalization
 * (booleans, false while unset); 4 the extra font scale (SMALL below 1, LARGE above, MEDIUM unset);
 * 9 and 10 the push prompt's app opens and interval, 11 and 12 the recommendations prompt's (as
 * stored, null while unset); 14 the start destination and 16 the theme (stored by name; TOP and
 * SYSTEM while unset); 15 story auto start (ON or OFF, ON while unset); 18 the video quality
 * (stored by ordinal, AUTO while unset).
 */
class PagerEmitter(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val receiver: SettingsRepository,
    @JvmField val caseId: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val settings = receiver
        val setting: Any? = when (caseId) {
            1 -> value[settings.crashReportingEnabledPref] ?: false
            3 -> value[settings.externalContentEnabledPref] ?: false
            4 -> value[settings.extraFontScalePref].let { scale ->
                when {
                    scale == null -> AudioItemEvent.MEDIUM
                    scale < 1f -> AudioItemEvent.SMALL
                    scale > 1f -> AudioItemEvent.LARGE
                    else -> AudioItemEvent.MEDIUM
                }
            }
            5 -> value[settings.forceShowRecommendationsDialogPref] ?: false
            7 -> value[settings.personalizationPref] ?: false
            9 -> value[settings.pushPromptAppOpensPref]
            10 -> value[settings.pushPromptIntervalPref]
            11 -> value[settings.recommendationsPromptAppOpensPref]
            12 -> value[settings.recommendationsPromptIntervalPref]
            14 -> TopicItemEvent.values().firstOrNull { it.name == value[settings.startDestinationPref] } ?: TopicItemEvent.TOP
            15 -> if (value[settings.storyAutoStartPref] == false) ShareItemEvent.OFF else ShareItemEvent.ON
            16 -> VideoItemEvent.values().firstOrNull { it.name == value[settings.themePref] } ?: VideoItemEvent.SYSTEM
            18 -> value[settings.preferredVideoQuality]?.let { VideoQuality.values().getOrNull(it) } ?: VideoQuality.AUTO
            else -> throw IllegalArgumentException("no setting is known for case $caseId")
        }
        downstream.emit(setting)
    }
}
