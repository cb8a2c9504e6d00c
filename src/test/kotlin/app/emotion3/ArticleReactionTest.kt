package app.emotion3

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.SavedStateHandle
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ScopeModule
import de.norrazo.App
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import java.util.Date
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionRequestBody
import de.norrazo.ui.MainActivity
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import network.api.scrollTo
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

/**
 * The reaction block of an article from the app's start, with the remote config's value given:
 * moving its slider posts the reader's emotion to the stand-in server, its row opens the result
 * screen (its view model through Hilt's factory on the component) with the share of readers of the
 * same emotion, which another reader's vote changes, and its close button deletes the reaction,
 * after which the block shows neither the share nor the close button. The story opened again shows
 * the reader's earlier reaction; the info button opens the explanation, the share button the chooser.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleReactionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()
    private val api = server.reactions

    @Before
    fun start() = network.api.startFirebase(mapOf("solvoVex" to "token"))

    @After
    fun stop() {
        server.stop()
        network.api.stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // Waits in real time, running the main looper's tasks as they come.
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition still not satisfied" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun vote(user: String, x: Int) = runBlocking {
        api.postReaction("token", ApiEmotionalReactionRequestBody("news-1003", user, x, 0))
    }

    private fun votes(): Map<Pair<Int, Int>, Int> = runBlocking {
        api.getReactionSummary("news-1003").body()!!.detailedReactions!!.associate { (it.xReaction!! to it.yReaction!!) to it.totalVotes!! }
    }

    // 500 other readers: 9 satisfied (1, 0), 491 depressed (-1, 0).
    private fun otherReadersVote() = repeat(500) { vote("reader-$it", if (it < 9) 1 else -1) }

    // The reader keeps the harbour story in the bookmarks and opens it from there, down to its reaction block.
    private fun openTheHarbourStory(): MainActivity {
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        runBlocking {
            DependencyHolder(component, ScopeModule(component), SavedStateHandle()).createFeedSourceRemote().dataSource.store.database.bookmarksDao()
                .addBookmark(Bookmark("news-1003", "hafen-105", Date(86_400_000), "Rekord im Hafen", null, null,
                    server.url + "/news-portal.example/api4/article/hafen-105.json", null, 1_000,
                    BookmarkDetails.Article("Wirtschaft", "Mehr Container als je zuvor.", null, null, null)))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Merkliste") }
        compose.onAllNodesWithText("Merkliste")[0].performClick()
        compose.waitUntil(10_000) { shows("Rekord im Hafen") }
        compose.onAllNodesWithText("Rekord im Hafen")[0].performClick()
        compose.waitUntil(15_000) { runCatching { compose.scrollTo(hasText("Wie wirkt der Artikel auf dich?")) }.isSuccess }
        return activity
    }

    // The slider stops at "Zufrieden": the reaction is posted and its share (10 of 501) shows.
    private fun pickSatisfied() {
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        await { votes()[1 to 0] == 10 }
        compose.waitUntil(10_000) { shows("1 % Zufrieden") }
        compose.scrollTo(hasText("1 % Zufrieden"))
    }

    @Test
    fun aPickedEmotionIsPostedItsShareShowsOnTheResultScreenAndDeletingRemovesIt() {
        otherReadersVote()
        val activity = openTheHarbourStory()
        pickSatisfied()
        assertEquals(491, votes()[-1 to 0])

        // The result screen: 10 of 501 satisfied; another satisfied reader makes it 11 of 502, which
        // the block loads again once the reader is back on the article.
        compose.onAllNodesWithText("1 % Zufrieden")[0].performClick()
        compose.waitUntil(10_000) { shows("So haben andere reagiert") && shows("1 % Zufrieden") && shows("501 Reaktionen") }
        vote("reader-500", 1)
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(10_000) { !shows("So haben andere reagiert") && shows("2 % Zufrieden") }
        compose.onAllNodesWithText("2 % Zufrieden")[0].performClick()
        compose.waitUntil(10_000) { shows("So haben andere reagiert") && shows("2 % Zufrieden") && shows("502 Reaktionen") }

        // Back on the article, the close button deletes the reader's reaction.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(10_000) { !shows("So haben andere reagiert") }
        compose.scrollTo(hasContentDescription("Reaktion löschen"))
        compose.onAllNodesWithContentDescription("Reaktion löschen")[0].performClick()
        await { votes()[1 to 0] == 10 }
        compose.waitUntil(10_000) {
            shows("So haben andere reagiert") && !shows("2 % Zufrieden") &&
                compose.onAllNodesWithContentDescription("Reaktion löschen").fetchSemanticsNodes().isEmpty()
        }
    }

    @Test
    fun theStoryOpenedAgainShowsTheReadersEarlierReaction() {
        otherReadersVote()
        val activity = openTheHarbourStory()
        pickSatisfied()
        // Back in the bookmarks, the story opens again on a screen of its own.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(10_000) { !shows("Wie wirkt der Artikel auf dich?") }
        compose.onAllNodesWithText("Rekord im Hafen")[0].performClick()
        compose.waitUntil(15_000) { runCatching { compose.scrollTo(hasText("Wie wirkt der Artikel auf dich?")) }.isSuccess }
        compose.waitUntil(20_000) {
            shows("1 % Zufrieden") && shows("501 Reaktionen") &&
                compose.onAllNodesWithContentDescription("Reaktion löschen").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun theInfoButtonExplainsTheReactions() {
        openTheHarbourStory()
        compose.onAllNodesWithContentDescription("Info zu den Reaktionen")[0].performClick()
        compose.waitUntil(10_000) { shows("Wähle das Gefühl, das der Artikel bei dir auslöst. Deine Reaktion bleibt anonym.") }
        compose.onAllNodesWithText("Abbrechen")[0].performClick()
        compose.waitUntil(10_000) { !shows("Wähle das Gefühl, das der Artikel bei dir auslöst. Deine Reaktion bleibt anonym.") }
    }

    @Test
    fun theShareButtonSharesTheStoryOfTheReaction() {
        otherReadersVote()
        val activity = openTheHarbourStory()
        pickSatisfied()
        // The block's share button, beside its close button (the story's own share chip is another "Teilen").
        compose.scrollTo(hasContentDescription("Reaktion löschen"))
        compose.onNode(hasText("Teilen") and hasAnySibling(hasContentDescription("Reaktion löschen"))).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://news-portal.example/wirtschaft/hafen-105.html", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
