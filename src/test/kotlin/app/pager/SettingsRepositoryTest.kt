package app.pager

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
        val prefs = with(repository) { context.settingsPrefs }

        // Nothing stored yet: the sync writes the default interval.
        repository.syncPushInterval()
        assertEquals(10, prefs.data.first()[repository.pushPromptIntervalPref])

        repository.updatePushPrompt(7)
        val stored = prefs.data.first()
        assertEquals(7, stored[repository.pushPromptIntervalPref])
        assertEquals(0, stored[repository.pushPromptAppOpensPref])
    }
}
