package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.serialization.json.Json

class WidgetCache(context: Context) {
    /** Stores the given context in the current class instance. */
    val context: Context

    init {
        this.context = context
    }

    /** Stores the details for the latest news as serialized list. */
    val newsListKey: Preferences.Key<String> = stringPreferencesKey("news_list_cache")

    /** Stores the thumbnail and information of the first news for the image widget. */
    val imageWidgetKey: Preferences.Key<String> = stringPreferencesKey("image_widget_cache")

    /** Provides access to the simple key-value storage. */
    val Context.widgetCachePrefs: DataStore<Preferences> by
        preferencesDataStore(name = "de.norrazo.widgets.cache")

    /** Contains the format declarations for the underlying store serialization. */
    val json: Json =
        Json {
            // Accepts JSON that is not strictly formatted, such as unquoted string values.
            this.isLenient = true
            // Lets cache entries carrying fields that CachedNews lacks still decode, rather than
            // failing and being dropped as null.
            this.ignoreUnknownKeys = true
        }
}
