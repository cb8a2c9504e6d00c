package app.feed

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import app.playback2.bindPlaybackService
import app.playback2.sentPlaylist
import app.sync2.PlayerEvents
import app.audioprogress.AudioProgressItem
import audio.player.PlayPlaylist
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.edit
import app.dependency.AppComponent
import androidx.lifecycle.SavedStateHandle
import app.dependency.DependencyHolder
import app.dependency.ScopeModule
import app.home2.besideTitle
import kotlinx.coroutines.flow.first
import app.pager.SettingsRepository
import de.norrazo.App
import de.norrazo.ui.MainActivity
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import network.api.editWhileRunning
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
import org.robolectric.RuntimeEnvironment

/**
 * The news tab from the app's start, for a reader whose id the settings keep, once personalisation
 * is switched on in my area's settings: it lists the stories that the personal recommendations of
 * the stand-in server give that reader.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalisedNewsTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    @Before
    fun start() = startFirebase()

    @After
    fun stop() {
        server.stop()
        stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The reader with an id and the personalised feed on, with [regions] selected where given; the app's component. */
    private fun personalise(regions: Set<String>?): AppComponent {
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        val settings = component.provider5.get() as SettingsRepository
        runBlocking {
            settings.getSettingsPrefs2(settings.context).edit {
                it[settings.userIdPref] = "user-1"
                it[settings.personalizationPref] = true
                regions?.let { regions -> it[settings.selectedRegionsPref] = regions }
            }
        }
        return component
    }

    @Test
    fun theNewsTabListsTheReadersRecommendedStories() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        val settings = ((activity.application as App).component() as AppComponent).provider5.get() as SettingsRepository
        compose.editWhileRunning(settings.getSettingsPrefs2(settings.context)) { it[settings.userIdPref] = "user-1" }
        // Personalisation on, in my area's settings page.
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Einstellungen") }
        compose.onAllNodesWithText("Einstellungen")[0].performClick()
        compose.waitUntil(10_000) { shows("Erscheinungsbild") }
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Personalisierung"))
        compose.onAllNodesWithText("Personalisierung")[0].performClick()
        // The switch's change reaches the store after the click: its handler writes personalisation
        // on, resets the recommendations prompt, then switches tracking on, one edit after another
        // (SuspendWorker case 4), each replacing the store's file. As a reader waits for the switch
        // to settle, wait for the last of them, so the news tab doesn't read the reader's id from
        // the store while the file is being replaced (a read then finds no file and no id).
        val store = settings.getSettingsPrefs2(settings.context)
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            val stored = runBlocking { store.data.first() }
            stored[settings.personalizationPref] == true && stored[settings.trackingEnabledPref] == true && stored[settings.userIdPref] == "user-1"
        }
        compose.waitForIdle()
        assertTrue(!shows("Gipfel berät über Klimaziele"))
        // The bottom bar's news tab, after the home page's tab of the same name.
        compose.onAllNodesWithText("Nachrichten").onLast().performClick()
        compose.waitUntil(20_000) { shows("Gipfel berät über Klimaziele") }
    }

    /**
     * The feed's videos play full screen, its audio items play as a queue on the playback service
     * (the playing one's button stops it), the regional heading opens the region's page, the region
     * entry the region picker, and a pull reloads the feed from the server.
     */
    @Test
    fun theFeedPlaysItsVideosAndAudioOpensTheRegionsAndReloads() {
        val (service, player) = bindPlaybackService()
        val component = personalise(setOf("1"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Nachrichten").onLast().performClick()
        compose.waitUntil(15_000) { shows("Die Brücke in 60 Sekunden") }
        val list = compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

        val started = { shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        while (started() != null) continue
        compose.onAllNodesWithText("Die Brücke in 60 Sekunden")[0].performClick()
        compose.waitForIdle()
        assertEquals(server.url + "/www.norrazo.de/media/clip.mp4", started().getStringExtra("media_url"))

        // The first audio item's play button queues it and the next one; then it stops it.
        list.performScrollToNode(hasText("Der Morgen: Brücke, Schnee und Hafen"))
        compose.onAllNodes(hasContentDescription("Audio abspielen"))[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { player.mc?.id == "ep-morgen-2" }
        val queue = (component.playerEvents.get() as PlayerEvents).playerState.value as PlayPlaylist
        assertEquals(listOf("ep-morgen-2", "nachrichten-0700"), queue.playlist.map { (it as AudioProgressItem).id })
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Audio pausieren")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("Audio pausieren"))[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { player.bufferedCommands?.lastOrNull() == ("stop" to "") }

        // The heading opens the region's page, over the feed that back returns to.
        list.performScrollToNode(hasText("Wähle deine Regionen"))
        compose.onAllNodesWithText("Meine Region")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // The region's page, a page of its own that loads the feed at the region's news.
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(shows("Meine Region") && shows("Wähle deine Regionen"))
        compose.onAllNodesWithText("Wähle deine Regionen")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { shows("Regionen") && shows("Berlin") }
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { !shows("Regionen") }

        // A pull loads the feed again: with the server gone, the error shows.
        list.performScrollToNode(hasText("Hafen meldet Rekordumschlag"))
        server.stop()
        list.performTouchInput { swipeDown() }
        compose.waitUntil(15_000) { shows("Keine Internetverbindung. Bitte prüfen Sie Ihre Verbindung.") }
        service.destroy()
    }

    /**
     * A story's bookmark puts it in the bookmarks and, shown as bookmarked then, takes it out again;
     * its gallery badge opens the gallery with the story's images, a swipe showing the second.
     */
    @Test
    fun aStorysBookmarkTogglesItAndItsBadgeOpensTheGallery() {
        val component = personalise(null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Nachrichten").onLast().performClick()
        val title = "Gipfel berät über Klimaziele"
        compose.waitUntil(20_000) { shows(title) }
        val dao = DependencyHolder(component, ScopeModule(component), SavedStateHandle()).createFeedSourceRemote().dataSource.store.database.bookmarksDao()
        val stored = { runBlocking { dao.getAllBookmarks().first() }.orEmpty().any { it.title == title } }

        compose.besideTitle(hasContentDescription("Merken"), title).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { stored() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Gemerkt")).fetchSemanticsNodes().isNotEmpty() }
        compose.besideTitle(hasContentDescription("Gemerkt"), title).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { !stored() }

        compose.onAllNodesWithText("Bildergalerie")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { shows("Die Delegierten am Morgen") }
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).onLast()
            .performTouchInput { swipeLeft() }
        compose.waitUntil(20_000) { shows("Die Abschlusserklärung") }
    }
}
