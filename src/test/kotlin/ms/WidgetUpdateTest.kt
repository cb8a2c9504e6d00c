package ms

import android.appwidget.AppWidgetHostView
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.runComposition
import app.widget.CachedNews
import de.norrazo.App
import de.norrazo.ui.widgets.ImageWidgetReceiver
import de.norrazo.ui.widgets.NewsListHeroWidgetReceiver
import de.norrazo.ui.widgets.NewsListWidgetReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Updates the three widgets, as their receivers hold them under the app's component, from the
 * stand-in server, and checks what each shows: the image widget the first home story, the list
 * widgets the home page's stories (its quiz left out).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdateTest {

    private val server = ServerApis()

    @After
    fun stop() = server.stop()

    @Test
    fun eachWidgetShowsTheHomeStoriesFromTheServer() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as App
        val widgets = listOf(ImageWidgetReceiver(), NewsListHeroWidgetReceiver(), NewsListWidgetReceiver())
            .map { it.glanceAppWidget as WidgetFactory }
        // nothing is cached before the first update
        assertNull(widgets[0].news(context).first())
        assertEquals(emptyList<CachedNews>(), widgets[2].news(context).first())

        widgets[1].refresh(context)

        val breaking = widgets[0].news(context).first() as CachedNews
        assertEquals("Wetter" to "Wintereinbruch im Süden", breaking.topLine to breaking.title)
        assertEquals("${server.url}/news-portal.example/api4/article/wintereinbruch-103.json", breaking.detailUrl)
        val titles = listOf("Wintereinbruch im Süden", "Pokalsieg nach Elfmeterschießen", "Neue Brücke über den Rhein eröffnet",
            "Hafen meldet Rekordumschlag", "Gipfel berät über Klimaziele")
        for (widget in widgets.drop(1)) {
            @Suppress("UNCHECKED_CAST")
            assertEquals(titles, (widget.news(context).first() as List<CachedNews>).map { it.title })
        }
        // what the widgets draw: topline and title of each story
        assertEquals(listOf("Wetter", "Wintereinbruch im Süden"), shownTexts(widgets[0], context))
        assertEquals(titles, shownTexts(widgets[2], context).filterIndexed { i, _ -> i % 2 == 1 })
        // and the image widget its story's picture from the server (thumb.png, 32 x 18)
        assertTrue(shownViews(widgets[0], context).any { view ->
            ((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { it.width to it.height } == 32 to 18
        })
    }

    /** The texts a widget draws: its composed RemoteViews applied, list items included, in order. */
    @OptIn(ExperimentalGlanceApi::class)
    private suspend fun shownTexts(widget: WidgetFactory, context: App): List<String> = shownViews(widget, context)
        .filter { it is TextView && it.visibility == View.VISIBLE && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

    @OptIn(ExperimentalGlanceApi::class)
    private suspend fun shownViews(widget: WidgetFactory, context: App): List<View> =
        views(widget.runComposition(context).first().apply(context, AppWidgetHostView(context)))

    private fun views(root: View): List<View> {
        val views = ArrayList<View>()
        fun walk(view: View) {
            views += view
            if (view is AdapterView<*> && view.adapter != null) {
                for (i in 0 until view.adapter.count) walk(view.adapter.getView(i, null, view))
            } else if (view is ViewGroup) {
                for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(root)
        return views
    }
}
