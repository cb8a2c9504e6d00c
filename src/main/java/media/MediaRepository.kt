package media

import androidx.datastore.preferences.core.edit
import app.flow.MappedFlow
import app.flow.WidgetCache
import app.widget.CachedNews
import de.norrazo.functionality.teaser.data.model.ApiTeaserType.ApiNewsStoryTeaser
import home.api.HomeApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.encodeToString
import retrofit2.HttpException

/**
 * The widgets' news: the home page's stories, kept in the widget cache that the widgets read
 * (the whole list for the news list widgets, the first story for the image widget).
 */
class MediaRepository(private val homeApi: HomeApi, private val cache: WidgetCache) {

    /**
     * Emits the stories once: with [refresh] loaded from the news API and written into the cache,
     * else as the cache holds them. A failed request throws, and the cache keeps what it held.
     */
    fun updates(refresh: Boolean): Flow<List<CachedNews>> = flow {
        val prefs = with(cache) { cache.context.widgetCachePrefs }
        if (!refresh) {
            @Suppress("UNCHECKED_CAST")
            emit(MappedFlow(prefs.data, cache, 1).first() as List<CachedNews>)
            return@flow
        }
        val response = homeApi.loadTopNews()
        val news = response.body()?.news ?: throw HttpException(response)
        // Only the stories can open an article; other teasers (videos, quizzes, embeds) stay out.
        val stories = news.filterIsInstance<ApiNewsStoryTeaser>().mapNotNull { story ->
            val id = story.sophoraId ?: story.externalId ?: return@mapNotNull null
            val title = story.title ?: return@mapNotNull null
            val detailUrl = story.detailLink ?: story.shareUrl ?: return@mapNotNull null
            val variants = story.teaserImage?.imageVariants
            CachedNews(id, story.topLine.orEmpty(), title, variants?.image1x1small, variants?.image16x9small,
                story.teaserImage?.alttext, detailUrl)
        }
        prefs.edit { store ->
            store[cache.newsListKey] = cache.json.encodeToString(stories)
            val first = stories.firstOrNull()
            if (first != null) store[cache.imageWidgetKey] = cache.json.encodeToString(first) else store.remove(cache.imageWidgetKey)
        }
        emit(stories)
    }
}
