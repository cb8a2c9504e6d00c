/*
 * Turns app settings and config values into string user properties on FirebaseAnalytics, with one
 * setUserProperty call per update method. Each method maps its input to a fixed string under one
 * property key. The small *Update classes delegate to these methods so that observers can call
 * them as plain functions. Enum settings are matched by ordinal, so reordering an enum's constants
 * changes the value sent, and a constant past the handled range throws.
 */
package de.renvivex.android.fw.firebase.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import de.norrazo.entities.AppData
import de.norrazo.entities.ConfigFeed
import de.norrazo.entities.Region
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.AutoStart
import de.norrazo.entities.settings.FontSize
import de.norrazo.entities.settings.StartPage
import de.norrazo.entities.settings.VideoQuality
import de.norrazo.interactor.repositories.SettingsRepository

class FirebaseUserProperties(
        val firebaseAnalytics: FirebaseAnalytics,
        val settingsRepository: SettingsRepository,
        val appData: AppData
) {

    fun updateConfigFeed(feed: ConfigFeed) {
        // A null firebaseTrackingRate is reported as 1.0; for example, 0.25f is sent as "0.25".
        firebaseAnalytics.setUserProperty("sampling_rate", (feed.firebaseTrackingRate ?: 1.0f).toString())
    }

    fun updateBreakingNewsPush(enabled: Boolean) {
        // Boolean flags are encoded as "ON"/"OFF" strings, the same as in updatePremiumPush.
        firebaseAnalytics.setUserProperty("push_notifications", if (enabled) "ON" else "OFF")
    }

    fun updatePremiumPush(enabled: Boolean) {
        firebaseAnalytics.setUserProperty("premium_pushes", if (enabled) "ON" else "OFF")
    }

    // Settings enums are mapped to tracking values by their declaration order.
    fun updateStartPage(page: StartPage) {
        // Only ordinals 0 and 1 are handled, so a third StartPage constant would throw at runtime.
        val value = when (page.ordinal) {
            0 -> "STORY"
            1 -> "ALL_NEWS"
            else -> throw NoWhenBranchMatchedException()
        }
        firebaseAnalytics.setUserProperty("start_page_type", value)
    }

    fun updateVideoQuality(quality: VideoQuality) {
        val value = when (quality.ordinal) {
            0 -> "AUTO"
            1 -> "LOW"
            2 -> "MEDIUM"
            3 -> "HIGH"
            else -> throw NoWhenBranchMatchedException()
        }
        firebaseAnalytics.setUserProperty("video_quality", value)
    }

    fun updateAutostart(autoStart: AutoStart) {
        val value = when (autoStart.ordinal) {
            0 -> "ON"
            1 -> "WLAN"
            2 -> "OFF"
            else -> throw NoWhenBranchMatchedException()
        }
        firebaseAnalytics.setUserProperty("video_autostart", value)
    }

    fun updateselectedRegions(regions: Set<Region>) {
        // Sorting by id keeps the string stable whatever the set's iteration order. Ids not in
        // REGION_CODES are dropped. For example, regions with ids 2 and 1 yield "BW,BY", and an
        // empty set yields an empty string.
        val codes = regions.sortedWith(RegionIdComparator()).mapNotNull { REGION_CODES[it.id] }
        firebaseAnalytics.setUserProperty("selected_region", codes.joinToString(","))
    }

    fun updateArticleSorting(sorting: ArticleSorting) {
        val value = when (sorting.ordinal) {
            0 -> "CHRONOLOGICAL"
            1 -> "PERSONALIZED"
            else -> throw NoWhenBranchMatchedException()
        }
        firebaseAnalytics.setUserProperty("article_sorting", value)
    }

    fun updateFontSize(size: FontSize) {
        val value = when (size.ordinal) {
            0 -> "XS"
            1 -> "S"
            2 -> "M"
            3 -> "L"
            4 -> "XL"
            else -> throw NoWhenBranchMatchedException()
        }
        firebaseAnalytics.setUserProperty("font_size", value)
    }

    fun updateZipCode(zipCode: String) {
        // Blank input, including whitespace only, is sent as the literal "NULL" instead of an
        // empty value.
        firebaseAnalytics.setUserProperty("zip_code", if (zipCode.isBlank()) "NULL" else zipCode)
    }
}
