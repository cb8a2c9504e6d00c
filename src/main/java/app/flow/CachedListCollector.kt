package app.flow

import androidx.datastore.preferences.core.Preferences
import app.widget.CachedNews
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

/**
 * Maps raw widget preferences into parsed cache content for the downstream collector.
 */
class CachedListCollector(
    /** Collector that receives the parsed cache content. */
    private val downstream: FlowCollector<Any?>,
    /** Passes the cache instance which provides DataStore access. */
    private val cache: WidgetCache,
    /** Selects the cache entry to read: 0 for the image widget, otherwise the news list. */
    private val mode: Int,
) : FlowCollector<Preferences> {

    override suspend fun emit(widgetPrefs: Preferences) {
        when (mode) {
            0 -> {
                // parse and forward the cached image widget content
                val widgetThumbnail: String? = widgetPrefs[cache.imageWidgetKey]
                val downcastNewsContent: CachedNews? =
                    if (widgetThumbnail != null) {
                        // A malformed or incompatible cache entry becomes null instead of
                        // throwing, so the flow keeps running.
                        runCatching {
                            cache.json.decodeFromString<CachedNews>(widgetThumbnail)
                        }
                            .getOrNull()
                    } else {
                        null
                    }

                // Emits null both when the key is absent and when parsing failed.
                downstream.emit(downcastNewsContent)
            }
            else -> {
                // parse the whole news list
                val cachedList: String? = widgetPrefs[cache.newsListKey]
                val downcastNewsContentList: List<CachedNews>? =
                    if (cachedList != null) {
                        runCatching {
                            cache.json.decodeFromString<List<CachedNews>>(cachedList)
                        }
                            .getOrNull()
                    } else {
                        null
                    }

                // The news list mode never emits null: a missing or unreadable entry becomes an
                // empty list.
                downstream.emit(downcastNewsContentList ?: emptyList<CachedNews>())
            }
        }
    }
}
