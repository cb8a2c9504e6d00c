package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.AppCenterConsent
import de.norrazo.entities.settings.AutoStart
import de.norrazo.entities.settings.BetaFeedbackOption
import de.norrazo.entities.settings.DarkMode
import de.norrazo.entities.settings.FontSize
import de.norrazo.entities.settings.StartPage
import de.norrazo.entities.settings.VideoQuality
import java.util.Locale

/**
 * Each property ties one preference key to a default through helpers on SharedPreferences.
 * Renaming a key string orphans values already stored under the old one.
 */
class UserPreferences(
    val preferences: SharedPreferences,
) {

    // Picture-in-picture coordinates, registered but not kept
    init {
        preferences.int("PIP_COORDINATES_X", 0)
        preferences.int("PIP_COORDINATES_Y", 0)
    }

    // App Preferences - Präferenzen der User App

    /**
     * Interner Tonmodus für Push Benachrichtigungen, standardmäßig ein.
     * Wird diese Präferenz auf "false" gesetzt, wird der eigene Ton abgeschaltet und
     * der Systemeinstellung bzgl. Sound wieder folge geleistet.
     */
    val pushGongEnabled = preferences.boolean("PREF_NOTIFICATION_SOUND_ENABLED", true)

    /**
     * Mit dieser Startseite wird die App gestartet.
     *
     * Standardwert ist STORIES, also die normale News Startseite
     */
    val startPage = preferences.generic(
        "start.page",
        {
            // The key read here must stay identical to the key in the writer below, or saved
            // choices are never read back. A missing key becomes an empty string, which matches no
            // constant name and so takes the default.
            val value = preferences.getString("start.page", null) ?: ""
            StartPage.values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: StartPage.STORIES
        },
        { value: StartPage -> preferences.edit().putString("start.page", value.name).apply() },
    )

    /**
     * Art der Sortierung.
     *
     * Standardwert ist CHRONOLOGICAL, also zeitlich absteigend
     */
    val articleSorting = preferences.generic(
        "article.sorting",
        {
            val value = preferences.getString("article.sorting", null) ?: ""
            // Same lookup as the start page: a missing or unrecognised value gives CHRONOLOGICAL.
            // Read and write keys must match.
            ArticleSorting.values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: ArticleSorting.CHRONOLOGICAL
        },
        { value: ArticleSorting -> preferences.edit().putString("article.sorting", value.name).apply() },
    )

    /**
     * Schriftgröße.
     *
     * Standardwert ist MEDIUM
     */
    val fontSize = preferences.generic(
        "font.size",
        {
            val value = preferences.getString("font.size", null) ?: ""
            // A missing or unrecognised value gives MEDIUM. The writer stores the exact constant
            // name, so a value written here always matches on the next read.
            FontSize.values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: FontSize.MEDIUM
        },
        { value: FontSize -> preferences.edit().putString("font.size", value.name).apply() },
    )

    /**
     * Push-Mitteilungen für Eilmeldungen an oder aus?
     * Standardwert ist OFF
     */
    val pushBreakingNewsEnabled = preferences.boolean("PREF_BREAKING_ENABLED", false)

    /**
     * Push-Mitteilungen für Premium ?
     * Standardwert ist OFF
     */
    val pushPremiumEnabled = preferences.boolean("PREF_PREMIUM_ENABLED", false)

    /**
     * Personalisierte Push Preference
     * Standardwert ist OFF
     */
    val personalizedPushEnabled = preferences.boolean("PREF_PERSONALIZED_PUSH_ENABLED", false)

    /**
     * User either enables or disables Corona Box
     * Displays corona info
     */
    init {
        preferences.boolean("PREF_CORONA_BOX_ENABLED", true)
    }

    /**
     * Toggle to enable/disable tracking
     */
    val trackingEnabled = preferences.boolean("PREF_TRACKING_ENABLED", true)

    /**
     * Toggle how videos could be streamed
     * or downloaded on wifi
     */
    val autoStart = preferences.generic(
        "auto.start",
        {
            val value = preferences.getString("auto.start", null) ?: ""
            // A missing or unrecognised value gives WIFI_ONLY. Renaming an AutoStart constant
            // sends existing users back to this default.
            AutoStart.values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: AutoStart.WIFI_ONLY
        },
        { value: AutoStart -> preferences.edit().putString("auto.start", value.name).apply() },
    )

    /**
     * Should podcasts be started minimized?
     */
    val startPodcastsMinimized = preferences.boolean("startPodcastsMinimized", false)

    /**
     * Toggle video quality
     * for streams
     */
    val quality = preferences.generic(
        "quality",
        {
            val value = preferences.getString("quality", null) ?: ""
            // A missing or unrecognised value gives AUTO. Read and write use the same "quality"
            // key and must be changed together.
            VideoQuality.values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: VideoQuality.AUTO
        },
        { value: VideoQuality -> preferences.edit().putString("quality", value.name).apply() },
    )

    /**
     * Is true, if the app crashed on last start
     */
    val hadCrash = preferences.boolean("hadCrash", false)

    /**
     * Stores the regions as defined in the settings menu.
     */
    val selectedRegions = preferences.stringSet(key = "selectedRegions")

    /**
     * Stores the user input of the local weather location
     */
    val selectedZipCode = preferences.string(key = "selectedZipCode", defaultValue = "")

    /**
     * Stores the zip code that has been found for the name of the user-chosen location.
     */
    val selectedZipCodeMapping = preferences.string(key = "selectedZipCode.mapping", defaultValue = "")

    /**
     * Selected backend environment, LIVE by default
     */
    val selectedEnvironment = preferences.string(key = "selectedEnvironment", defaultValue = "LIVE")

    // QA System
    val qaUserName = preferences.string(key = "qaUserName", defaultValue = "")
    val qaBaseUrl = preferences.string(key = "qaBaseUrl", defaultValue = "https://qa.newsapp.example")
    val qaUserPassword = preferences.string(key = "qaUserPassword", defaultValue = "")

    // DEV System
    val devUserName = preferences.string(key = "devUserName", defaultValue = "")
    val devBaseUrl = preferences.string(key = "devBaseUrl", defaultValue = "https://dev.newsapp.example")
    val devUserPassword = preferences.string(key = "devUserPassword", defaultValue = "")

    // AppCenter Consent
    val appCenterConsent = preferences.generic(
        "KEY_APP_CENTER_CONSENT_KEY",
        {
            val value = preferences.getString("KEY_APP_CENTER_CONSENT_KEY", null) ?: ""
            // An unmatched value reads as NOT_DECIDED rather than as any earlier answer. This
            // includes a value stored under a constant name that no longer exists.
            AppCenterConsent.values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: AppCenterConsent.NOT_DECIDED
        },
        { value: AppCenterConsent -> preferences.edit().putString("KEY_APP_CENTER_CONSENT_KEY", value.name).apply() },
    )

    // Stores the consumed breaking alert ids
    val consumedBreakingNewsIds = preferences.stringSet(key = "KEY_CONSUMED_BREAKING_NEWS")

    // Counts app starts
    val appStarts = preferences.int(key = "KEY_APP_STARTS", 0)

    // Counts app start after v.3.2.0. See [appStarts]
    val appStartsAfterUpdate320 = preferences.int(key = "KEY_APP_STARTS_V_320", 0)

    // Counts how often user should see feedback dialog.
    // Begin with 10.
    val displayFeedback = preferences.int(key = "KEY_DISPLAY_FEEDBACK", 10)

    // Counts how often user should see push dialog.
    // Begin with 2.
    val displayPushDialog = preferences.int(key = "KEY_DISPLAY_PUSH_V_320", 2)

    // whether the video quality dialog should be displayed
    val displayVideoQualityDialog = preferences.boolean(key = "KEY_VIDEO_QUALITY_DIALOG", true)

    // track if we already asked user for feedback
    // in beta version
    init {
        preferences.generic(
            "KEY_BETA_FEEDBACK_GIVEN",
            {
                val value = preferences.getString("KEY_BETA_FEEDBACK_GIVEN", null) ?: ""
                BetaFeedbackOption.values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: BetaFeedbackOption.NOT_ASKED
            },
            { value: BetaFeedbackOption -> preferences.edit().putString("KEY_BETA_FEEDBACK_GIVEN", value.name).apply() },
        )
    }

    // Migrated, für Nutzer, die die App hatten, als es noch keine Preferences gab
    val settingsWereMigrated = preferences.boolean("PREF_SETTINGS_WERE_MIGRATED", false)

    // Migrated, für Nutzer, die die App hatten und Favoriten in der "alten" App setzen konnten
    val favoritesWereMigrated = preferences.boolean("PREF_FAVORITES_WERE_MIGRATED", false)

    // Onboarding, standardmäßig immer zeigen
    val showOnboarding = preferences.boolean("PREF_SHOW_ONBOARDING", true)

    // config information from the config feed
    val configFeed = preferences.configFeed(key = "PREF_CONFIG_FEED")

    // random number used for google analytics internal sampling
    val gaRandom = preferences.float(key = "PREF_GARANDOM")

    // App Sorting Preferences - Präferenzen für die Anzeige des Sortierungsdialogs
    val showSortingDialog = preferences.boolean("PREFS_CONFIG_SORTING_DIALOG", true)

    // dark mode theme preference
    val darkMode = preferences.generic(
        "PREF_CONFIG_DARK_MODE",
        {
            val value = preferences.getString("PREF_CONFIG_DARK_MODE", null) ?: ""
            // A missing or unrecognised value gives SYSTEM_DEFAULT. The stored text is the
            // constant name, so renaming a DarkMode constant resets this choice for existing
            // users.
            DarkMode.values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: DarkMode.SYSTEM_DEFAULT
        },
        { value: DarkMode -> preferences.edit().putString("PREF_CONFIG_DARK_MODE", value.name).apply() },
    )

    // User ID for personalized config
    val pseudoUserId = preferences.string(key = "pseudoUserId", defaultValue = "")

    // showed personalized feed dialog
    val showedPersonalizedFeedDialog = preferences.boolean(key = "PREF_SHOWED_PERSONALIZED_DIALOG", defaultValue = false)

    // showed personalized push dialog
    val showedPersonalizedPushDialog = preferences.boolean(key = "PREF_SHOWED_PERSONALIZED_PUSH_DIALOG", defaultValue = false)

    // id of the personalized push register
    val personalizedPushRegisterId = preferences.string(key = "PREF_PERSONALIZED_PUSH_REGISTER_ID", defaultValue = "")

    // mark the personalized push register id for deletion
    val personalizedPushRegisterIdMarkedForDelete = preferences.boolean(key = "PREF_PERSONALIZED_PUSH_REGISTER_ID_MARKED_DELETE", defaultValue = false)

    // mark the personalized push register id for registration
    val personalizedPushRegisterIdMarkedForRegister = preferences.boolean(key = "PREF_PERSONALIZED_PUSH_REGISTER_ID_MARKED_REGISTER", defaultValue = false)

    // store last registered fcm token
    val fcmToken = preferences.string(key = "PREF_FIREBASE_CLOUD_MESSAGING_TOKEN", defaultValue = "")

    // allowed domains
    val allowedDomains = preferences.stringSet(key = "PREF_ALLOWED_DOMAINS")
}
