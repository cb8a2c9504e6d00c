package ms

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.height
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dependency.AppComponent
import app.emotion3.ReceiverComponents
import app.events.DeepLinkIntentFactory
import app.flow.MappedFlow
import app.flow.WidgetCache
import app.widget.CachedNews
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import home.api.HomeApi
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import media.MediaRepository
import okhttp3.Request
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The app's Glance widget behind the three widget receivers; [kind] names the receiver's widget:
 * 0 the image news widget, 1 the news list with its hero teaser, 2 the news list.
 */
class WidgetFactory(val kind: Int) : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Each update loads the news anew; when the load fails, the widget shows the cached news.
        try {
            refresh(context)
        } catch (e: IOException) {
        } catch (e: HttpException) {
        }
        val news = news(context)
        val cached = news.first()
        // The image widget shows its story's picture, loaded before the widget is drawn.
        val images = if (kind == 0 && cached is CachedNews) listOfNotNull(image(context, cached)).toMap() else emptyMap()
        provideContent {
            val shown by news.collectAsState(cached)
            NewsContent(context, shown, images)
        }
    }

    /** Loads the home page's stories through the application component's news API into the widget cache. */
    suspend fun refresh(context: Context) {
        val retrofit = (ReceiverComponents.componentFor(context) as AppComponent).provider18.get() as Retrofit
        MediaRepository(retrofit.create(HomeApi::class.java), widgetCache(context)).updates(true).collect { }
    }

    /** The story's 16:9 picture (else its square one) through the component's HTTP client, under its address; null if it can't be had. */
    private suspend fun image(context: Context, story: CachedNews): Pair<String, Bitmap>? {
        val url = story.imageUrl16x9 ?: story.imageUrl1x1 ?: return null
        val retrofit = (ReceiverComponents.componentFor(context) as AppComponent).provider18.get() as Retrofit
        return withContext(Dispatchers.IO) {
            try {
                retrofit.callFactory().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.takeIf { response.isSuccessful }?.byteStream()?.let(BitmapFactory::decodeStream)?.let { url to it }
                }
            } catch (e: IOException) {
                null
            }
        }
    }

    /** What the widget shows, as the cache holds it: the image widget's one story (or null), the list widgets' stories. */
    @Suppress("UNCHECKED_CAST")
    fun news(context: Context): Flow<Any?> {
        val cache = widgetCache(context)
        return MappedFlow(with(cache) { cache.context.widgetCachePrefs }.data, cache, if (kind == 0) 0 else 1) as Flow<Any?>
    }

    @Composable
    private fun NewsContent(context: Context, shown: Any?, images: Map<String, Bitmap>) {
        val stories = when (shown) {
            is CachedNews -> listOf(shown)
            is List<*> -> shown.filterIsInstance<CachedNews>()
            else -> emptyList()
        }
        LazyColumn {
            items(stories.size) { index ->
                val story = stories[index]
                // The list widget's hero is its first story, set larger.
                val hero = kind != 2 && index == 0
                val open = DeepLinkIntentFactory(context).createWidgetIntent(story.detailUrl, TrackingEventReferrer.Widget)
                Column(GlanceModifier.fillMaxWidth().padding(8.dp).clickable(actionStartActivity(open))) {
                    val image = (story.imageUrl16x9 ?: story.imageUrl1x1)?.let { images[it] }
                    if (image != null) {
                        Image(ImageProvider(image), story.altText, GlanceModifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop)
                    }
                    Text(story.topLine, style = TextStyle(fontSize = 12.sp))
                    Text(story.title, style = TextStyle(fontSize = if (hero) 18.sp else 14.sp, fontWeight = FontWeight.Bold))
                }
            }
        }
    }

    companion object {
        private val caches = HashMap<Context, WidgetCache>()

        /** The application's one widget cache: its store may stand only once per file in a process. */
        @JvmStatic
        fun widgetCache(context: Context): WidgetCache = synchronized(caches) {
            caches.getOrPut(context.applicationContext) { WidgetCache(context.applicationContext) }
        }
    }
}
