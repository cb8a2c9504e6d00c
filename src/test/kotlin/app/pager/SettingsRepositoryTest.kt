/*
 * Checks SettingsRepository's preferences on a Robolectric application. The first test covers the
 * push prompt interval: the sync fills it in while it is unset, and the update replaces it. The
 * second covers the typed values that PagerCollector reads for the screens. Each test reads the
 * store's current snapshot with first() on its data flow, so every assertion sees the writes made
 * before it.
 */
package app.pager

import androidx.datastore.preferences.core.edit
import app.media2.VideoQuality
import io.VideoItemEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    @Test
    fun storesThePushPromptIntervalAndReadsItBack() = runBlocking {
        val repository = SettingsRepository(RuntimeEnvironment.getApplication())
        // with(repository) makes the repository the receiver for context.settingsPrefs, which is
        // the store that every assertion below reads.
        val prefs = with(repository) { context.settingsPrefs }

        // Nothing stored yet: the sync writes the default interval.
        repository.syncPushInterval()
        assertEquals(10, prefs.data.first()[repository.pushPromptIntervalPref])

        repository.updatePushPrompt(7)
        val stored = prefs.data.first()
        assertEquals(7, stored[repository.pushPromptIntervalPref])
        // The update stores 7 and leaves the app-open count at 0.
        assertEquals(0, stored[repository.pushPromptAppOpensPref])
    }

    @Test
    fun theScreensReadTheSettingsInTheirOwnTypesWithDefaultsWhileUnset() = runBlocking {
        val repository = SettingsRepository(RuntimeEnvironment.getApplication())
        val prefs = with(repository) { context.settingsPrefs }
        // The settings flow as the main and settings screens build it: 16 theme, 7 personalization, 18 video quality.
        suspend fun read(case: Int) = PagerCollector(prefs.data, repository, case).first()

        assertEquals(listOf(VideoItemEvent.SYSTEM, false, VideoQuality.AUTO), listOf(read(16), read(7), read(18)))
        prefs.edit {
            it[repository.themePref] = "DARK"
            it[repository.personalizationPref] = true
            // Stored as the Int 3, the quality reads back as VideoQuality.HIGH, and the theme
            // string "DARK" reads back as VideoItemEvent.DARK.
            it[repository.preferredVideoQuality] = 3
        }
        assertEquals(listOf(VideoItemEvent.DARK, true, VideoQuality.HIGH), listOf(read(16), read(7), read(18)))
    }
}
