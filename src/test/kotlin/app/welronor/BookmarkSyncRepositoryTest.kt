package app.welronor

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.article.api.ArticleDetailApi
import app.article.api.SophoraApi
import app.article.ui.toArticleDetail
import app.bookmarks.BookmarkRepository
import app.config3.EmotionalReactionApi
import app.emotion2.EmotionalReactionResult
import app.holder.ConfigHolder
import app.json.PolymorphicJsonAdapterFactory
import app.pager.SettingsRepository
import app.progress.AudioProgressStore
import app.registry.TeaserTypeRegistry
import app.registry.TrackingTypeRegistry
import app.resource.ArticleFlagLinked
import app.store.StoreHolder
import app.store.StoreWrapper
import app.weltero.reactions.ComponentPair
import com.squareup.moshi.Moshi
import comments.ArticleCommentsApi
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase
import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.content.element.data.model.ApiContent
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionRequestBody
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.NewsServer

/**
 * The article's reaction block: while the reader hasn't allowed reactions the article passes on
 * unchanged; once allowed, the reader's reaction on the stand-in reaction server is mapped into it.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkSyncRepositoryTest {
    private val server = NewsServer().start().also { System.setProperty(ApiHosts.PROPERTY, it.url) }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val bookmarks = Room.inMemoryDatabaseBuilder(context, BookmarksDatabase::class.java).allowMainThreadQueries().build()
    private val progress = Room.inMemoryDatabaseBuilder(context, AudioProgressDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
        bookmarks.close()
        progress.close()
    }

    private val moshi = Moshi.Builder()
        .add(TeaserTypeRegistry.teaserTypes)
        .add(TrackingTypeRegistry.trackingTypes)
        .add(PolymorphicJsonAdapterFactory(ApiContent::class.java, emptyList<String>(), emptyList<Class<*>>(), null))
        .add(PolymorphicJsonAdapterFactory(ApiTopMedium::class.java, emptyList<String>(), emptyList<Class<*>>(), null))
        .build()

    private fun retrofit(base: String) = Retrofit.Builder().baseUrl(ApiHosts.baseUrl(base))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()

    @Test
    fun theReadersReactionIsMappedIntoTheArticleOnceAllowed() = runBlocking {
        val news = retrofit("https://news-portal.example/api4/")
        val reactions = retrofit("https://live.api-host.example/api/v1/").create(EmotionalReactionApi::class.java)
        val settings = SettingsRepository(context)
        val repository = BookmarkSyncRepository(
            StoreWrapper(news.create(ArticleDetailApi::class.java)), ConfigHolder(news.create(ArticleCommentsApi::class.java)),
            BookmarkRepository(bookmarks), StoreHolder(news.create(SophoraApi::class.java)), ComponentPair(reactions, null), settings,
            AudioProgressStore(app.progressdata.AudioProgressDatabase(progress)),
        )
        val article = news.create(ArticleDetailApi::class.java)
            .getArticleDetail(server.url + "/news-portal.example/api4/article/hafen-105.json").body()!!.toArticleDetail()
        reactions.postReaction("token", ApiEmotionalReactionRequestBody(article.externalId.value, "leser-1", 2, -1))

        assertEquals(ArticleFlagLinked(article), repository.syncBookmark(article).first())

        settings.getSettingsPrefs2(context).edit {
            it[settings.reactionsAllowedPref] = true
            it[settings.userIdPref] = "leser-1"
        }
        val synced = repository.syncBookmark(article).first() as ArticleFlagLinked
        assertEquals(article.copy(emotionalReaction = EmotionalReactionResult(2, -1, 100, 1L)), synced.data)
    }
}
