package app.home2

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.jsbridge.ExoPlayerElement
import app.content.actions.progressFlow
import app.dependency.AppComponent
import app.playback2.PlayerWebBridge
import app.playback2.bindPlaybackService
import app.playback2.sentPlaylist
import app.progress.AudioProgressStore
import de.norrazo.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.playback2.pauses
import app.playback2.playsSixSecondsIn
import de.norrazo.ui.MainActivity
import network.api.ServerApis
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The audio tab from the app's start (the bottom bar's Audio, route content 11 over the component's
 * PlaybackViewModel): its header shows the header stage's episodes, its first tab lists the
 * stand-in server's commute playlist, its second tab the podcasts. The playlist's button and each
 * item's play button hand that item to the playback service's player, whose web page gets the
 * playlist as its own and plays the item it picks; while it plays the button pauses it, and the
 * item's menu bookmarks it, shares its link and resets its progress.
 */
@RunWith(RobolectricTestRunner::class)
class AudioTabTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    private lateinit var started: ActivityController<MainActivity>

    @Before
    fun start() = startFirebase()

    @After
    fun stop() {
        if (::started.isInitialized) started.pause().stop().destroy()
        server.stop()
        stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // The app's start, on the audio tab once it shows [text].
    private fun openTheAudioTab(text: String): MainActivity {
        started = Robolectric.buildActivity(MainActivity::class.java)
        val activity = started.setup().get()
        compose.waitUntil(10_000) { shows("Audio") }
        compose.onAllNodesWithText("Audio")[0].performClick()
        compose.waitUntil(15_000) { shows(text) }
        return activity
    }

    @Test
    fun theAudioTabListsThePlaylistAndThePodcasts() {
        openTheAudioTab("Der Morgen: Brücke, Schnee und Hafen")
        // The header shows the stage's entries: each podcast's newest episode.
        compose.waitUntil(20_000) { shows("Brücke, Schnee und Hafen") }
        compose.onAllNodesWithText("Podcasts")[0].performClick()
        compose.waitUntil(10_000) { shows("Der Morgen") }
    }

    @Test
    fun eachItemOfThePlaylistPlaysOnThePlaybackService() {
        val (service, player) = bindPlaybackService()
        openTheAudioTab("Playlist für unterwegs abspielen")
        // The playlist's button hands the service its first item: the served stream and the title.
        compose.onAllNodesWithText("Playlist für unterwegs abspielen")[0].performClick()
        compose.waitUntil(10_000) { player.mc != null }
        assertEquals(server.url + "/www.norrazo.de/media/clip.mp4", player.mc!!.streams[0].media[0].url)
        assertEquals("Der Morgen: Brücke, Schnee und Hafen", player.mc!!.meta.title)
        // The play button beside the second item's title hands it that item.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Die Nachrichten um sieben"))
        compose.besideTitle(hasContentDescription("Audio abspielen"), "Die Nachrichten um sieben").performClick()
        compose.waitUntil(10_000) { player.mc!!.id == "nachrichten-0700" }
        assertEquals(server.url + "/www.norrazo.de/media/episode.wav", player.mc!!.streams[0].media[0].url)
        assertEquals("Die Nachrichten um sieben", player.mc!!.meta.title)
        service.destroy()
    }

    @Test
    fun theWebPlayerGetsThePlaylistAndItsPickPlays() {
        val (service, player) = bindPlaybackService()
        openTheAudioTab("Playlist für unterwegs abspielen")
        // The playlist's button hands the web page the playlist of all its items, at the first.
        compose.onAllNodesWithText("Playlist für unterwegs abspielen")[0].performClick()
        compose.waitUntil(20_000) { player.sentPlaylist() == (listOf("ep-morgen-2", "nachrichten-0700") to 0) }
        // The page's pick of the second item plays it on the service, and its row shows it playing.
        val title = "Die Nachrichten um sieben"
        val bridge = shadowOf(player.webView).getJavascriptInterface("controller") as PlayerWebBridge
        bridge.emitEvent(
            "Playlist.itemSelected",
            "{\"type\": \"ItemSelected\", \"item\": {\"title\": \"$title\", \"subtitle\": null, \"image\": \"\", " +
                "\"id\": \"nachrichten-0700\"}, \"index\": 1, \"autoplay\": true, \"afterDivider\": false}"
        )
        compose.waitUntil(20_000) { player.mc?.id == "nachrichten-0700" }
        assertEquals(server.url + "/www.norrazo.de/media/episode.wav", player.mc!!.streams[0].media[0].url)
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(hasText(title))
        val playButton = hasContentDescription("Audio abspielen") or hasContentDescription("Audio pausieren")
        compose.waitUntil(20_000) {
            compose.besideTitle(playButton, title).fetchSemanticsNode().config[SemanticsProperties.ContentDescription] == listOf("Audio pausieren")
        }
        // A single episode's play (a podcast's) clears the page's playlist.
        list.performScrollToNode(hasText("Podcasts"))
        compose.onAllNodesWithText("Podcasts")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { shows("Der Morgen") }
        list.performScrollToIndex(0).performScrollToNode(hasText("Der erste Spatenstich"))
        compose.onAllNodes(hasContentDescription("Audio abspielen") and hasAnyAncestor(hasText("Der erste Spatenstich")))[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { player.mc?.id == "ep-hintergrund-0" && player.sentPlaylist() == (emptyList<String>() to 0) }
        service.destroy()
    }

    @Test
    fun aPlaylistItemPausesAndItsMenuBookmarksSharesAndResetsIt() {
        val (service, player) = bindPlaybackService()
        val activity = openTheAudioTab("Playlist für unterwegs abspielen")
        val title = "Die Nachrichten um sieben"
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText(title))
        // The item is 120 seconds long; played, the web page plays it six seconds in; while it plays
        // its button pauses it: the page gets the pause, the row shows play and the time left.
        compose.waitUntil(10_000) { shows("2 Min.") }
        compose.playAndPause(player, title, "nachrichten-0700")
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Audio pausieren").fetchSemanticsNodes().isEmpty() }
        compose.waitUntil(10_000) { shows("Noch 2 Min.") }
        compose.besideTitle(audioMenuIcon, title).performClick()
        compose.onNodeWithText("Merken").performClick()
        compose.besideTitle(audioMenuIcon, title).performClick()
        compose.waitUntil(10_000) { shows("Gemerkt") }
        compose.onNodeWithText("Teilen").performClick()
        val chooser = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(server.url + "/www.norrazo.de/media/episode.wav", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        compose.besideTitle(audioMenuIcon, title).performClick()
        compose.onNodeWithText("Fortschritt zurücksetzen").performClick()
        compose.waitUntil(10_000) { !shows("Noch 2 Min.") && shows("2 Min.") }
        // The reset item was the one in the player: another item's play stores no progress for it,
        // and played again it starts at 0.
        compose.besideTitle(hasContentDescription("Audio abspielen"), "Der Morgen: Brücke, Schnee und Hafen").performClick()
        compose.waitUntil(20_000) { player.mc?.id == "ep-morgen-2" }
        val store = ((activity.application as App).component() as AppComponent).audioProgressStore.get() as AudioProgressStore
        assertEquals(null, runBlocking { store.progressFlow("nachrichten-0700").first() })
        compose.besideTitle(hasContentDescription("Audio abspielen"), title).performClick()
        compose.waitUntil(20_000) { player.mc?.id == "nachrichten-0700" }
        assertEquals(0.0, player.pc!!.generic?.vodInitialPlayheadSeconds)
        // The bookmarked item stands in my area's bookmarks.
        compose.bookmarksShow(title)
        service.destroy()
    }

    @Test
    fun aPodcastSectionsEpisodeMenuBookmarksIt() {
        openTheAudioTab("Podcasts")
        compose.onAllNodesWithText("Podcasts")[0].performClick()
        val title = "Der erste Spatenstich"
        compose.waitUntil(10_000) { shows("Der Morgen") }
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText(title))
        // The row lies at the list's end, under the bottom bar: the card's menu is opened by its action.
        compose.onAllNodes(audioMenuIcon and hasAnyAncestor(hasText(title)))[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Merken").performClick()
        // The bookmarked episode stands in my area's bookmarks.
        compose.bookmarksShow(title)
    }
}

/** The rows' menu icon: a button with neither text nor description. */
val audioMenuIcon = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
    !hasText("", substring = true) and !hasContentDescription("", substring = true)

/** The node of [matcher] in the row of [title] (its first): the one nearest to the title's middle. */
fun ComposeTestRule.besideTitle(matcher: SemanticsMatcher, title: String): SemanticsNodeInteraction {
    val row = onAllNodesWithText(title)[0].fetchSemanticsNode().boundsInRoot
    val nodes = onAllNodes(matcher)
    val index = nodes.fetchSemanticsNodes().indices.minBy {
        Math.abs(nodes[it].fetchSemanticsNode().boundsInRoot.center.y - row.center.y)
    }
    return nodes[index]
}

/**
 * The row of [title] plays by its play button on the service's [player] (its item [id]), whose web page plays it six
 * seconds in; its button then pauses it: the player gets the pause, and the page pauses and says so.
 */
fun ComposeTestRule.playAndPause(player: ExoPlayerElement, title: String, id: String) {
    besideTitle(hasContentDescription("Audio abspielen"), title).performClick()
    waitUntil(10_000) { player.mc?.id == id }
    val bridge = player.playsSixSecondsIn()
    waitUntil(10_000) { onAllNodesWithContentDescription("Audio pausieren").fetchSemanticsNodes().isNotEmpty() }
    besideTitle(hasContentDescription("Audio pausieren"), title).performClick()
    waitUntil(10_000) { player.bufferedCommands!!.last() == ("pause" to "") }
    bridge.pauses()
}

/** My area's bookmarks (its Merkliste) list [title]. */
fun ComposeTestRule.bookmarksShow(title: String) {
    onAllNodesWithText("Mein Bereich")[0].performClick()
    waitUntil(10_000) { onAllNodesWithText("Merkliste").fetchSemanticsNodes().isNotEmpty() }
    onAllNodesWithText("Merkliste")[0].performClick()
    waitUntil(10_000) { onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
}
