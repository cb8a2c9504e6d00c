package app.settings5

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.media2.VideoQuality
import de.norrazo.ui.MainActivity
import io.AudioItemEvent
import io.ShareItemEvent
import io.TopicItemEvent
import io.VideoItemEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The settings tab's page shows its entries for the stored settings, and a tap on a choice hands
 * the view model the chosen value.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTabScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theSettingsPageShowsItsEntriesAndSendsASwitch() {
        val state = MyAreaData(VideoItemEvent.SYSTEM, TopicItemEvent.TOP, false, VideoQuality.AUTO, ShareItemEvent.ON, true, false, AudioItemEvent.MEDIUM, true, null)
        val events = mutableListOf<SettingsTabScreenEvent>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { SettingsTabContent(state, { events += it }, contentPadding = PaddingValues()) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Erscheinungsbild").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Hell")[0].performClick()
        assertEquals(listOf<SettingsTabScreenEvent>(SwitchTheme(VideoItemEvent.LIGHT)), events)
    }
}
