package ms

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.startup.InitializationProvider
import de.norrazo.ui.widgets.ImageWidgetReceiver
import de.norrazo.ui.widgets.NewsListHeroWidgetReceiver
import de.norrazo.ui.widgets.NewsListWidgetReceiver
import java.time.Duration
import network.api.ServerApis
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The three widgets as a home screen holds them: each, bound to its receiver of the manifest, gets the
 * update that Android sends and draws the home page's stories from the stand-in server: the image
 * widget the first story with its picture, the list widgets the stories (the quiz left out).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdateTest {

    private val server = ServerApis()

    @After
    fun stop() {
        server.stop()
        stopFirebase()
    }

    @Test
    fun eachWidgetDrawsTheHomeStoriesFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // The app's process, named after the package as on a phone (WorkManager, which runs the widgets' sessions,
        // runs work in the app's default process alone), and its providers: Firebase's, then the startup initializers.
        app.applicationInfo.processName = app.packageName
        startFirebase()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.norrazo.androidx-startup")

        // The home screen binds one widget of each receiver; Android asks the receiver to update it. (Robolectric hands
        // an explicit broadcast to every receiver whose filter takes its action too: a data address that no filter
        // takes keeps it to its receiver, as on a phone.)
        val manager = AppWidgetManager.getInstance(app)
        val receivers = listOf(ImageWidgetReceiver::class.java, NewsListHeroWidgetReceiver::class.java, NewsListWidgetReceiver::class.java)
        receivers.forEachIndexed { i, receiver ->
            val provider = ComponentName(app, receiver)
            shadowOf(manager).addBoundWidget(i + 1, AppWidgetProviderInfo().also { it.provider = provider })
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:${i + 1}")).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(i + 1)))
        }

        // What the widgets draw: topline and title of each story.
        val titles = listOf("Wintereinbruch im Süden", "Pokalsieg nach Elfmeterschießen", "Neue Brücke über den Rhein eröffnet",
            "Hafen meldet Rekordumschlag", "Gipfel berät über Klimaziele")
        waitUntil { (1..3).all { id -> texts(shownViews(manager, id)).size >= if (id == 1) 2 else 2 * titles.size } }
        val drawn = (1..3).map { id -> shownViews(manager, id) }
        assertEquals(listOf("Wetter", "Wintereinbruch im Süden"), texts(drawn[0]))
        for (views in drawn.drop(1)) assertEquals(titles, texts(views).filterIndexed { i, _ -> i % 2 == 1 })
        // And the image widget its story's picture from the server (thumb.png, 32 x 18).
        assertTrue(drawn[0].any { view ->
            ((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { it.width to it.height } == 32 to 18
        })
    }

    /** Runs the main thread's tasks until [done], for at most 60 seconds. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(100)
        }
    }

    private fun texts(views: List<View>) =
        views.filter { it is TextView && it.visibility == View.VISIBLE && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

    /** The views that the widget [id] shows on the home screen, list items included, in order. */
    private fun shownViews(manager: AppWidgetManager, id: Int): List<View> {
        val views = ArrayList<View>()
        fun walk(view: View) {
            views += view
            if (view is AdapterView<*> && view.adapter != null) {
                for (i in 0 until view.adapter.count) walk(view.adapter.getView(i, null, view))
            } else if (view is ViewGroup) {
                for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        shadowOf(manager).getViewFor(id)?.let(::walk)
        return views
    }
}
