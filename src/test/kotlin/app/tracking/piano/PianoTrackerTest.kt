/*
 * Checks that PianoTracker forwards a ScreenView of TopPageScreen to Piano as a single
 * page.display event with the expected properties, and sends nothing for an ArticleDetail view.
 * With Dispatchers.Unconfined the events are already in the sink when the calls return, so they
 * are read right away without waiting.
 */
package app.tracking.piano

import app.flow3.FollowRepository
import app.flow4.ClientHolder
import app.pager.SettingsRepository
import app.tracking2.ArticleDetail
import app.tracking2.ScreenView
import app.tracking2.TopPageScreen
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PianoTrackerTest {

    @Test
    fun aTrackedScreenViewReachesPianoAsPageDisplayAndAnUntrackedOneDoesNot() {
        val context = RuntimeEnvironment.getApplication()
        val tracker = PianoTracker(context, FollowRepository(SettingsRepository(context), 0), ClientHolder(), Dispatchers.Unconfined)
        val piano = tracker.sink!!
        // Counting from here leaves out any events the tracker sent while it was starting.
        val before = piano.sentEvents.size

        tracker.onEvent(ScreenView(TopPageScreen))
        tracker.onEvent(ScreenView(ArticleDetail("a-1")))

        val sent = piano.sentEvents.drop(before)
        assertEquals(listOf("page.display"), sent.map { it.name })
        val properties = sent.single().properties.associate { it.name.key to it.value }
        assertEquals("App - Top", properties["page"])
        assertEquals("top_news", properties["tgp_content_id"])
        assertEquals(595936, properties["site_id"])
    }
}
