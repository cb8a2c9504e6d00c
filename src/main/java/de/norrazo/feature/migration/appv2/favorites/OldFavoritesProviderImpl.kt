/*
 * Reads favorites saved in the old database and turns them into Story objects. Each row's JSON
 * news string is parsed with Moshi and gets a recomputed external id before conversion. The
 * database and adapter are lazy, so nothing is built until getOldFavorites runs.
 */
package de.norrazo.feature.migration.appv2.favorites

import android.content.Context
import androidx.room.Room
import com.squareup.moshi.Moshi
import de.norrazo.entities.story.Story
import de.norrazo.framework_repositories.mapper.toStory
import de.norrazo.framework_repositories.network.models.News
import de.norrazo.interactor.providers.OldFavoritesProvider

class OldFavoritesProviderImpl(private val context: Context) : OldFavoritesProvider {
    private val database by lazy {
        Room.databaseBuilder(
            context,
            OldFavoritesDatabase::class.java,
            // DB_NAME
            "EnRqaJ4mMqOA1cS7"
        ).build()
    }

    private val newsAdapter by lazy {
        Moshi.Builder().build().adapter(News::class.java)
    }

    /**
     * Rows with a null or empty news string, or JSON that parses to null, are dropped. Room
     * queries on the main thread throw unless the builder allows them, and malformed JSON makes
     * Moshi throw out of this method.
     */
    override fun getOldFavorites(): ArrayList<Story> =
        database.favoritesDao().getAll().mapNotNullTo(ArrayList()) {
            it.newsString?.ifEmpty { null }?.let { favoriteAsNews ->
                newsAdapter.fromJson(favoriteAsNews)?.let { news ->

                    // use the first non-empty tracking cid, else the sophoraId, as externalId
                    val externalId = news.run {
                        // Example: cids [null, "", "a1"] and sophoraId "s9" give "a1". Null
                        // tracking leaves only sophoraId, and if every candidate is empty the
                        // external id is null. The row's own M_EXTERNAL_ID is not used.
                        tracking?.map { it.cid }.orEmpty() + listOf(sophoraId)
                    }.firstOrNull { !it.isNullOrEmpty() }
                    news.copy(externalId = externalId).toStory()
                }
            }
        }

}
