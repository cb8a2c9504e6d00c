/*
 * Shows the commute playlist in a swipe-to-refresh list and turns taps into playback on the
 * activity-wide audio player. doBindings sets the toolbar title, builds an adapter whose three
 * callbacks route back into this fragment, and collects the view model's playlist items into the
 * list. Play-all or an item tap takes the latest playlist snapshot, converts each entry into
 * player info, and hands the list to the player's playlist manager, starting at the chosen index.
 * On non-tablet devices it may then hide the toolbar and navigate to the player screen.
 */
package de.norrazo.feature_commute_playlist

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.norrazo.R
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.audioplayer.AudioPlayerInfo
import de.norrazo.entities.audioplayer.AudioPlayerPlaylistInfo
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.AudioTrackingData
import de.norrazo.entities.story.PianoAudioTrackingData
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_commute_playlist.binders.CommutePlaylistAdapter
import de.norrazo.feature_commute_playlist.binders.CommutePlaylistListCollector
import de.norrazo.feature_common.extensions.toAudioDateAndTimeText
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import de.norrazo.feature_commute_playlist.databinding.FragmentCommutePlaylistBinding
import de.norrazo.presentation.audio_player.AudioPlayerViewModel
import de.norrazo.presentation.commute_playlist.CommutePlaylistViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale

class CommutePlaylistFragment :
    BaseToolbarFragment<CommutePlaylistViewModel, FragmentCommutePlaylistBinding>() {

    override val viewModel: CommutePlaylistViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_commute_playlist

    // data binding variable id of the view model
    override val viewModelResId: Int = 15

    /**
     * Scoped to the activity rather than this fragment, so player state outlives this screen and
     * is shared with other fragments of the same activity.
     */
    private val audioPlayerViewModel: AudioPlayerViewModel by sharedViewModel()

    override fun doBindings(binding: FragmentCommutePlaylistBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        viewModel.toolbarState.postValue(
            ToolbarState(
                false,
                false,
                StringResource.RealString(getString(R.string.commute_playlist_title))
            )
        )

        // collect suspends for as long as the view lifecycle scope is active, so no code after it
        // inside this launch would run; collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val scope = viewLifecycleOwner.lifecycleScope
            val swipeRefresh = binding.swipeRefresh
            val recyclerView = binding.rvCommutePlaylist
            val isPlayingOrBuffering = audioPlayerViewModel.isPlayingOrBuffering
            val currentPlayingAudioId = audioPlayerViewModel.currentPlayingAudioId
            val adapter = CommutePlaylistAdapter(
                scope = scope,
                onPlayAllClicked = ::onPlayAllClicked,
                onPlayLiveStreamClicked = ::onPlayLivestreamClicked,
                onCommutePlaylistAudioClicked = ::onCommutePlaylistAudioClicked
            )
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            // filterNotNull keeps null audio ids from reaching the collector, which receives the
            // list, the refresh widget and the player's playing-or-buffering state.
            viewModel.commutePlaylistItems.collect(
                CommutePlaylistListCollector(swipeRefresh, adapter, currentPlayingAudioId.filterNotNull(), isPlayingOrBuffering)
            )
        }

        // A refresh only asks the view model to fetch again; the new items reach the list through
        // the collection started above.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchCommutePlaylist()
        }
    }

    private fun onPlayAllClicked() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Index 0 starts playback at the first item of the playlist.
            playCommutePlaylist(indexToStartPlaylistAt = 0)
        }
    }

    private fun onPlayLivestreamClicked() {
        audioPlayerViewModel.playLiveStream(R.drawable.img_placeholder)
    }

    private fun onCommutePlaylistAudioClicked(indexToStartPlaylistAt: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            playCommutePlaylist(indexToStartPlaylistAt)
        }
    }

    /**
     * first() takes only the current snapshot, suspending until the flow has emitted once; later
     * updates do not change a playlist already submitted.
     */
    private suspend fun playCommutePlaylist(indexToStartPlaylistAt: Int) {
        viewModel.commutePlaylistItems.first().let { allPlaylistItems ->
            (binding as FragmentCommutePlaylistBinding?)?.swipeRefresh?.isRefreshing = false
            withContext(Dispatchers.Main) {
                // Each item becomes a success result; a missing image or date becomes an empty
                // string, and a present date is formatted as yyyy-MM-dd'T'HH:mm:ss in the German
                // locale for the tracking data.
                val playlist = allPlaylistItems.map { uiAudio ->
                    AppResult.Success(
                        AudioPlayerInfo(
                            audioId = uiAudio.id,
                            audioUrl = uiAudio.url,
                            teaserImageUrl = uiAudio.image ?: "",
                            topLine = uiAudio.date?.toAudioDateAndTimeText() ?: "",
                            title = uiAudio.title,
                            trackingData = (uiAudio.date?.let {
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMAN)
                                    .format(it)
                            } ?: "").let {
                                AudioTrackingData(
                                    pdt = it,
                                    sid = uiAudio.id,
                                    pianoTrackingData = PianoAudioTrackingData(
                                        title = uiAudio.title,
                                        url = uiAudio.url
                                    )
                                )
                            }
                        )
                    )
                }
                // The player's state is written directly here. It is minimized only when the
                // setting is exactly true, so null or false maximizes it. The playlist flag is set
                // and the list submitted before start is called with the index.
                audioPlayerViewModel.run {
                    _uiState.value =
                        if (settingsUseCase.startPodcastsMinimized.value == true) {
                            AudioPlayerViewModel.UIState.MINIMIZED
                        } else {
                            AudioPlayerViewModel.UIState.MAXIMIZED
                        }
                    _isPlaylist.value = true
                    audioPlayerPlayListManager.submitPlaylist(playlist.mapTo(ArrayList()) { AudioPlayerPlaylistInfo(it) })
                    audioPlayerPlayListManager.start(indexToStartPlaylistAt)
                }
                // Navigation happens only on non-tablet devices and when startPlayerMinimized is
                // not true, so a null value still navigates. The toolbar is hidden before the
                // player screen opens.
                if (appConfiguration.deviceType != DeviceType.TABLET
                    && viewModel.startPlayerMinimized.value != true
                ) {
                    toolbarViewModel.isVisible.value = false
                    viewModel.navigateTo(Screen.AudioPlayer)
                }
            }
        }
    }
}
