package app.settings5

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.LinkAnnotation
import androidx.datastore.preferences.core.edit
import app.dependency.AppComponent
import app.media2.VideoQuality
import app.pager.SettingsRepository
import de.norrazo.App
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionRequestBody
import de.norrazo.ui.MainActivity
import io.AudioItemEvent
import io.ShareItemEvent
import io.TopicItemEvent
import io.VideoItemEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import network.api.scrollTo
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The settings tab's page shows its entries for the stored settings, and a tap on a choice hands
 * the view model the chosen value; from the app's start, a video quality picked is stored, its
 * reset takes back the reader's reactions at the reaction server with its message, and a link of
 * its privacy text opens.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTabScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()
    private val api = server.reactions

    // The reaction writes carry the remote config's token.
    @Before
    fun start() = startFirebase(mapOf("solvoVex" to "token"))

    @After
    fun stop() {
        server.stop()
        stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // Waits in real time, the screen idling between checks (the reset's call answers on the main looper).
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition still not satisfied" }
            compose.waitForIdle()
            Thread.sleep(50)
        }
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSettingsPageShowsItsEntriesAndSendsASwitch() {
        val state = MyAreaData(VideoItemEvent.SYSTEM, TopicItemEvent.TOP, false, VideoQuality.AUTO, ShareItemEvent.ON, true, false, AudioItemEvent.MEDIUM, true, null)
        val events = mutableListOf<SettingsTabScreenEvent>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { SettingsTabContent(state, { events += it }, contentPadding = PaddingValues()) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Erscheinungsbild").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Hell")[0].performClick()
        assertEquals(listOf(SwitchTheme(VideoItemEvent.LIGHT)), events)
    }

    @Test
    fun theResetTakesBackTheReadersReactionsAndAPrivacyLinkOpens() {
        val app = RuntimeEnvironment.getApplication()
        val settings = ((app as App).component() as AppComponent).settingsRepository.get() as SettingsRepository
        runBlocking {
            with(settings) { app.settingsPrefs }.edit { it[settings.userIdPref] = "reader-1" }
            api.postReaction("token", ApiEmotionalReactionRequestBody("news-1003", "reader-1", 1, 0))
        }
        assertEquals(200, runBlocking { api.getReaction("news-1003", "reader-1").code() })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Einstellungen") }
        compose.onAllNodesWithText("Einstellungen")[0].performClick()
        compose.waitUntil(10_000) { shows("Erscheinungsbild") }
        // A video quality, read as a word, is stored when picked.
        compose.scrollTo(hasText("Hoch"))
        assertEquals(0, compose.onAllNodesWithText("AUTO").fetchSemanticsNodes().size)
        compose.onAllNodesWithText("Hoch")[0].performClick()
        await { runBlocking { with(settings) { app.settingsPrefs }.data.first()[settings.preferredVideoQuality] } == VideoQuality.HIGH.ordinal }
        compose.scrollTo(hasText("Zurücksetzen"))
        compose.onAllNodesWithText("Zurücksetzen")[0].performClick()
        await { ShadowToast.shownToastCount() > 0 }
        assertEquals("Ihre Reaktionen wurden zurückgesetzt.", ShadowToast.getTextOfLatestToast())
        // The article's reaction block finds no reaction of the reader.
        assertEquals(404, runBlocking { api.getReaction("news-1003", "reader-1").code() })

        // The privacy text's link opens its page in the web view.
        compose.scrollTo(hasText("Datenschutzerklärung", substring = true))
        val privacy = compose.onNode(hasText("Datenschutzerklärung", substring = true)).fetchSemanticsNode()
        val text = privacy.config.getOrNull(SemanticsProperties.Text)!!.first()
        val link = text.getLinkAnnotations(0, text.length).single().item as LinkAnnotation.Url
        compose.runOnUiThread { link.linkInteractionListener!!.onClick(link) }
        compose.waitUntil(20_000) {
            webViews(activity.window.decorView).any { shadowOf(it).lastLoadedUrl == "https://www.norrazo.de/datenschutz/" }
        }
    }
}
