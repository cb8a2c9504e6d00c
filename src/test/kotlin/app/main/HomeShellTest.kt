package app.main

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.LinkAnnotation
import network.api.ApiHosts
import stubs.server.NewsServer
import java.net.URI
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import network.api.editWhileRunning
import app.dependency.AppComponent
import app.pager.SettingsRepository
import de.norrazo.App
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import di.viewmodel.ViewModelHelper
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import player.PlayerScreenViewModel
import de.norrazo.ui.MainActivity
import io.piano.android.analytics.Configuration
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.StaticReportUrlProvider
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.VisitorIDType
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The home page and the app's shell from the app's start against the stand-in server: a home story
 * opens its article, its video plays on its page (the next page's as the pager moves on) and its controls act on it (reached by
 * scrolling the page), a story's content opens its video full screen, shares its audio and warns of an external link, and its
 * badge opens its gallery; the error page's retry loads the home page again; the settings show their
 * labels and "Groß" enlarges the text, and the bottom bar's and the pager's tabs switch pages, each
 * page view handed to the trackers once; the push prompt and then the recommendations prompt show
 * once due, each closed by "Später fragen".
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    private lateinit var activity: ActivityController<MainActivity>

    @Before
    fun start() {
        network.api.startFirebase(mapOf("solvoVex" to "token"))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
    }

    @After
    fun stop() {
        server.stop()
        network.api.stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        compose.waitUntil(20_000) { shows(text) }
        compose.onAllNodesWithText(text)[0].performClick()
    }

    private fun openSettings() {
        tap("Mein Bereich")
        tap("Einstellungen")
        compose.waitUntil(10_000) { shows("Schriftgröße") }
    }

    private val piano get() = PianoAnalytics.getInstance(
        RuntimeEnvironment.getApplication(),
        Configuration(StaticReportUrlProvider("", 0, ""), PrivacyMode.OPTIN, VisitorIDType.UUID),
    )

    // The SDK's one instance outlives the app of an earlier test: its page views since this test's start.
    private val start = piano.sentEvents.size

    private fun pianoPages() = piano.sentEvents.drop(start).filter { it.name == "page.display" }
        .map { event -> event.properties.first { it.name.key == "tgp_content_url_path" }.value }

    @Test
    fun aHomeStoryShowsItsImageAndOpensItsArticle() {
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Eine verschneite Landstraße")).fetchSemanticsNodes().isNotEmpty() }
        tap("Wintereinbruch im Süden")
        // The article page, its back arrow over the story's title.
        compose.waitUntil(20_000) { shows("←") }
        assertTrue(shows("Wintereinbruch im Süden"))
    }

    @Test
    fun theSettingsShowTheirLabels() {
        openSettings()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Nur im WLAN"))
        for (label in listOf("Für mich", "Nachrichten", "An", "Aus", "Nur im WLAN")) {
            assertTrue(label, shows(label))
        }
        assertTrue(!shows("FOR_ME") && !shows("ON"))
    }

    @Test
    fun largeTextMakesTheTextLarger() {
        openSettings()
        // The font scale that the page's text is laid out with.
        val scale = { compose.onAllNodesWithText("Schriftgröße")[0].fetchSemanticsNode().layoutInfo.density.fontScale }
        val before = scale()
        tap("Groß")
        compose.waitUntil(10_000) { scale() > before }
    }

    @Test
    fun theDuePromptsShowOneAfterTheOtherAndLaterClosesThem() {
        val app = RuntimeEnvironment.getApplication()
        val settings = ((app as App).component() as AppComponent).settingsRepository.get() as SettingsRepository
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        assertTrue(!shows("Später fragen"))
        // Enough app opens since each prompt last showed.
        compose.editWhileRunning(settings.getSettingsPrefs2(app)) {
            it[settings.pushPromptAppOpensPref] = 10
            it[settings.recommendationsPromptAppOpensPref] = 10
        }
        compose.waitUntil(10_000) { shows("Später fragen") }
        assertTrue(shows("Eilmeldungen") && !shows("Erhalten Sie Benachrichtigungen zu Nachrichten, die zu Ihren Interessen passen."))
        tap("Später fragen")
        // Asked later, both prompts wait ten app opens: the recommendations prompt's count starts again.
        val store = settings.getSettingsPrefs2(app)
        compose.waitUntil(10_000) {
            val prefs = runBlocking { store.data.first() }
            !shows("Später fragen") && prefs[settings.recommendationsPromptIntervalPref] == 10 && prefs[settings.recommendationsPromptAppOpensPref]!! < 10
        }
        compose.editWhileRunning(store) { it[settings.recommendationsPromptAppOpensPref] = 10 }
        compose.waitUntil(10_000) { shows("Erhalten Sie Benachrichtigungen zu Nachrichten, die zu Ihren Interessen passen.") }
        tap("Später fragen")
        compose.waitUntil(10_000) { !shows("Später fragen") }
    }

    // The story player that the component keeps for the activity's screens.
    private val player by lazy {
        val main = activity.get()
        ViewModelProvider(main, ViewModelHelper.activityFactory(main, main.defaultViewModelProviderFactory))[PlayerScreenViewModel::class.java].playerViewModel
    }

    private fun stream() = player.exoPlayer.currentMediaItem?.localConfiguration?.uri?.path

    // The player runs on the clock that the main looper is moved on.
    private fun playerUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theStorysVideoPlaysOnItsPageAndTheNextPagePlaysTheNextOneWhoseReactionIsPosted() {
        // The first story's video (five seconds) is handed to the player and plays on its page.
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        playerUntil { stream() == "/www.norrazo.de/media/schnee.wav" && player.exoPlayer.playWhenReady && player.exoPlayer.currentPosition > 1200 }
        // Opening the story's article pauses it; coming back resumes it where it was paused.
        tap("Wintereinbruch im Süden")
        compose.waitUntil(20_000) { shows("←") }
        playerUntil { !player.exoPlayer.playWhenReady }
        val left = player.exoPlayer.currentPosition
        tap("←")
        playerUntil { stream() == "/www.norrazo.de/media/schnee.wav" && player.exoPlayer.playWhenReady }
        assertTrue(player.exoPlayer.currentPosition >= left - 500)
        // The next page plays the next story's video (the page's Play runs as the pager settles).
        swipePager("Wintereinbruch im Süden", up = true)
        playerUntil { stream() == "/www.norrazo.de/media/episode.wav" && player.exoPlayer.playWhenReady }
        // Its page ends with its reaction block: the slider's pick is posted to the reaction server.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        playerUntil {
            runBlocking { server.reactions.getReactionSummary("news-2003").body()?.detailedReactions.orEmpty() }
                .any { it.xReaction == 1 && it.totalVotes == 1 }
        }
    }

    private fun storedBookmarks(): List<String> = runBlocking {
        val database = ((activity.get().application as App).component() as AppComponent).provider28.get() as BookmarksDatabase
        database.bookmarksDao().getAllBookmarks().first().orEmpty().map { it.externalId }
    }

    @Test
    fun aStorysControlsActOnItsVideoAndBookmarkAndShareAndTheLivestreamAndEmbedsShow() {
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        playerUntil { stream() == "/www.norrazo.de/media/schnee.wav" && player.exoPlayer.isPlaying && player.exoPlayer.currentPosition > 1000 }
        // Leaving the app pauses the video, coming back plays it on (early: the steps below wait on work
        // off the main thread, while the five seconds of video go on).
        activity.pause().stop()
        playerUntil { !player.exoPlayer.playWhenReady }
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val left = player.exoPlayer.currentPosition
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue(!player.exoPlayer.playWhenReady && player.exoPlayer.currentPosition == left)
        activity.restart().resume()
        playerUntil { player.exoPlayer.isPlaying }
        // The story's content blocks show on its page.
        assertTrue(shows("Räumdienste sind seit der Nacht im Einsatz."))
        // The page's controls below its text and content are reached by scrolling it.
        reach(compose.onAllNodesWithText("Ton an")[0]).performClick()
        playerUntil { player.exoPlayer.volume == 1f }
        reach(compose.onAllNodesWithText("Ton aus")[0]).performClick()
        playerUntil { player.exoPlayer.volume == 0f }
        // The bookmark control puts the story on the Merkliste.
        reach(compose.onAllNodesWithContentDescription("Merken")[0]).performClick()
        compose.waitUntil(10_000) { storedBookmarks() == listOf("news-1002") }
        // Once the control shows the story bookmarked, a second tap takes it off again.
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Merken") and isOn()).fetchSemanticsNodes().isNotEmpty() }
        reach(compose.onAllNodesWithContentDescription("Merken")[0]).performClick()
        compose.waitUntil(10_000) { storedBookmarks().isEmpty() }
        // The share control hands the story's link to the share sheet.
        reach(compose.onAllNodesWithContentDescription("Teilen")[0]).performClick()
        @Suppress("DEPRECATION")
        val shared = shadowOf(activity.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://news-portal.example/inland/wintereinbruch-103.html", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Once it has ended, replay plays it from the start.
        playerUntil { shows("Erneut abspielen") }
        reach(compose.onAllNodesWithText("Erneut abspielen")[0]).performClick()
        playerUntil { player.exoPlayer.playWhenReady && player.exoPlayer.currentPosition < 2000 }
        // The livestream's page (after the second story's) plays the stream.
        swipePager("Wintereinbruch im Süden", up = true)
        swipePager("Pokalsieg nach Elfmeterschießen", up = true)
        playerUntil { compose.onAllNodesWithContentDescription("Abspielen").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Abspielen")[0].performClick()
        playerUntil { stream() == "/www.norrazo.de/media/clip.mp4" && player.exoPlayer.playWhenReady }
        // The bridge story's page next: a link outside the allow-list in its text waits for the warning, which
        // closes on a dismissal and opens the browser on "Öffnen".
        swipePager("Die Nachrichten live", up = true)
        val warning = { compose.onAllNodes(hasText("https://stadtwerke.example/bruecke", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        tapLink("Bauherrn")
        compose.waitUntil(10_000) { warning() }
        tap(activity.get().getString(android.R.string.cancel))
        compose.waitUntil(10_000) { !warning() }
        tapLink("Bauherrn")
        tap("Öffnen")
        val browser = startedActivity()
        assertEquals(Intent.ACTION_VIEW to "https://stadtwerke.example/bruecke", browser.action to browser.dataString)
        compose.waitUntil(10_000) { !warning() }
        // Its audio's menu (the button without a label beside its title; the page's tap merges the title) shares the audio's link.
        val audio = hasAnySibling(hasText("Die Eröffnung zum Hören"))
        val unlabelled = SemanticsMatcher("unlabelled button") {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Text !in it.config &&
                SemanticsProperties.ContentDescription !in it.config
        } and !hasAnyDescendant(SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription))
        reach(compose.onAllNodes(unlabelled and audio, useUnmergedTree = true)[0]).performClick()
        tap("Teilen")
        @Suppress("DEPRECATION")
        val sharedAudio = startedActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://news-portal.example/audio/brueckenaudio-302.html", sharedAudio.getStringExtra(Intent.EXTRA_TEXT))
        // Its video plays in place, then full screen.
        reach(compose.onAllNodesWithContentDescription("Das Eröffnungsband")[0]).performClick()
        tap("Vollbild")
        assertEquals(server.url + "/www.norrazo.de/media/clip.mp4", startedActivity().getStringExtra("media_url"))
        // Its gallery badge (not the page, which holds its gallery block's label) opens the story's gallery; back on the home page.
        reach(compose.onAllNodes(hasText("Bildergalerie") and hasClickAction() and !hasText("Neue Brücke über den Rhein eröffnet"))[0]).performClick()
        compose.waitUntil(20_000) { shows("Die Brücke im Bau") }
        compose.runOnUiThread { activity.get().onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { shows("Neue Brücke über den Rhein eröffnet") }
        // The last page shows the embeds (the home pager is the first of the tabs' lists).
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasScrollToIndexAction())
            .onFirst().performScrollToNode(hasText("Die Häfen im Vergleich"))
        compose.waitUntil(20_000) { shows("Die Häfen im Vergleich") }
    }

    // The story page's control, scrolled into view, has a place on the screen.
    private fun reach(node: SemanticsNodeInteraction) = node.performScrollTo().assertIsDisplayed()

    // The next activity that the app starts.
    private fun startedActivity(): Intent {
        compose.waitUntil(20_000) { shadowOf(activity.get()).peekNextStartedActivity() != null }
        return shadowOf(activity.get()).nextStartedActivity
    }

    // The paragraph's link that the words name does what a tap on it does: its link listener runs.
    private fun tapLink(words: String) {
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(words, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val text = compose.onAllNodes(hasText(words, substring = true)).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }.first { words in it.text }
        val link = text.getLinkAnnotations(0, text.length).first { text.substring(it.start, it.end) == words }.item as LinkAnnotation.Url
        compose.runOnUiThread { link.linkInteractionListener!!.onClick(link) }
    }

    @Test
    fun theHomePagesRetryShowsTheStoriesOnceTheServerIsBack() {
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        // The app started again while the stand-in server is down shows the error.
        val url = server.url
        server.stop()
        System.setProperty(ApiHosts.PROPERTY, url)
        activity.pause().stop().destroy()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(20_000) { shows("Erneut versuchen") }
        // Once the server is back, the retry shows the stories.
        val again = NewsServer(port = URI(url).port).start()
        try {
            tap("Erneut versuchen")
            compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        } finally {
            again.stop()
        }
    }

    // The events that reached the Firebase tracker, as it logs them.
    private fun firebaseEvents() = ShadowLog.getLogsForTag("FirebaseAnalyticsTracker").map { it.msg }

    @Test
    fun theScreensHandEachPageViewToPianoOnce() {
        val paths = mutableListOf("/homepage")
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        assertEquals(paths, pianoPages())
        fun switchTo(tab: String, bottom: Boolean, path: String) {
            tapTab(tab, bottom)
            paths += path
            compose.waitUntil(20_000) { pianoPages().size >= paths.size }
            compose.waitForIdle()
            assertEquals(paths, pianoPages())
        }
        switchTo("Nachrichten", bottom = true, "/fuer_mich")
        switchTo("Startseite", bottom = true, "/homepage")
        // The home pager's tabs; on its way back to the first page the pager passes "Für mich".
        switchTo("Nachrichten", bottom = false, "/neu")
        switchTo("Startseite", bottom = false, "/homepage")
        switchTo("Für mich", bottom = false, "/fuer_mich")
        assertTrue(compose.onAllNodes(hasText("Für mich") and isSelected()).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun theHomePageAndAnArticleHandTheirScreenViewsToFirebase() {
        tap("Wintereinbruch im Süden")
        val reported = {
            firebaseEvents().contains("TrackEvent: ScreenView(screenName=ArticleDetail(articleId=wintereinbruch-103))") &&
                firebaseEvents().any { it.startsWith("TrackEvent: NewsDetailOpened(sophoraId=SophoraId(value=wintereinbruch-103)") }
        }
        // The page's effects run as the main looper idles.
        for (i in 1..40) {
            if (reported()) break
            Thread.sleep(250)
            compose.waitForIdle()
        }
        assertTrue(reported())
        assertTrue(firebaseEvents().contains("TrackEvent: ScreenView(screenName=TopPageScreen)"))
    }

    // The bottom bar's tab of that name (below the pager's tab of the same name), else the pager's.
    private fun tapTab(text: String, bottom: Boolean) {
        compose.waitUntil(20_000) { shows(text) }
        val nodes = compose.onAllNodesWithText(text)
        val found = nodes.fetchSemanticsNodes().withIndex().sortedBy { it.value.boundsInRoot.top }
        nodes[(if (bottom) found.last() else found.first()).index].performClick()
    }

    // Swipes the home pager's page showing [title] up to the next page or down to the one before (a story page's text,
    // which scrolls of its own, first to its end or start).
    private fun swipePager(title: String, up: Boolean) {
        compose.waitUntil(20_000) { shows(title) }
        val scrolls = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText(title))
        val text = compose.onAllNodes(scrolls and !hasScrollToIndexAction())
        if (text.fetchSemanticsNodes().isNotEmpty()) {
            val range = text.onLast().fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange]
            text.onLast().performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, if (up) range.maxValue() - range.value() else -range.value()) }
            compose.waitForIdle()
        }
        compose.onAllNodes(scrolls)
            .onLast().performTouchInput { if (up) swipeUp(height * 0.95f, height * 0.05f, 800) else swipeDown(height * 0.05f, height * 0.95f, 800) }
    }
}
