/*
 * Checks that FavoritesAdapter reports a view type per CompactStoryItemPresenter from its story's
 * type: an article row and a video row, in that order, must give the article and video favorites
 * layouts. The presenters are built over a real FavoritesUseCase and FeatureUseCase. Their
 * dependencies are hand-written objects: a repository that stores nothing and calls every story a
 * favorite, a proxy settings repository, an empty old-favorites provider and a feature provider.
 */
package de.norrazo.feature_common.ui.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.norrazo.R
import de.norrazo.entities.AppFeature
import de.norrazo.entities.favorites.Favorite
import de.norrazo.entities.podcast.PodcastInfo
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.scenes.Cropping
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.interactor.migration.FavoritesMigrationUseCase
import de.norrazo.interactor.providers.FeatureProvider
import de.norrazo.interactor.providers.OldFavoritesProvider
import de.norrazo.interactor.repositories.LocalFavoritesRepository
import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.presentation.topics.CompactStoryItemPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The rows of the favorites list: each favorited story type gets a favorites layout. */
@RunWith(RobolectricTestRunner::class)
class FavoritesAdapterTest {

    /**
     * Every write here does nothing and every read returns a fixed LiveData, an empty favorites
     * list or true for any isFavorite, so no presenter state depends on earlier calls or on call
     * order.
     */
    private val repository = object : LocalFavoritesRepository {
        override fun getFavorites(): LiveData<List<Favorite>> = MutableLiveData(emptyList())
        override fun insertOrUpdateFavorites(story: Story) {}
        override fun insertOrUpdateFavorites(podcast: PodcastInfo) {}
        override fun addRemoveFavorite(podcast: PodcastInfo) {}
        override fun deleteFavorite(story: Story) {}
        override fun deleteFavorite(podcast: PodcastInfo) {}
        override fun isFavorite(story: Story): LiveData<Boolean> = MutableLiveData(true)
        override fun isFavorite(podcast: PodcastInfo): LiveData<Boolean> = MutableLiveData(true)
    }

    // The migration only runs once the main looper idles, which this test never lets it do.
    private val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsRepository::class.java)) { _, _, _ -> null } as SettingsRepository

    /**
     * The migration gets an old-favorites provider whose list is empty, so it has no stories to
     * carry over.
     */
    private val favoritesUseCase = FavoritesUseCase(repository, FavoritesMigrationUseCase(settings, object : OldFavoritesProvider {
        override fun getOldFavorites() = arrayListOf<Story>()
    }))

    /**
     * isEnabled answers false for every AppFeature, so the presenters see every feature switched
     * off.
     */
    private val featureUseCase = FeatureUseCase(object : FeatureProvider {
        override fun isEnabled(feature: AppFeature) = false
    })

    private fun story(type: Story.StoryType) = Story(
        id = type.name, type = type, title = "Titel", topline = "Dachzeile", videoStreams = emptyList(),
        detailsUrl = "https://example.org/${type.name}.json", shareURL = null, detailsweb = null, firstSentence = null,
        items = null, images = null, teaserImage = null, firstFrameImage = null, nextStoryDetailUrl = null,
        breakingNews = false, updateCheckUrl = null, cropping = Cropping(emptyList(), emptyList(), emptyList(), null, null),
        date = null, tracking = null, videoTrackingData = null, charts = null, isPersonalized = false
    )

    @Test
    fun favoritedArticlesAndVideosGetTheirFavoritesLayouts() {
        val adapter = FavoritesAdapter()
        adapter.items = listOf(Story.StoryType.ARTICLE, Story.StoryType.VIDEO)
            .map { CompactStoryItemPresenter(story(it), favoritesUseCase, null, featureUseCase) }

        // Positions follow the order of the list: index 0 holds the article presenter and index 1
        // the video presenter.
        assertEquals(R.layout.item_article_favorites, adapter.getItemViewType(0))
        assertEquals(R.layout.item_video_favorites, adapter.getItemViewType(1))
    }
}
