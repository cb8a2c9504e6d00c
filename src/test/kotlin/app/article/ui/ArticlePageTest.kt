package app.article.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import app.dependency.AppComponent
import app.playback2.PlayerWebBridge
import app.playback2.bindPlaybackService
import app.content.actions.progressFlow
import app.progress.AudioProgressStore
import de.norrazo.ui.elderio.ArdVideoPlayerActivity
import de.norrazo.App
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import de.norrazo.ui.MainActivity
import io.piano.android.analytics.Configuration
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.StaticReportUrlProvider
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.VisitorIDType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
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
import java.util.Date
import kotlin.math.roundToInt

/**
 * The article page from the app's start: the bridge story, opened from the Merkliste, shows its
 * action row (bookmark, share), its text's links, its gallery, its embeds, its inline web view, its
 * other content, its media and its recommendations, each does what the reader asks, and its page
 * view reaches Piano.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlePageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()
    private lateinit var activity: MainActivity

    @Before
    fun start() = network.api.startFirebase()

    @After
    fun stop() {
        server.stop()
        network.api.stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    // The bridge story, kept in the bookmarks, opened from my area's Merkliste.
    private fun openTheBridgeStory() {
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        runBlocking {
            (component.provider28.get() as BookmarksDatabase).bookmarksDao().addBookmark(
                Bookmark("news-1001", "rheinbruecke-101", Date(86_400_000), "Neue Brücke über den Rhein eröffnet", null, null,
                    server.url + "/news-portal.example/api4/article/rheinbruecke-101.json", null, 1_000,
                    BookmarkDetails.Article("Verkehr", "Die Brücke ist frei.", null, null, null)),
            )
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Merkliste") }
        compose.onAllNodesWithText("Merkliste")[0].performClick()
        compose.waitUntil(10_000) { shows("Neue Brücke über den Rhein eröffnet") }
        compose.onAllNodesWithText("Neue Brücke über den Rhein eröffnet")[0].performClick()
        compose.waitUntil(15_000) { shows("Gemerkt") }
    }

    // The vertical list that holds the node scrolls until it shows.
    private fun scrollTo(matcher: SemanticsMatcher) {
        val lists = compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        for (index in lists.fetchSemanticsNodes().indices) {
            if (runCatching { lists[index].performScrollToNode(matcher) }.isSuccess) return
        }
        throw AssertionError("no list holds " + matcher.description)
    }

    // The paragraph's link that the words name does what a tap on it does: its link listener runs.
    private fun tapLink(words: String) {
        scrollTo(hasText(words, substring = true))
        val text = compose.onAllNodes(hasText(words, substring = true)).fetchSemanticsNodes().first().config[SemanticsProperties.Text].first()
        val link = text.getLinkAnnotations(0, text.length).first { text.substring(it.start, it.end) == words }.item as LinkAnnotation.Url
        compose.runOnUiThread { link.linkInteractionListener!!.onClick(link) }
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun webViewOf(url: String) = webViews(activity.window.decorView).find { shadowOf(it).lastLoadedUrl == url }

    private fun storedBookmarks(): List<String> = runBlocking {
        val database = ((activity.application as App).component() as AppComponent).provider28.get() as BookmarksDatabase
        database.bookmarksDao().getAllBookmarks().first().orEmpty().map { it.externalId }
    }

    // The playback position that the progress store holds for the audio item, 0 without one.
    private fun storedPosition(id: String): Int = runBlocking {
        val store = ((activity.application as App).component() as AppComponent).audioProgressStore.get() as AudioProgressStore
        store.progressFlow(id).first()?.progress?.currentPosition ?: 0
    }

    @Test
    fun theBookmarkChipRemovesAndAddsTheStoryAndTheShareChipSharesItsLink() {
        openTheBridgeStory()
        // Kept in the bookmarks: the chip removes it, a second tap adds it again.
        compose.onAllNodesWithText("Gemerkt")[0].performClick()
        compose.waitUntil(10_000) { shows("Merken") && storedBookmarks().isEmpty() }
        compose.onAllNodesWithText("Merken")[0].performClick()
        compose.waitUntil(10_000) { shows("Gemerkt") && storedBookmarks() == listOf("news-1001") }

        compose.onAllNodesWithText("Teilen")[0].performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://news-portal.example/inland/rheinbruecke-101.html", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aLinkOutsideTheAllowListWaitsForTheWarningAndAnAllowedOneOpensInTheWebView() {
        openTheBridgeStory()
        tapLink("Bauherrn")
        compose.waitUntil(10_000) { shows("https://stadtwerke.example/bruecke") }
        compose.onAllNodesWithText(activity.getString(android.R.string.cancel))[0].performClick()
        compose.waitUntil(10_000) { !shows("https://stadtwerke.example/bruecke") }

        tapLink("Bericht der Redaktion")
        compose.waitUntil(20_000) { webViewOf("https://www.norrazo.de/verkehr/rheinbruecke.html") != null }
    }

    @Test
    fun aTapOnTheGalleryOpensIt() {
        openTheBridgeStory()
        scrollTo(hasContentDescription("Die beleuchtete Brücke"))
        compose.onAllNodesWithContentDescription("Die beleuchtete Brücke")[0].performClick()
        // The gallery screen in place of the article, on its first image.
        compose.waitUntil(10_000) { !shows("Gemerkt") && shows("Die Brücke bei Nacht") }
    }

    @Test
    fun aChartTakesItsHeightAndAnotherEmbedWaitsBehindTheConsent() {
        openTheBridgeStory()
        scrollTo(hasText("Bericht der Redaktion", substring = true))
        // The stand-in's chart is 0.6 times as high as the screen is wide (the web view's measured height).
        val density = activity.resources.displayMetrics.density
        val width = (activity.resources.configuration.screenWidthDp * density).roundToInt()
        val chart = "https://app.23degrees.io/klimaziele-chart"
        compose.waitUntil(10_000) { webViewOf(chart)?.measuredHeight == ((width * 0.6).roundToInt() * density).roundToInt() }
        // The embed from another site shows the consent notice, not its page.
        scrollTo(hasText("Externe Inhalte zulassen"))
        assertEquals(null, webViewOf("https://karten.example/rheinbruecke"))
    }

    @Test
    fun theStorysPianoEntryReachesPianoAsItsPageView() {
        openTheBridgeStory()
        val piano = PianoAnalytics.getInstance(activity, Configuration(StaticReportUrlProvider("", 0, ""), PrivacyMode.OPTIN, VisitorIDType.UUID))
        compose.waitUntil(10_000) {
            piano.sentEvents.any { event ->
                val properties = event.properties.associate { it.name.key to it.value }
                event.name == "page.display" && properties["tgp_content_id"] == "rheinbruecke-101" &&
                    properties["tgp_content_url_path"] == "/inland/rheinbruecke-101"
            }
        }
    }

    @Test
    fun anInlineWebViewShowsItsHtml() {
        openTheBridgeStory()
        val html = "<p>Die Brücke in Zahlen: 1.240 Meter lang, vier Spuren.</p>"
        compose.waitUntil(10_000) { webViews(activity.window.decorView).any { shadowOf(it).lastLoadDataWithBaseURL?.data == html } }
    }

    @Test
    fun aTapOnARecommendationOpensItsStory() {
        openTheBridgeStory()
        val title = hasText("Wintereinbruch im Süden")
        scrollTo(title)
        compose.onAllNodes(title)[0].performClick()
        // The story's own page: its title stands there as a heading, not as a teaser to tap.
        compose.waitUntil(15_000) { compose.onAllNodes(title and !hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun eachKindOfTheStorysContentShows() {
        openTheBridgeStory()
        for (text in listOf("Vier Spuren für Pendler", "Die Brücke verbindet zwei Städte.", "Der Bau in Zahlen", "Die alte Brücke bleibt bis März gesperrt.")) {
            scrollTo(hasText(text, substring = true))
        }
        // The social post after the infobox waits behind the consent notice like the other embeds.
        scrollTo(hasText("Externe Inhalte zulassen"))
        assertEquals(null, webViews(activity.window.decorView).find { shadowOf(it).lastLoadDataWithBaseURL?.baseUrl == "https://social.example/stadtwerke/1" })
        for (text in listOf("Sendehinweis", "Mehr dazu heute um 20 Uhr im Fernsehen.", "In einer früheren Fassung hieß es")) {
            scrollTo(hasText(text, substring = true))
        }
        // A tap on the box opens its link, one on the allow-list.
        scrollTo(hasText("Der Bau in Zahlen"))
        compose.onAllNodesWithText("Der Bau in Zahlen")[0].performClick()
        // The web view screen in the article's place, on the box's link.
        compose.waitUntil(20_000) { !shows("Der Bau in Zahlen") && webViewOf("https://www.norrazo.de/verkehr/rheinbruecke.html") != null }
    }

    @Test
    fun theStorysMediaPlay() {
        val (service, player) = bindPlaybackService()
        try {
            openTheBridgeStory()
            // The audio plays on the playback service, its menu (the button without a label beside it) bookmarks it.
            val audio = hasAnySibling(hasText("Die Eröffnung zum Hören"))
            scrollTo(hasText("Die Eröffnung zum Hören"))
            compose.onAllNodes(hasContentDescription("Audio abspielen") and audio)[0].performClick()
            compose.waitUntil(10_000) { player.mc?.meta?.title == "Die Eröffnung zum Hören" }
            // Six seconds in, paused: the position is stored, and the menu resets it.
            val bridge = shadowOf(player.webView).getJavascriptInterface("controller") as PlayerWebBridge
            bridge.updateStateBool("isPlaying", true)
            bridge.updateStateDouble("currentTime", 6.0)
            bridge.emitEvent("Player.EVENT_STATUS_CHANGE", "{\"type\": \"Player.EVENT_STATUS_CHANGE\", \"status\": \"pause\"}")
            bridge.updateStateBool("isPlaying", false)
            compose.waitUntil(10_000) { storedPosition("audio-3002") > 0 }
            val unlabelled = SemanticsMatcher("unlabelled button") {
                it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Text !in it.config &&
                    SemanticsProperties.ContentDescription !in it.config
            }
            compose.onAllNodes(unlabelled and audio)[0].performClick()
            compose.waitUntil(10_000) { shows("Fortschritt zurücksetzen") }
            compose.onAllNodesWithText("Fortschritt zurücksetzen")[0].performClick()
            compose.waitUntil(10_000) { storedPosition("audio-3002") == 0 }
            // Then the menu offers no reset; it bookmarks the audio.
            compose.onAllNodes(unlabelled and audio)[0].performClick()
            compose.waitUntil(10_000) { shows("Merken") }
            assertEquals(false, shows("Fortschritt zurücksetzen"))
            compose.onAllNodesWithText("Merken")[0].performClick()
            compose.waitUntil(10_000) { "audio-3002" in storedBookmarks() }
            // The video plays in place, then full screen.
            scrollTo(hasContentDescription("Das Eröffnungsband"))
            compose.onAllNodesWithContentDescription("Das Eröffnungsband")[0].performClick()
            compose.waitUntil(10_000) { shows("Vollbild") }
            compose.onAllNodesWithText("Vollbild")[0].performClick()
            compose.waitUntil(10_000) { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(server.url + "/www.norrazo.de/media/clip.mp4", shadowOf(activity).nextStartedActivity.getStringExtra("media_url"))
            // A video among the recommendations plays full screen.
            scrollTo(hasText("Über die neue Brücke geflogen"))
            compose.onAllNodesWithText("Über die neue Brücke geflogen")[0].performClick()
            compose.waitUntil(10_000) { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(ArdVideoPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // The winter story's top medium, an audio, plays on a tap; the reset audio's position is not saved again.
            scrollTo(hasText("Wintereinbruch im Süden"))
            compose.onAllNodesWithText("Wintereinbruch im Süden")[0].performClick()
            compose.waitUntil(15_000) { shows("Audio abspielen") }
            compose.onAllNodesWithText("Audio abspielen")[0].performClick()
            compose.waitUntil(10_000) { player.mc?.meta?.title == "Die Brücke im Radio" }
            assertEquals(0, storedPosition("audio-3002"))
        } finally {
            service.destroy()
        }
    }
}
