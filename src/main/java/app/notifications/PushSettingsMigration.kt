package app.notifications

import android.content.Context
import android.util.Log
import app.flow3.FollowRepository
import app.push2.PushController

/**
 * The update from the older app version: its push settings (breaking news, premium and
 * personalised push, kept in the preferences file named after the package) become the channel
 * flags and subscriptions of the push controller and the personalised-push setting.
 */
class PushSettingsMigration(
    val context: Context,
    val followRepository: FollowRepository,
    val channels: PushController,
) : Migration {

    /** The older version's push settings; null when it stored none. */
    suspend fun loadSettings(): PushSettings? {
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        if (LEGACY_KEYS.none { preferences.contains(it) }) return null
        return PushSettings(
            preferences.getBoolean(LEGACY_KEYS[0], false),
            preferences.getBoolean(LEGACY_KEYS[1], false),
            preferences.getBoolean(LEGACY_KEYS[2], false),
        )
    }

    override suspend fun migrate() {
        val migrated = loadSettings() ?: return
        Log.d(SettingsTag.TAG, "Migrate to 4.0.0 - $migrated")
        channels.applyChannelPreferences(migrated.breakingNewsEnabled, migrated.premiumEnabled, force = true, onboarding = false)
        followRepository.setPushEnabled(migrated.personalizedEnabled)
    }

    private companion object {
        val LEGACY_KEYS = listOf("PREF_BREAKING_ENABLED", "PREF_PREMIUM_ENABLED", "PREF_PERSONALIZED_PUSH_ENABLED")
    }
}
