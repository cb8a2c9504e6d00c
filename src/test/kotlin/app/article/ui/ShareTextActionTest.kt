/*
 * Builds ArticleData that differs only in its share link and runs ShareTextAction against a
 * Robolectric activity, reading the started intent from the shadow activity. With a link, a
 * chooser must wrap an ACTION_SEND intent of type text/plain that carries the link; with null,
 * nothing may be started.
 */
package app.article.ui

import android.content.Intent
import app.action2.ArticleData
import app.media2.ExternalId
import app.media2.SophoraId
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing an article offers its share link as plain text; an article without one opens nothing. */
@RunWith(RobolectricTestRunner::class)
class ShareTextActionTest {
    /**
     * Every other field is fixed; shareUrl is the fifteenth argument.
     */
    private fun article(shareUrl: String?) = ArticleData(
        false, null, null, ExternalId("ext-1"), SophoraId("story-1"), "Title", null, null, null, null,
        false, null, emptyList<Any>(), null, shareUrl, null, null, TrackingEventReferrer.Default, null, null, null,
    )

    @Test
    fun sharesTheArticleLinkThroughAChooser() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ShareTextAction(article("https://www.norrazo.de/story-1.html"), activity, 0).invoke()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("https://www.norrazo.de/story-1.html", send.getStringExtra(Intent.EXTRA_TEXT))

        ShareTextAction(article(null), activity, 0).invoke()
        // nextStartedActivity already took the chooser above, so null here means the second invoke
        // started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
