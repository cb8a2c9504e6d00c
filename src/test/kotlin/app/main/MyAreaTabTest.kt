/*
 * Runs the real MainActivity under Robolectric and follows the my area tab from the start screen.
 * Each test builds the activity, waits for the bottom bar's "Mein Bereich" label, taps it, then
 * follows one entry: the list, bookmarks, a push channel switch, licences, search, imprint, or an
 * audio bookmark's menu. Some tests first write bookmarks, audio progress or a channel setting
 * through the app component, so the activity finds them on its first load. Because loading is
 * asynchronous, every lookup goes through shows inside waitUntil with a 10 to 20 second limit.
 * Firebase starts before each test, and the server and Firebase stop after it.
 */
package app.main

import android.app.NotificationManager
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ScopeModule
import app.domain.flow.PushSettingsStore
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.content.actions.progressFlow
import app.home2.audioMenuIcon
import app.home2.besideTitle
import app.playback2.bindPlaybackService
import app.jsbridge.ExoPlayerElement
import app.progress.AudioProgressStore
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem
import kotlinx.coroutines.flow.first
import app.helpers.channelIdFor
import de.norrazo.App
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.ui.MainActivity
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
import org.robolectric.Shadows.shadowOf
import push2.PushChannel
import java.util.Date

/**
 * The my area tab from the app's start: a tap on "Mein Bereich" in the bottom bar shows the my area
 * list through the component's NavigationViewModel (push channels, bookmarks, licences), whose
 * licences entry opens the licences screen, whose bookmarks open as their kind, and whose channel
 * rows open the system's channel settings while the app may not switch them.
 */
@RunWith(RobolectricTestRunner::class)
class MyAreaTabTest {

    /**
     * An empty rule sets no content of its own. It queries whatever Compose hierarchy the
     * Robolectric-built MainActivity creates.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new test instance for each test, so each test gets its own server. Its url is
     * the base of every bookmarked address below, and stop shuts it down.
     */
    private val server = ServerApis()

    /**
     * Runs before any test builds the activity. stop undoes it after the server is stopped.
     */
    @Before
    fun start() = network.api.startFirebase()

    @After
    fun stop() {
        server.stop()
        network.api.stopFirebase()
    }

    /**
     * True when at least one semantics node carries the text. Without substring the whole text
     * must match, so shows("License") is false for a node reading "Apache License" unless
     * substring is true. fetchSemanticsNodes does not fail when nothing matches, which lets shows
     * sit inside waitUntil and inside negated assertions.
     */
    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun tappingMyAreaShowsItsList() {
        // setup() takes the activity through create, start and resume, so its Compose content
        // exists before the waits below.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        // Checked before the tap: the bookmarks label is not on the start screen. Finding it
        // afterwards therefore proves the tap switched tabs.
        assertTrue(!shows("Merkliste"))
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        // Taking element 0 of all matches avoids the single-node check that onNodeWithText would
        // fail if the label sat in more than one node.
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Merkliste") }
        // Each label doubles as the failure message, so a missing row names itself.
        for (text in listOf("Push-Benachrichtigungen", "Eilmeldungen", "Empfehlungen", "Merkliste", "Lizenzen")) {
            assertTrue(text, shows(text))
        }
    }

    @Test
    fun eachBookmarkOpensAsItsKind() {
        // The cast to AppComponent reaches the graph whose DependencyHolder leads to the bookmarks
        // DAO.
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        // Kept in a variable because the started player intent must carry exactly this address.
        val stream = server.url + "/www.norrazo.de/media/hafen.mp4"
        runBlocking {
            // The bookmarks are written before the activity is built, and runBlocking waits for
            // every insert. As a result the my area list already holds all three when it first
            // loads.
            val dao = DependencyHolder(component, ScopeModule(component), SavedStateHandle()).createFeedSourceRemote().dataSource.store.database.bookmarksDao()
            // The three bookmarks differ in their BookmarkDetails kind: Article, Video and
            // PodcastEpisode. Which screen a tap opens depends on that kind, and each address
            // points at the server.
            dao.addBookmark(Bookmark("news-1005", "hafen-105", Date(86_400_000), "Rekord im Hafen", null, null,
                server.url + "/news-portal.example/api4/article/hafen-105.json", null, 1_000, BookmarkDetails.Article("Wirtschaft", null, null, null, null)))
            dao.addBookmark(Bookmark("video-7", "video-7", Date(86_400_000), "Hafenrundfahrt im Video", null, null, stream, null, 2_000, BookmarkDetails.Video("90", null)))
            dao.addBookmark(Bookmark("ep-morgen-1", "ep-morgen-1", Date(86_400_000), "Der Gipfel beginnt", null, null,
                server.url + "/www.norrazo.de/media/episode.wav", null, 3_000, BookmarkDetails.PodcastEpisode(540, "Worum es beim Klimagipfel geht.", "Der Morgen", null)))
        }
        // get() keeps the activity so its started intents and its back dispatcher can be used
        // below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Hafenrundfahrt im Video") }
        // A video plays its stored stream in the player.
        compose.onAllNodesWithText("Hafenrundfahrt im Video")[0].performScrollTo().performClick()
        // peekNextStartedActivity only looks, so the wait does not consume the intent that the
        // next line reads with nextStartedActivity.
        compose.waitUntil(10_000) { shadowOf(activity).peekNextStartedActivity() != null }
        // The video bookmark hands its stored address to the player as the "media_url" extra.
        assertEquals(stream, shadowOf(activity).nextStartedActivity.getStringExtra("media_url"))
        // A podcast episode opens its page.
        compose.onAllNodesWithText("Der Gipfel beginnt")[0].performScrollTo().performClick()
        // The description appears only on the episode page, not in the bookmark row, so finding it
        // proves the page opened.
        compose.waitUntil(10_000) { shows("Worum es beim Klimagipfel geht.") }
        // Back returns to the my area list, where the article row is tapped next.
        activity.onBackPressedDispatcher.onBackPressed()
        // An article opens its page.
        compose.waitUntil(10_000) { shows("Rekord im Hafen") }
        compose.onAllNodesWithText("Rekord im Hafen")[0].performScrollTo().performClick()
        // The headline differs from the bookmark's title "Rekord im Hafen", so it can only come
        // from the article loaded from the server. The longer limit leaves room for that load.
        compose.waitUntil(15_000) { shows("Hafen meldet Rekordumschlag") }
    }

