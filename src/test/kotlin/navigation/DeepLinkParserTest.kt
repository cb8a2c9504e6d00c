package navigation

import android.content.Intent
import android.net.Uri
import app.link.ArticleDetail
import app.link.ExternalBrowser
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import link.LinkTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkParserTest {
    /** The link target as MainViewModel reads it from an intent's data. */
    private fun targetOf(intent: Intent) = LinkTarget(intent.data.toString(), TrackingEventReferrer.Widget)

    @Test
    fun anArticleLinkOfTheSiteOpensTheArticleFromTheApiAndOtherLinksTheBrowser() {
        val parser = DeepLinkParser()
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.norrazo.de/inland/wahl-100.html"))
        assertEquals(
            ArticleDetail("https://www.norrazo.de/api2u/inland/wahl-100.html", TrackingEventReferrer.Widget),
            parser.parse(targetOf(page)),
        )
        val api = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.norrazo.de/api2u/inland/wahl-100.json"))
        assertEquals(
            ArticleDetail("https://www.norrazo.de/api2u/inland/wahl-100.json", TrackingEventReferrer.Widget),
            parser.parse(targetOf(api)),
        )
        val other = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a.html"))
        assertEquals(ExternalBrowser("https://example.org/a.html"), parser.parse(targetOf(other)))
    }
}
