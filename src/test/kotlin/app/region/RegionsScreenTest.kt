package app.region

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.dependency.AppComponent
import app.pager.SettingsRepository
import de.norrazo.App
import de.norrazo.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import de.norrazo.ui.tabs.content.regions.RegionsRoute
import network.api.ServerApis
import network.api.postRoute
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The region picker in the running app: its scaffold asks for no bottom bar, so the main screen's
 * bottom tabs are gone while it is shown and come back once back leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class RegionsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() = startFirebase()

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theRegionPickerHidesTheBottomTabsUntilBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        postRoute(RegionsRoute)
        compose.waitUntil(10_000) { shows("Baden-Württemberg") && !shows("Mein Bereich") }
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(10_000) { !shows("Baden-Württemberg") && shows("Mein Bereich") }
    }

    @Test
    fun myAreasRegionsEntryPicksTheRegionWhoseStoriesTheNewsTabShows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Regionen") }
        assertTrue(!shows("Hamburg"))
        compose.onAllNodesWithText("Regionen")[0].performScrollTo().performClick()
        compose.waitUntil(10_000) { shows("Hamburg") }
        compose.onAllNodesWithText("Hamburg")[0].performClick()
        // The pick (Hamburg, region 6) is stored, by the view model's scope on the main looper, before back leaves the picker.
        val settings = ((activity.application as App).component() as AppComponent).settingsRepository.get() as SettingsRepository
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { settings.getSettingsPrefs2(activity).data.first()[settings.selectedRegionsPref] }.orEmpty().contains("6") }
        activity.onBackPressedDispatcher.onBackPressed()
        // The entry names the picked region, and the news tab lists the region's story.
        compose.waitUntil(10_000) { shows("Regionen") && shows("Hamburg") }
        compose.onAllNodesWithText("Nachrichten")[0].performClick()
        compose.waitUntil(10_000) { shows("Hafen meldet Rekordumschlag") }
    }
}
