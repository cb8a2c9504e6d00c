/*
 * Loads one story in coroutines on Dispatchers.Default, either by its details URL or, failing
 * that, by its id. Each result goes through updateDetail, which can merge recommendations into the
 * story's related items, posts the result to detail and resets hasUpdates. While hasUpdates is
 * active, it polls the repository once a minute for newer content. Only the first story value
 * received sends the NewsDetailOpened tracking event. That event uses the referrer left pending on
 * storyTrackingUseCase.
 */
package de.norrazo.interactor

import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.AppFeature
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.StoryContent
import de.norrazo.entities.story.StoryContentRelated
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.interactor.general.LiveDataOnActive
import de.norrazo.interactor.repositories.StoryRepository
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * When both are given, detailsUrl wins over id. With neither, an error is posted at construction.
 */
class StoryDetailUseCase(
    internal val storyRepository: StoryRepository,
    private val detailsUrl: String?,
    private val id: String?,
    internal val storyTrackingUseCase: StoryTrackingUseCase,
    internal val featureUseCase: FeatureUseCase,
) : CoroutineScope {

    private val _detail = MutableLiveData<AppResult<Story>>()
    val detail = _detail

    /**
     * Stays false until a result with a latestValue arrives. After that, later calls from refresh
     * never track again.
     */
    private var newsDetailOpenedWasTracked = AtomicBoolean(false)

    private var wasAlreadyActive = AtomicBoolean(false)

    override val coroutineContext: CoroutineContext by lazy { Dispatchers.Default }

    /**
     * Polling reads _detail.value. postValue applies a value only later on the main thread, so a
     * check finds no URL until the detail has been applied. In that case nothing is posted for
     * that round.
     */
    val hasUpdates = LiveDataOnActive<Boolean?>(this, null) {
        while (isActive) {
            // The first activation skips the update check; later activations check right away
            if (wasAlreadyActive.getAndSet(true)) {
                _detail.value?.latestValue?.updateCheckUrl?.let { updateCheckUrl ->
                    postValue(storyRepository.hasUpdates(updateCheckUrl).latestValue ?: false)
                }
            }
            // 60 * 1000 ms, so one check per minute.
            delay(60 * 1000)
        }
    }

    init {
        if (!detailsUrl.isNullOrBlank()) {
            // Recommendations are looked up by the last path segment of the details URL
            launch {
                val detail = storyRepository.getStoryDetail(detailsUrl)
                // For example, ".../news/abc123" gives "abc123". A trailing slash gives an empty
                // id.
                val id = detailsUrl.split("/").lastOrNull() ?: ""
                val recommendations = storyRepository.getRecommendations(id)
                updateDetail(detail, recommendations)
            }
            launch {
            }
        } else if (!id.isNullOrBlank()) {
            launch {
                val story = storyRepository.getStoryDetailById(id)
                // If the story has no id, null is passed, and updateDetail then leaves the items
                // unmerged.
                val recommendations = story.latestValue?.id?.let { storyRepository.getRecommendations(it) }
                updateDetail(story, result1 = recommendations)
            }
        } else {
            // Runs directly in init without a coroutine, and posts errors for both values.
            updateDetail(AppResult.Error("Can't find article without url or id"), AppResult.Error("Can't find recommendations without url or id"))
        }
    }

    /**
     * Re-fetches from the API and recomputes recommendations. An instance built only from an id
     * does nothing here.
     */
    suspend fun refresh() {
        if (!detailsUrl.isNullOrBlank()) {
            val detail = storyRepository.getStoryDetailFromApi(detailsUrl)
            val id = detailsUrl.split("/").lastOrNull() ?: ""
            val recommendations = storyRepository.getRecommendations(id)
            updateDetail(detail, recommendations)
        }
    }

    private fun updateDetail(result: AppResult<Story>, result1: AppResult<List<Story>>?) {
        var result = result
        // A null feature value counts as disabled.
        val featureOnResult = featureUseCase.hasFeature(AppFeature.SHOW_ATIFOS_RECOMMENDATIONS).value
        var newsintegrationResult: MutableList<StoryContent>? = null

        if (featureOnResult == true && result is AppResult.Success && result1 is AppResult.Success) { // integration of news allowed

           // Each existing StoryContentRelated item is swapped for one holding the recommendation
           // list. Other items keep their order.
           newsintegrationResult = (result as AppResult.Success).latestValue!!.items?.map {
                if (it is StoryContentRelated) {
                    StoryContentRelated(result1.latestValue!!, false)
                } else it
            }?.toMutableList()

            // With no related slot in the items, the recommendations are appended at the end. If
            // items is null, the list stays null and nothing is added.
            if (newsintegrationResult?.filterIsInstance<StoryContentRelated>().isNullOrEmpty() && newsintegrationResult != null) {
               newsintegrationResult.add(StoryContentRelated(result1.latestValue!!, false))
            }

            val resultWithNews = AppResult.Success(
                (result as AppResult.Success).latestValue!!.copy(items = newsintegrationResult))

            result = resultWithNews
        }


        _detail.postValue(result)
        // Freshly loaded content clears any pending update flag.
        hasUpdates.postValue(false)

        // A result without a value stops here, before the tracked flag is set. This lets a later
        // successful result still be tracked.
        val currentDetailsAfterUpdate = result.latestValue ?: return
        if (newsDetailOpenedWasTracked.compareAndSet(false, true)) {
            // Map the pending referrer to the tracking referrer of the event
            val referrer = when (val nextReferrer = storyTrackingUseCase.nextNewsDetailOpenedReferrer) {
                Referrer.Push -> CustomEvent.EventReferrer.BREAKINGPUSH
                Referrer.PremiumPush -> CustomEvent.EventReferrer.PREMIUMPUSH
                Referrer.PersonalizedPush -> CustomEvent.EventReferrer.PERSONALIZEDPUSH
                Referrer.Deeplink -> CustomEvent.EventReferrer.DEEP_LINK
                Referrer.Widget -> CustomEvent.EventReferrer.WIDGET
                is Referrer.AppScreen -> when (val screen = nextReferrer.screen) {
                    is Screen.StoryDetail -> CustomEvent.EventReferrer.ARTICLE
                    is Screen.AllNews -> CustomEvent.EventReferrer.NEWS_ALL
                    is Screen.StartPage -> CustomEvent.EventReferrer.START_PAGE(screen.position)
                    is Screen.Search -> CustomEvent.EventReferrer.SEARCH
                    is Screen.Favorites -> CustomEvent.EventReferrer.FAVORITES
                    else -> CustomEvent.EventReferrer.DEFAULT
                }
                Referrer.Unknown, Referrer.Reload, null -> CustomEvent.EventReferrer.DEFAULT
            }
            storyTrackingUseCase.track(CustomEvent.NewsDetailOpened(currentDetailsAfterUpdate, referrer))
            // Clearing the referrer keeps the next detail screen from reusing it.
            storyTrackingUseCase.nextNewsDetailOpenedReferrer = null
        }
    }


    /**
     * Holds the dependencies shared by instances. The URL and id are supplied per story.
     */
    class Provider(
        internal val storyRepository: StoryRepository,
        internal val storyTrackingUseCase: StoryTrackingUseCase,
        internal val featureUseCase: FeatureUseCase,
    )
}
