/*
 * Composes the audio tab's sections directly in a plain ComponentActivity and records the events
 * they send. PageScreenLambda and TeaserListContent are called through invoke with the current
 * composer. Each row's clicks go to one onEvent lambda, either directly or through the
 * ValueMapper, CallbackRouter and ItemEventMapper wrappers. The tests click nodes through their
 * semantics actions and compare the recorded events with the expected playback and navigation
 * events.
 */
package app.pagehost

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.Modifier
import app.audio.model.AudioNewsItem
import app.audioprogress.PlaybackProgress
import app.home2.PlayLiveStream
import app.ui.teaser.TeaserListContent
import app.home2.OpenEpisode
import app.home2.OpenPodcast
import app.home2.PlayPodcast
import app.home2.ProcessPlaybackEvent
import app.media2.ExternalId
import app.media2.SophoraId
import app.sync2.EmptyPlayerTracking
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import podcast.Podcast
import podcast.PodcastEpisode

/**
 * The audio tab's podcast sections: section 0 is the podcast's card, whose play button plays its
 * newest episode with the square picture and whose tap opens the podcast; section 1 is a row whose
 * episode opens with its podcast's title and id. The commute playlist's footer shows its live
 * stream, whose button plays it.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastSectionsTest {

    /**
     * The empty rule sets no content. It queries the content that each test sets on its own
     * activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every episode gets the same playback progress, and its audio address is built from its id.
     */
    private fun episode(id: String, title: String) = PodcastEpisode(
        ExternalId(id), title, "https://audio.example/$id.mp3", null, null, PlaybackProgress(60, 0), null, null,
    )

    @Test
    fun `a card plays its newest episode and a row opens an episode`() {
        // Only 1x1 variants are given, big and small. The play event below must carry the small
        // one.
        val image = TeaserImage(null, null, null, mapOf(ImageAspectRatio._1x1.big to "big.jpg", ImageAspectRatio._1x1.small to "small.jpg"))
        // "Der Gipfel beginnt" comes first in the list and is the episode the card's play button
        // plays.
        val morgen = Podcast(SophoraId("podcast-morgen"), ExternalId("m"), null, "Der Morgen", null,
            listOf(episode("e1", "Der Gipfel beginnt"), episode("e2", "Davor")), image, null)
        val abend = Podcast(SophoraId("podcast-abend"), ExternalId("a"), null, "Der Abend", null,
            listOf(episode("e3", "Der Tag im Rückblick")), null, null)
        val events = mutableListOf<Any?>()
        // Every event from the sections, direct or through a wrapper, lands in events.
        val onEvent: (Any?) -> Any? = { events += it }
        val sections = PageScreenLambda(
            listOf(morgen, abend), EmptyPlayerTracking(), onEvent, app.feed.ui.ValueMapper(onEvent, 5),
            CallbackRouter(onEvent, 0), null, ItemEventMapper(onEvent, 2),
        )
        // A bare ComponentActivity hosts the content, so only these sections are composed.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                // Index 0 composes the card and index 1 the row. The lambda is called by hand with
                // the current composer and a changed value of 0.
                items(2) { index -> sections.invoke(this, index, currentComposer as Composer, 0) }
            }
        }
        // The first play button belongs to the card.
        compose.onAllNodesWithContentDescription("Audio abspielen")[0].performSemanticsAction(SemanticsActions.OnClick)
        // single() requires that the click sent exactly one event, a PlayPodcast inside
        // ProcessPlaybackEvent.
        val play = (events.single() as ProcessPlaybackEvent).playbackEvent as PlayPodcast
        assertEquals(SophoraId("podcast-morgen"), play.podcastId)
        assertEquals("e1", play.progressItem.id)
        // Of the two 1x1 variants, the small address goes into the played item.
        assertEquals("small.jpg", play.progressItem.imageUrl)
        // A tap on the podcast's title opens the podcast by its SophoraId.
        compose.onNodeWithText("Der Morgen").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(OpenPodcast(SophoraId("podcast-morgen")), events.last())
        compose.onNodeWithText("Der Tag im Rückblick").performSemanticsAction(SemanticsActions.OnClick)
        // The episode event carries the episode with its podcast's title and id.
        assertEquals(OpenEpisode(abend.episodes[0], "Der Abend", SophoraId("podcast-abend")), events.last())
    }

    @Test
    fun `the commute playlist's footer plays its live stream`() {
        // The live flag decides whether an item is treated as a live stream.
        fun item(guid: String, title: String, live: Boolean) = AudioNewsItem(
            "audio", "Redaktion", title, "https://news.example/$guid", null, "https://audio.example/$guid.mp3",
            TeaserImage(null, null, null, emptyMap()), null, guid, PlaybackProgress(0, 0), live, false, null,
        )
        val events = mutableListOf<Any?>()
        val onEvent: (Any?) -> Any? = { events += it }
        // The list holds one ordinary item and one live item.
        val footer = TeaserListContent(listOf(item("n1", "Nachrichten am Morgen", false), item("live", "Nachrichten 24", true)), Modifier, EmptyPlayerTracking(), onEvent, null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LazyColumn { item { footer.invoke(this, currentComposer as Composer, 0) } } }
        compose.onNodeWithText("Nachrichten 24").assertExists()
        // The ordinary item is not shown, only the live stream.
        compose.onNodeWithText("Nachrichten am Morgen").assertDoesNotExist()
        compose.onAllNodesWithContentDescription("Audio abspielen")[0].performSemanticsAction(SemanticsActions.OnClick)
        // The only event plays the live item's address and title, wrapped in ProcessPlaybackEvent.
        assertEquals(ProcessPlaybackEvent(PlayLiveStream("https://audio.example/live.mp3", "Nachrichten 24", null)), events.single())
    }
}
