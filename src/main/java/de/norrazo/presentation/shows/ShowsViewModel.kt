/*
 * Loads the show list from the channel repository and turns each show into a ShowItem wired to one
 * shared Interactions object. It then publishes the rows, the loading and refreshing flags and the
 * error state as LiveData. The first load starts at construction, and later calls to loadShows
 * handle manual refreshes. Row taps become navigation to the video player or a details page
 * impression.
 */
package de.norrazo.presentation.shows

import de.norrazo.interactor.extensions.launchWithState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.norrazo.entities.ErrorState
import de.norrazo.entities.Show
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.tracking.ShowDetailsPI
import de.norrazo.entities.tracking.ShowPI
import de.norrazo.interactor.ShowsUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel

class ShowsViewModel(
    private val showsUseCase: ShowsUseCase
) : BaseToolbarViewModel() {
    var suspensionTime = System.currentTimeMillis()

    private val _shows: MutableLiveData<List<Show>?> = MutableLiveData()

    private val _showItems: MutableLiveData<List<ShowItem>?> = MutableLiveData()
    val showItems: MutableLiveData<List<ShowItem>?> = _showItems

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val loading: MutableLiveData<Boolean> = _loading

    private val _refreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val refreshing: MutableLiveData<Boolean> = _refreshing

    val errorState: MutableLiveData<ErrorState?> = MutableLiveData(ErrorState(false))

    /**
     * Every row shares this object. The three player actions differ only in the isPip and
     * playFromStart flags passed to Screen.VideoPlayer.
     */
    private val interactions = object : ShowItem.Interactions {
        override fun openShow(show: Show) {
            navigateTo(
                Screen.VideoPlayer(
                    show = show,
                    isPip = false,
                    playFromStart = false
                )
            )
        }

        override fun openShowPIP(show: Show) {
            navigateTo(
                Screen.VideoPlayer(
                    show = show,
                    isPip = true,
                    playFromStart = false
                )
            )
        }

        override fun onExpandClick() = with(pageImpression) { postValue(ShowDetailsPI) }

        override fun openLivestreamFromStart(show: Show) = navigateTo(
            Screen.VideoPlayer(
                show = show,
                isPip = false,
                playFromStart = true
            )
        )
    }

    override val initialToolbar: ToolbarState = ToolbarState(true, true)

    /**
     * Each value that reaches _shows posts ShowPI to pageImpression, so the first load and every
     * refresh both count as a page impression.
     */
    init {
        loadShows(false)
        pageImpression.addSource(_shows) {
            pageImpression.postValue(ShowPI)
        }
    }

    fun loadShows(isSwipeRefresh: Boolean) {
        // A swipe refresh reports progress through _refreshing, and any other load reports through
        // _loading.
        viewModelScope.launchWithState(if (isSwipeRefresh) _refreshing else _loading) {
            val result = showsUseCase.channelRepository.getShows()
            // Empty is handled like Success: the error is cleared, and latestValue, which may be
            // null, is published as both the shows and the rows.
            if (result is AppResult.Success || result is AppResult.Empty) {
                errorState.postValue(ErrorState(false))
                _shows.postValue(result.latestValue)
                val showItemList = ArrayList<ShowItem>()
                result.latestValue?.forEach { showItemList.add(ShowItem(it, interactions)) }
                _showItems.postValue(result.latestValue?.map { ShowItem(it, interactions) })
            } else if (result is AppResult.Error) {
                // The first flag is true when no shows are known yet. A null or empty current list
                // gives true and a non-empty list gives false, so an error after a good load keeps
                // it false.
                errorState.postValue(ErrorState(_shows.value?.isEmpty() != false,
                    result.errorType))
            }
        }
    }

}