    @Test
    fun aChannelThatTheAppMayNotSwitchOpensItsSystemSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are switched off for the whole app in the shadow NotificationManager. That
        // is the case in which tapping the switch must lead to the system settings instead of
        // changing the channel.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The same id is stored as enabled and then expected in the settings intent.
        val breakingNews = PushChannel.BreakingNewsChannel.channelIdFor()
        val component = (app as App).component() as AppComponent
        // Stored as enabled so the row's switch starts on; assertIsOn below relies on this.
        runBlocking { (component.pushSettingsStore.get() as PushSettingsStore).setChannelEnabled(breakingNews, true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        // "Empfehlungen" is another channel row, so waiting for it means the channel rows have
        // been shown.
        compose.waitUntil(10_000) { shows("Empfehlungen") }
        // The list's first switch is the Eilmeldungen row's.
        compose.onAllNodes(isToggleable())[0].assertIsOn().performClick()
        // The tap must start an activity rather than only turn the switch off.
        compose.waitUntil(10_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // Comparing one pair of action and channel id checks both values in a single assertion and
        // shows both on failure.
        assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS" to breakingNews, intent.action to intent.getStringExtra("android.provider.extra.CHANNEL_ID"))
    }

    @Test
    fun theLicencesEntryOpensTheLicencesScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lets the first composition settle before the label is awaited.
        compose.waitForIdle()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Lizenzen") }
        // No node may mention "License" before the tap. Its appearance afterwards then proves that
        // the licences screen opened.
        assertTrue(!shows("License", substring = true))
        compose.onAllNodesWithText("Lizenzen")[0].performScrollTo().performClick()
        compose.waitUntil(10_000) { shows("License", substring = true) }
        // A library's sheet shows its licence's text.
        assertTrue(!shows("TERMS AND CONDITIONS", substring = true))
        // The library's name is the entry whose sheet is opened. The check before it makes sure
        // the licence text was not visible earlier.
        compose.onAllNodesWithText("Coil")[0].performClick()
        compose.waitUntil(10_000) { shows("TERMS AND CONDITIONS", substring = true) }
    }

    @Test
    fun theSearchPageListsTheStoriesWithTheSearchedWord() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        // "Suche" is reached through the my area list, and its page starts with the recent
        // searches.
        compose.waitUntil(10_000) { shows("Suche") }
        compose.onAllNodesWithText("Suche")[0].performClick()
        compose.waitUntil(10_000) { shows("Zuletzt gesucht") }
        // hasSetTextAction matches the editable field. onNode fails if there is not exactly one.
        val field = compose.onNode(hasSetTextAction())
        // The word also finds the sport quiz, a teaser of a kind that the app doesn't know, which the results leave out.
        field.performTextInput("der")
        // The IME action submits the typed word as a search.
        field.performImeAction()
        // A story with the searched word must be among the results.
        compose.waitUntil(10_000) { shows("Hafen meldet Rekordumschlag") }
        // This story must not be in the results for "der".
        assertTrue(!shows("Gipfel berät über Klimaziele"))
        // An emptied field leaves the results for the last searched words.
        field.performTextClearance()
        compose.waitUntil(10_000) { shows("Zuletzt gesucht") }
        // The last searched word "der" now shows among the recent searches as an exact text, and
        // the earlier results are gone.
        assertTrue(shows("der") && !shows("Hafen meldet Rekordumschlag"))
        field.performTextInput("Zeppelin")
        field.performImeAction()
        // A word that no story contains leads to the no-results text.
        compose.waitUntil(10_000) { shows("Keine Ergebnisse") }
    }

