/*
 * Stores favorite stories and podcast episodes through the FavoritesDao and exposes them as
 * LiveData of domain Favorite objects. Writes and deletes run as fire-and-forget coroutines on
 * Dispatchers.IO, while reads come from DAO LiveData that is mapped row by row. Each row is a
 * Favorites record whose isPodcast flag decides whether it maps back to a PodcastInfo or a Story,
 * and images are kept as JSON strings through the row's adapters. Toggling a podcast reads the
 * current state once via observeForever on the main thread, then inserts or deletes.
 */
package de.norrazo.framework_repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import de.norrazo.entities.favorites.Favorite
import de.norrazo.entities.podcast.PodcastInfo
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.StoryImage
import de.norrazo.entities.story.scenes.Cropping
import de.norrazo.framework_repositories.db.FavoritesDb
import de.norrazo.framework_repositories.db.dao.FavoritesDao
import de.norrazo.framework_repositories.db.db_model.DBStoryImage
import de.norrazo.framework_repositories.db.db_model.Favorites
import de.norrazo.interactor.repositories.LocalFavoritesRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocalFavoritesRepositoryImpl(database: FavoritesDb) : LocalFavoritesRepository, CoroutineScope {
    /**
     * The context holds no Job, so each launch starts an unparented coroutine on the IO pool that
     * nothing here cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private val favoritesDao: FavoritesDao = database.favoritesDao()

    /**
     * Built once per repository. The map runs whenever the DAO LiveData emits, and a null or empty
     * list becomes a fresh empty list.
     */
    private val favorites: LiveData<List<Favorite>> = favoritesDao.getFavorites().map { dbFavorites: List<Favorites>? ->
        if (dbFavorites != null && dbFavorites.isNotEmpty()) {
            val favorites: ArrayList<Favorite> = ArrayList(dbFavorites.size)

            // Story rows restore the persisted text fields and images. An unreadable or null type
            // becomes UNKNOWN. Fields never written by insertOrUpdateFavorites, such as cropping,
            // video streams, tracking and date, get empty or null values.
            for (favorite in dbFavorites) {
                // Podcast rows rebuild PodcastInfo with empty strings or false for missing
                // columns. The teaser image JSON holds a DBStoryImage, and only its url is kept.
                favorites.add(if (favorite.isPodcast)
                    Favorite.FavoritePodcast(PodcastInfo(
                        sophoraId = favorite.podcastSophoraId ?: "",
                        externalId = favorite.externalId,
                        isLatest = favorite.isPodcastLatestEpisode ?: false,
                        episodeDateText = favorite.podcastEpisodeDateText ?: "",
                        topLine = favorite.topline ?: "",
                        title = favorite.title ?: "",
                        teaserImageUrl = favorite.storyImageAdapter.fromJson(favorite.teaserImageJson)?.url
                                ?: ""
                    ))
                else
                    Favorite.FavoriteStory(Story(
                        id = favorite.externalId,
                        type = favorite.storyTypeAdapter.fromJson(favorite.typeJson)
                            ?: Story.StoryType.UNKNOWN,
                        title = favorite.title,
                        topline = favorite.topline,
                        detailsUrl = favorite.detailsUrl,
                        shareURL = favorite.shareURL,
                        detailsweb = favorite.detailsweb,
                        firstSentence = favorite.firstSentence,
                        teaserImage = favorite.storyImageAdapter.fromJson(favorite.teaserImageJson)
                            ?.let { dbStoryImage ->
                                StoryImage(
                                    url = dbStoryImage.url,
                                    urlPortrait = dbStoryImage.urlPortrait,
                                    title = dbStoryImage.title,
                                    altText = dbStoryImage.altText
                                )
                            },
                        firstFrameImage = favorite.storyImageAdapter.fromJson(favorite.firstFrameImageJson)
                            ?.let { dbStoryImage ->
                                StoryImage(
                                    url = dbStoryImage.url,
                                    urlPortrait = dbStoryImage.urlPortrait,
                                    title = dbStoryImage.title,
                                    altText = dbStoryImage.altText
                                )
                            },
                        nextStoryDetailUrl = favorite.nextStoryDetailUrl,
                        breakingNews = favorite.breakingNews,
                        updateCheckUrl = favorite.updateCheckUrl,
                        cropping = Cropping(
                            scenes = emptyList(),
                            mainTexts = emptyList(),
                            sourceTexts = emptyList(), headerText = null, noSound = null
                        ), videoStreams = emptyList(), items = null, images = null, date = null,
                        tracking = null, videoTrackingData = null, charts = null, isPersonalized = false)))

            }

            return@map favorites
        } else {
            return@map ArrayList()
        }
    }

    /**
     * Returns the same shared LiveData on every call rather than starting a new query.
     */
    override fun getFavorites(): LiveData<List<Favorite>> = this.favorites

    /**
     * A story without an id is ignored, since there is no key to delete by.
     */
    override fun deleteFavorite(story: Story) {
        story.id?.let {
            launch { favoritesDao.deleteFavorite(externalId = it) }
        }
    }

    /**
     * Builds a Favorites row from the subset of story fields that is persisted. A null id becomes
     * an empty externalId and a null updateCheckUrl becomes an empty string. The isPodcast flag is
     * left at the row's default.
     */
    override fun insertOrUpdateFavorites(story: Story) {
        launch { favoritesDao.insertFavorite(favourite = Favorites().apply {
            this.externalId = story.id ?: ""
            this.typeJson = this.storyTypeAdapter.toJson(story.type)
            this.title = story.title
            this.topline = story.topline
            this.detailsUrl = story.detailsUrl
            this.shareURL = story.shareURL
            this.detailsweb = story.detailsweb
            this.firstSentence = story.firstSentence
            // The domain StoryImage is copied field by field into a DBStoryImage before JSON
            // encoding, and the reading map reverses this.
            this.teaserImageJson = this.storyImageAdapter.toJson(
                story.teaserImage?.let { teaserImage ->
                    DBStoryImage(
                        url = teaserImage.url,
                        urlPortrait = teaserImage.urlPortrait,
                        title = teaserImage.title,
                        altText = teaserImage.altText
                    )
                }
            )
            this.firstFrameImageJson = this.storyImageAdapter.toJson(
                story.firstFrameImage?.let { firstFrameImage ->
                    DBStoryImage(
                        url = firstFrameImage.url,
                        urlPortrait = firstFrameImage.urlPortrait,
                        title = firstFrameImage.title,
                        altText = firstFrameImage.altText
                    )
                }
            )
            this.nextStoryDetailUrl = story.nextStoryDetailUrl
            this.breakingNews = story.breakingNews
            this.updateCheckUrl = story.updateCheckUrl ?: ""
        }) }
    }

    /**
     * Stories without an id report a constant false that never updates. Otherwise the DAO query
     * result maps to true whenever a row exists.
     */
    override fun isFavorite(story: Story): LiveData<Boolean> {
        return story.id?.let { storyId ->
            favoritesDao.getFavorite(externalId = storyId).map {
                it != null
            }
        } ?: MutableLiveData(false)
    }

    /**
     * Runs on Main because LiveData.observeForever must be called on the main thread.
     */
    override fun addRemoveFavorite(info: PodcastInfo) {
        launch(Dispatchers.Main) {
            val favoriteState = isFavorite(info)
            // The observer detaches itself on its first value, so only the state at that moment
            // decides the toggle. True deletes and false inserts, each on a new IO coroutine.
            favoriteState.observeForever(object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    favoriteState.removeObserver(this)
                    if (value) {
                        deleteFavorite(info = info)
                    } else {
                        insertOrUpdateFavorites(info = info)
                    }
                }
            })
        }
    }

    override fun deleteFavorite(info: PodcastInfo) {
        launch { favoritesDao.deleteFavorite(externalId = info.externalId) }
    }

    /**
     * Emits true while a row with this externalId exists, following each emission of the DAO
     * LiveData.
     */
    override fun isFavorite(info: PodcastInfo): LiveData<Boolean> =
        favoritesDao.getFavorite(info.externalId).map {
            it != null
        }

    /**
     * Marks the row as a podcast and stores only the teaser URL inside a DBStoryImage, which the
     * read path unwraps back to a plain URL. Story-only columns stay unset.
     */
    override fun insertOrUpdateFavorites(info: PodcastInfo) {
        launch { favoritesDao.insertFavorite(favourite = Favorites().apply {
            this.isPodcast = true
            this.podcastSophoraId = info.sophoraId
            this.externalId = info.externalId
            this.isPodcastLatestEpisode = info.isLatest
            this.podcastEpisodeDateText = info.episodeDateText
            this.title = info.title
            this.topline = info.topLine
            this.teaserImageJson = this.storyImageAdapter.toJson(
                DBStoryImage(url = info.teaserImageUrl)
            )
        }) }
    }
}
