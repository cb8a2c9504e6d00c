package de.norrazo.feature.migration.appv2

import android.content.Context
import android.preference.PreferenceManager
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.AutoStart
import de.norrazo.entities.settings.FontSize
import de.norrazo.entities.settings.OldSettings
import de.norrazo.entities.settings.StartPage
import de.norrazo.entities.settings.VideoQuality
import de.norrazo.interactor.providers.OldSettingsProvider

class OldSettingsProviderImpl(
    private val context: Context
) : OldSettingsProvider {

    /**
     * Evaluated once on first access and cached for this provider's lifetime. Later changes to the
     * old preferences are not seen.
     */
    @get:JvmName("oldSettingsLazy") val oldSettings: OldSettings? by lazy {
        // The app start counter marks an old install. Without it the whole result is null, even if
        // other old keys exist.
        if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .contains(PREF_NUMBER_OF_APP_STARTS)
        ) {
            // Fields guarded by contains() are null when the old app never stored that key. The
            // sound, tracking, video quality, auto start and regions fields always get a value.
            OldSettings(
                /**
                 * Old value is stored as a [boolean value](PREF_COMPACT_START)
                 * - If [true] return [StartPage.ARTICLES]
                 * - If [false] return [StartPage.STORIES]
                 */
                // todo does this work?
                startPage = if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .contains(PREF_COMPACT_START)
                ) {
                    // The false default is never used, because the key was checked just above.
                    if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                            .getBoolean(PREF_COMPACT_START, false)
                    ) {
                        StartPage.ARTICLES
                    } else {
                        StartPage.STORIES
                    }
                } else {
                    null
                },
                /**
                 * Old value is stored as a [boolean value](PREF_MACHINE_LEARNING_SORT)
                 * - If [true] return [ArticleSorting.PERSONALIZED]
                 * - If [false] return [ArticleSorting.CHRONOLOGICAL]
                 */
                // todo does this work?
                newsOrder = if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .contains(PREF_MACHINE_LEARNING_SORT)
                ) {
                    if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                            .getBoolean(PREF_MACHINE_LEARNING_SORT, false)
                    ) {
                        ArticleSorting.PERSONALIZED
                    } else {
                        ArticleSorting.CHRONOLOGICAL
                    }
                } else {
                    null
                },
                /**
                 * Old value is stored as an [integer value](PREF_TEXT_SIZE)
                 *
                 * New [fontSize] is set with a [FontSize] enum.
                 *
                 * Old values 0..4 map from [FontSize.VERY_SMALL] to [FontSize.VERY_LARGE],
                 * larger values fall back to [FontSize.MEDIUM]
                 */
                fontSize = if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .contains(PREF_TEXT_SIZE)
                ) {
                    // The default 2 is never used, because contains() was checked. For example, 3
                    // gives LARGE and 7 gives MEDIUM.
                    PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .getInt(PREF_TEXT_SIZE, 2).let { index ->
                            val oldSizes = arrayOf(
                                FontSize.VERY_SMALL,
                                FontSize.SMALL,
                                FontSize.MEDIUM,
                                FontSize.LARGE,
                                FontSize.VERY_LARGE
                            )
                            if (index >= oldSizes.size) FontSize.MEDIUM else oldSizes[index]
                        }
                } else {
                    null
                },
                isPushEnabled = if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .contains(PREF_BREAKING_ENABLED)
                ) {
                    PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .getBoolean(PREF_BREAKING_ENABLED, false)
                } else {
                    null
                },
                /**
                 * Since it's either enabled or off by default, we can't determine,
                 * if this is a new or old install: use the default value of the enabling property itself
                 *
                 * adopt the value from the enabling property
                 */
                //todo does this work, first boolean is default if it isn't set?
                usePushSound = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                    .getBoolean(
                    PREF_NOTIFICATION_SOUND_ENABLED,
                        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                            .getBoolean(PREF_BREAKING_ENABLED, false)
                ),
                isMachineLearningEnabled = if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .contains(PREF_MACHINE_LEARNING_ENABLED)
                ) {
                    PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .getBoolean(PREF_MACHINE_LEARNING_ENABLED, false)
                } else {
                    null
                },
                // todo does this work?
                isTrackingEnabled = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                    .getBoolean(PREF_TRACKING_ENABLED, true
                ),
                /**
                 * Old values stored with a [boolean value](PREF_AUTO_VIDEO_QUALITY_ENABLED) and
                 * an [integer value](PREF_VIDEO_QUALITY)
                 *
                 * If the [boolean value](PREF_AUTO_VIDEO_QUALITY_ENABLED) is [true], return the new value for auto
                 *
                 * If [boolean value](PREF_AUTO_VIDEO_QUALITY_ENABLED) is [false] read this [integer value](PREF_VIDEO_QUALITY)
                 * to new enum value: 0..2 map from [VideoQuality.LOW] to [VideoQuality.HIGH],
                 * larger values fall back to [VideoQuality.MEDIUM]
                 *
                 * New video-quality is stored as [VideoQuality].
                 *
                 */
                videoQuality = if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .getBoolean(PREF_AUTO_VIDEO_QUALITY_ENABLED, false)
                ) {
                    // If the auto flag is absent it counts as false, so the stored quality index
                    // is used instead.
                    VideoQuality.AUTO
                } else {
                    // If both keys are absent, index 0 gives LOW. For example, 1 gives MEDIUM and
                    // 5 falls back to MEDIUM.
                    PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .getInt(PREF_VIDEO_QUALITY, 0).let { index ->
                            val oldQualities = arrayOf(
                                VideoQuality.LOW,
                                VideoQuality.MEDIUM,
                                VideoQuality.HIGH
                            )
                            if (index >= oldQualities.size) VideoQuality.MEDIUM else oldQualities[index]
                        }
                },
                /**
                 * Old values stored with a [boolean value](PREF_AUTO_START_ENABLED) and
                 * a [boolean value](PREF_AUTO_START_MOBILE_ENABLED)
                 *
                 * If [PREF_AUTO_START_ENABLED] is [true] return [AutoStart.ALWAYS] when
                 * [PREF_AUTO_START_MOBILE_ENABLED] is [true], otherwise [AutoStart.WIFI_ONLY]
                 *
                 * If [PREF_AUTO_START_ENABLED] is [false] return new value for [AutoStart.OFF]
                 *
                 * New auto start is stored as a [AutoStart]
                 *
                 */
                //todo does this work?
                autoStart = if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                        .getBoolean(PREF_AUTO_START_ENABLED, true
                    )
                ) {
                    // A missing mobile flag takes the auto start flag's value, which is true on
                    // this branch. So with both keys absent the result is ALWAYS.
                    if (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                            .getBoolean(
                        PREF_AUTO_START_MOBILE_ENABLED,
                            PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                                .getBoolean(PREF_AUTO_START_ENABLED, true)
                        )
                    ) {
                        AutoStart.ALWAYS
                    } else {
                        AutoStart.WIFI_ONLY
                    }
                } else {
                    // This is reached only when PREF_AUTO_START_ENABLED is stored as false.
                    AutoStart.OFF
                },
                // todo does this work?
                regions = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                    .getStringSet(PREF_REGION_ID, null)
                    ?.map(String::toInt) ?: mutableListOf(),
                /**
                 * True if the old app start counter is negative
                 */
                ratingPopupWasShown = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                    .getInt(PREF_NUMBER_OF_APP_STARTS, 1) < 0,
                /**
                 * True if the old push count is 20 or the old breaking news setting exists
                 */
                pushPopupWasShown = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                    .getInt(PREF_PUSH_COUNT, 0) == 20 || PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                    .contains(PREF_BREAKING_ENABLED))
        } else {
            // No old counter means nothing is migrated.
            null
        }
    }

    override fun getOldSettings() = oldSettings

    /**
     * These names must match the keys the old app wrote. Renaming one makes its setting read as
     * absent.
     */
    private companion object {
        /**
         * Its presence gates the migration. A negative stored value sets
         * askForNotificationPermission. The fallback 1 is never used, since presence was already
         * checked.
         */
        const val PREF_NUMBER_OF_APP_STARTS = "PREF_NUMBER_OF_APP_STARTS"
        const val PREF_COMPACT_START = "PREF_COMPACT_START"
        const val PREF_MACHINE_LEARNING_SORT = "PREF_MACHINE_LEARNING_SORT"
        const val PREF_TEXT_SIZE = "PREF_TEXT_SIZE"
        /**
         * Its presence alone sets sentPushNotificationStatus. It is also the fallback for the
         * sound setting, and when both keys are absent the sound setting is false.
         */
        const val PREF_BREAKING_ENABLED = "PREF_BREAKING_ENABLED"
        const val PREF_NOTIFICATION_SOUND_ENABLED = "PREF_NOTIFICATION_SOUND_ENABLED"
        const val PREF_MACHINE_LEARNING_ENABLED = "PREF_MACHINE_LEARNING_ENABLED"
        /**
         * When this key is absent, tracking is taken as enabled.
         */
        const val PREF_TRACKING_ENABLED = "PREF_TRACKING_ENABLED"
        const val PREF_AUTO_VIDEO_QUALITY_ENABLED = "PREF_AUTO_VIDEO_QUALITY_ENABLED"
        const val PREF_VIDEO_QUALITY = "PREF_VIDEO_QUALITY"
        const val PREF_AUTO_START_ENABLED = "PREF_AUTO_START_ENABLED"
        const val PREF_AUTO_START_MOBILE_ENABLED = "PREF_AUTO_START_MOBILE_ENABLED"
        /**
         * Stored as a set of strings and converted to Int. When the key is absent, regions is an
         * empty list.
         */
        const val PREF_REGION_ID = "PREF_REGION_ID"
        /**
         * Only a count of exactly 20 sets sentPushNotificationStatus. For example, 21 gives false
         * unless PREF_BREAKING_ENABLED exists.
         */
        const val PREF_PUSH_COUNT = "PREF_PUSH_COUNT"
    }
}
