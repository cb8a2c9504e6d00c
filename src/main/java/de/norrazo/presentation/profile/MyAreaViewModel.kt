/*
 * Backs the user's personal area screen: the last two favorites, the selected regions as text,
 * start page and article sorting settings, and debug details such as the pseudo user id and the
 * push token. Most values are LiveData shared with the settings use case, so changes made here
 * reach other observers of those settings. The push token starts as an empty string and is
 * replaced once Firebase returns one. Story clicks and the region-selector button go through
 * interactions, which set the referrer and toolbar before navigating. selectSorting either applies
 * a sorting or asks the UI to show the personalization dialog.
 */
package de.norrazo.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.firebase.messaging.FirebaseMessaging
import de.norrazo.entities.AppFeature
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.StartPage
import de.norrazo.entities.story.Story
import de.norrazo.entities.tracking.MyAreaPI
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.podcast.EpisodeUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.general.SingleLiveEvent
import de.norrazo.presentation.topics.CompactStoryItemPresenter

class MyAreaViewModel(
    val settingsUseCase: SettingsUseCase,
    favoritesUseCase: FavoritesUseCase,
    featureUseCase: FeatureUseCase,
    val episodeUseCase: EpisodeUseCase
) : BaseToolbarViewModel() {
    override var referrer: Referrer = Referrer.Unknown
    override val initialPageImpression = MyAreaPI
    /**
     * Supplied by the use case, which limits it to the last two favorites.
     */
    val favorites = favoritesUseCase.lastTwoFavorites
    val myRegionsText: LiveData<String>
    val startPage: MutableLiveData<StartPage> = settingsUseCase.startPage
    val sortingSelected: MutableLiveData<ArticleSorting> = settingsUseCase.articleSorting
    /**
     * Starts as phone; nothing in this class changes it.
     */
    val isPhone: MutableLiveData<Boolean> = MutableLiveData(true)
    val displayPersonalizationDialog: SingleLiveEvent<Void> = SingleLiveEvent()
    val firebaseId = settingsUseCase.pseudoUserId
    val isDebug = featureUseCase.hasFeature(AppFeature.DEV_OPTIONS)

    val fcmToken: LiveData<String>
    /**
     * Starts empty so observers get a string before Firebase answers.
     */
    private val _fcmToken = MutableLiveData<String>("")

    override val initialToolbar: ToolbarState
        get() = ToolbarState(
            true,
            true,
            StringResource.LocalizedString(2)
        )

    init {
        fcmToken = _fcmToken
        FirebaseMessaging.getInstance().token.addOnSuccessListener { it ->
            _fcmToken.postValue(it ?: "") // Token might be null
        }
        // Joins the region names, e.g. regions "North" and "South" become "North, South", and
        // updates whenever the selection changes.
        myRegionsText = settingsUseCase.selectedRegions.map { regions -> regions.joinToString(", ") { it.name } }
    }

    val interactions = object : CompactStoryItemPresenter.Interactions {
        override fun openDetail(story: Story) {
            // The referrer is stored before navigating, so the opened screen is attributed to
            // favorites.
            val referrer = Referrer.AppScreen(Screen.Favorites)
            this@MyAreaViewModel.referrer = referrer
            this@MyAreaViewModel.toolbarState.value = ToolbarState(false)
            // Stories with no matching screen are ignored after the referrer and toolbar have
            // already changed.
            Screen.getScreenForStory(story)?.let { navigateTo(it) }
        }

        override fun openRegionsSelector() {
            navigationEvent.postValue(Screen.MyRegionSelection)
        }
    }

    fun selectSorting(sorting: ArticleSorting) {
        // Chooses by enum position: 0 stores the sorting and switches personalized push off. 1
        // stores nothing and only fires the dialog event. Any other position does nothing.
        when (sorting.ordinal) {
            0 -> {
                sortingSelected.value = sorting
                // clear personalized push enabled, if user has opt out
                settingsUseCase.personalizedPushEnabled.value = false
            }
            1 -> {
                // SingleLiveEvent<Void> carries no payload; setting null just fires the event.
                displayPersonalizationDialog.value = null
            }
        }
    }
}