    @Test
    fun theImprintEntryOpensTheImprintThatTheServerGives() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Impressum") }
        // Before the tap no node contains the address text, so finding it afterwards proves that
        // the imprint came from the server.
        assertTrue(!shows("Musterstraße", substring = true))
        compose.onAllNodesWithText("Impressum")[0].performScrollTo().performClick()
        compose.waitUntil(10_000) { shows("Musterstraße", substring = true) }
    }

    /**
     * An audio bookmark with stored progress offers the reset in its menu, which forgets the stored position, also when
     * it was just heard and another audio plays next.
     */
    @Test
    fun anAudioBookmarksMenuResetsItsProgress() {
        // The bound service is destroyed at the end of the test. The player is used by play to
        // check which item it took.
        val (service, player) = bindPlaybackService()
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        // The cast reaches the Room database, which is used to seed the progress and to read it
        // back.
        val store = component.audioProgressStore.get() as AudioProgressStore
        // Both episodes share this address, so the store and the player tell them apart only by
        // their ids.
        val audio = server.url + "/www.norrazo.de/media/episode.wav"
        runBlocking {
            val dao = DependencyHolder(component, ScopeModule(component), SavedStateHandle()).createFeedSourceRemote().dataSource.store.database.bookmarksDao()
            dao.addBookmark(Bookmark("ep-morgen-1", "ep-morgen-1", Date(86_400_000), "Der Gipfel beginnt", null, null,
                audio, null, 3_000, BookmarkDetails.PodcastEpisode(540, "Worum es beim Klimagipfel geht.", "Der Morgen", null)))
            dao.addBookmark(Bookmark("ep-morgen-2", "ep-morgen-2", Date(86_400_000), "Brücke, Schnee und Hafen", null, null,
                audio, null, 2_000, BookmarkDetails.PodcastEpisode(540, "Der Morgen danach.", "Der Morgen", null)))
            // Only "ep-morgen-1" gets stored progress, which is what the reset removes.
            // "ep-morgen-2" gets none, and the last check relies on that.
            store.database.roomDatabase.audioPlaybackDao().insertOrUpdatePlaybackItem(
                AudioProgressDbItem("ep-morgen-1", audio, "", "Der Gipfel beginnt", PlaybackProgress(540, 120), ContentType.PODCAST, 1_000, null))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A longer limit than the other tests, since this one also binds the playback service.
        compose.waitUntil(20_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        // The episode is heard on its page, opened from the bookmark; back in my area its menu resets it.
        play("Der Gipfel beginnt", "ep-morgen-1", player, activity)
        compose.onAllNodesWithText("Der Gipfel beginnt")[0].performScrollTo()
        // besideTitle finds the audio menu icon belonging to this title's row, not the one of the
        // other episode.
        compose.besideTitle(audioMenuIcon, "Der Gipfel beginnt").performClick()
        compose.waitUntil(20_000) { shows("Fortschritt zurücksetzen") }
        compose.onAllNodesWithText("Fortschritt zurücksetzen")[0].performClick()
        // progressFlow's first value is null once the store holds no entry for the id, so the wait
        // ends when the reset has been written.
        compose.waitUntil(20_000) { runBlocking { store.progressFlow("ep-morgen-1").first() } == null }
        // Another audio plays: the reset one stays reset, and played again it starts at 0.
        play("Brücke, Schnee und Hafen", "ep-morgen-2", player, activity)
        // Playing the other episode must not bring back a stored position for the reset one.
        assertEquals(null, runBlocking { store.progressFlow("ep-morgen-1").first() })
        play("Der Gipfel beginnt", "ep-morgen-1", player, activity)
        // Played again, the reset episode starts at 0.0 seconds rather than at a resumed position.
        assertEquals(0.0, player.pc!!.generic?.vodInitialPlayheadSeconds)
        // The other episode had no stored progress: it is stored with its length (540 seconds) as this one replaces it.
        compose.waitUntil(20_000) { runBlocking { store.progressFlow("ep-morgen-2").first() }?.progress?.totalDuration == 540 }
        // Destroys the service bound at the start so it does not outlive the test.
        service.destroy()
    }

    /** The bookmark [title] opens its episode page, whose button plays it (item [id]); back goes to my area. */
    private fun play(title: String, id: String, player: ExoPlayerElement, activity: MainActivity) {
        compose.waitUntil(20_000) { shows(title) }
        compose.onAllNodesWithText(title)[0].performScrollTo().performClick()
        // Waits for the play button's content description, which shows that the episode page has
        // opened.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Audio abspielen").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Audio abspielen")[0].performClick()
        // The test moves on only when the player holds the item with the expected id, so the next
        // step sees that episode playing.
        compose.waitUntil(20_000) { player.mc?.id == id }
        // Back is sent on the UI thread and returns to the my area list, where the next step looks
        // for a bookmark.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    }
}
