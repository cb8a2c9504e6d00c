/*
 * Hosts the navigation graph, toolbar and audio player overlays, and links them to several view
 * models. onCreate builds the graph with a start destination chosen by startDestination, then
 * registers LiveData observers for settings, pending navigation, dialog triggers and player state,
 * and starts an asynchronous connection to BackgroundAudioService whose callback stores a
 * MediaControllerCompat. A start-page change either replaces the graph at once or, while
 * MyAreaFragment is shown, sets shouldUpdateNavGraph so that onSupportNavigateUp applies it later.
 * Back presses close a maximized player before navigating up. Lifecycle callbacks pass intents to
 * IntentHandler, mute story sound on leaving, and pause playback and disconnect the browser on
 * destruction.
 */
package de.norrazo.ui.main

import android.content.ComponentName
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import de.norrazo.feature_common.utils.SliderPosition as MediaBrowserCompatUtils
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.slider.BaseOnSliderTouchListener
import com.google.android.material.slider.Slider
import de.norrazo.R
import de.norrazo.databinding.ActivityMainBinding
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.navigation.NavigationHandler
import de.norrazo.entities.settings.StartPage
import de.norrazo.feature_audio_player.BackgroundAudioService
import de.norrazo.feature_common.handlers.IntentHandler
import de.norrazo.feature_common.providers.AppConfiguration
import de.norrazo.feature_common.ui.general.BaseActivity
import de.norrazo.feature_profile.MyAreaFragment
import de.norrazo.interactor.storyplayer.StorySoundUseCase
import de.norrazo.presentation.audio_player.AudioPlayerViewModel
import de.norrazo.presentation.main.MainActivityViewModel
import de.norrazo.presentation.toolbar.ToolbarViewModel
import de.norrazo.ui.push_dialog.PushDialogFragment
import de.norrazo.ui.rating_dialog.RatingDialogFragment
import de.norrazo.ui.video_settings_dialog.VideoSettingsDialogFragment
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToLong
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MainActivity : BaseActivity<MainActivityViewModel, ActivityMainBinding>() {
    override val viewModel: MainActivityViewModel by viewModel()
    val playerViewModel: AudioPlayerViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_main
    override val viewModelResId: Int = 15
    private val storySoundUseCase: StorySoundUseCase by inject()
    private val toolbarViewModel: ToolbarViewModel by viewModel()
    private val appConfiguration: AppConfiguration by lazy { AppConfiguration(this) }
    /**
     * Resolved on first access with this activity and the current navController, so it must not be
     * read before setContentView has created the nav host.
     */
    override val navigationHandler: NavigationHandler by inject { parametersOf(this, navController) }
    /**
     * Built on top of navigationHandler, so resolving it also resolves the navigation handler.
     */
    private val intentHandler: IntentHandler by inject { parametersOf(navigationHandler) }
    /**
     * Last known playback position, taken from the _currentPosition observer or a finished slider
     * drag; it is the "from" value passed to trackAudioSeek.
     */
    var previousPosition: Long = 0
    /**
     * Set while a start-page change is waiting for the user to leave MyAreaFragment; it is atomic
     * so that onSupportNavigateUp can read and clear it in one step.
     */
    var shouldUpdateNavGraph = AtomicBoolean(false)

    /**
     * Looked up again on every access, so each caller gets the controller of the current nav host
     * fragment.
     */
    val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    override fun onBackPressed() {
        if (playerViewModel._uiState.value == AudioPlayerViewModel.UIState.MAXIMIZED) {
            binding.playerViewModel?.closePlayer()
        } else {
            onSupportNavigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the navigation graph with the configured start destination
        navController.apply {
            // The start destination is applied before setGraph, so the first screen shown already
            // follows the start-page setting; if startPage has no value yet, the graph keeps the
            // start destination declared in its resource.
            val graph = navInflater.inflate(R.navigation.default_graph)
            viewModel.startPage.value?.let {
                graph.setStartDestination(startDestination(it))
            }
            setGraph(graph, null)
        }
        Locale.setDefault(Locale.GERMANY)

        // Set up the toolbar
        binding.appBar.toolbar.also { toolbar ->
            setSupportActionBar(toolbar)
            binding.toolbarViewModel = toolbarViewModel
            toolbarViewModel.isBackButtonEnabled.observe(this, { enabled ->
                supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
                supportActionBar?.setDisplayShowHomeEnabled(enabled)
            })
        }

        // When notifications are blocked at system level, all three push settings are posted as
        // false, so the app's settings agree with the system.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            viewModel.apply {
                settingsUseCase.pushGongEnabled.postValue(false)
                settingsUseCase.premiumPushEnabled.postValue(false)
                settingsUseCase.breakingNewsPushEnabled.postValue(false)
            }
        }

        // Update the start destination when the start page setting changes
        viewModel.startPage.observe(this, { startPage ->
            navController.apply {
                val graph = graph
                val startDestination = startDestination(startPage)
                // Only an actual change replaces the graph, because setGraph resets the back stack
                // to the start destination.
                if (startDestination != graph.startDestinationId) {
                    graph.setStartDestination(startDestination)
                    // While the profile area is shown, replacing the graph is deferred to onSupportNavigateUp
                    val currentClassName = (currentDestination as? FragmentNavigator.Destination)?.className
                    // Replacing the graph now would throw the user out of the profile area, so the
                    // change is only recorded and applied on the next up navigation.
                    if (currentClassName == MyAreaFragment::class.java.name) {
                        shouldUpdateNavGraph.set(true)
                    } else {
                        setGraph(graph, null)
                    }
                }
            }
        })

        viewModel.pendingNavigationTarget.observe(this, Observer { pendingNavigationTarget ->
            if (pendingNavigationTarget != null) {
                // Clears the shared target first, so a later delivery of the same LiveData value,
                // for example after recreation, arrives as null and does not navigate a second
                // time.
                viewModel.pendingNavigationUseCase.pendingNavigationTarget.postValue(null)
                navigationHandler.navigateTo(pendingNavigationTarget.screen, pendingNavigationTarget.referrer)
            }
        })

        /** Connect to BackgroundAudioService */
        mediaBrowserCompat =
                MediaBrowserCompat(
                    this,
                    ComponentName(this, BackgroundAudioService::class.java),
                    mediaBrowserCompatConnectionCallback,
                    intent?.extras
                ).apply {
                    connect()
                }

        viewModel.appStarts.observe(this, Observer {
            // The rating dialog appears only when the start count equals the configured threshold
            // exactly, for example on the fifth start if displayFeedback holds 5, and not on later
            // starts.
            if (it == viewModel.displayFeedback.value) {
                // The tag check stops a second copy, because the FragmentManager restores a dialog
                // that is already showing when the activity is recreated.
                if (supportFragmentManager.findFragmentByTag("ratingDialog") == null) {
                    val ratingDialog = RatingDialogFragment().also { it.isCancelable = false }
                    ratingDialog.show(supportFragmentManager, "ratingDialog")
                }
            }
        })

        viewModel.appStartsAfterUpdate320.observe(this, Observer {
            if (it == viewModel.displayPushDialog.value) {
                if (supportFragmentManager.findFragmentByTag("pushDialog") == null) {
                    // Besides the count match and the tag check, the dialog is skipped once the
                    // view model reports the push dialog as finished.
                    if (!viewModel.pushDialogFinished) {
                        val pushDialog = PushDialogFragment().also { it.isCancelable = false }
                        pushDialog.show(supportFragmentManager, "pushDialog")
                    }
                }
            }
        })

        viewModel.shouldShowVideoQualityDialog.observe(this, Observer { showDialog ->
            if (showDialog) {
                if (supportFragmentManager.findFragmentByTag("videoSettingsDialog") == null) {
                    // Not cancelable, so the user has to leave it through its own controls.
                    val videoSettingsDialog = VideoSettingsDialogFragment().also { it.isCancelable = false }
                    videoSettingsDialog.show(supportFragmentManager, "videoSettingsDialog")
                }
            }
        })

        binding.playerViewModel = playerViewModel

        // Observe LiveData to update the UI
        playerViewModel._length.observe(this, { length ->
            binding.podcastPlayerOverlayContainer.slider.valueTo = length.toFloat()
        })

        playerViewModel._currentPosition.observe(this, { position ->
            MediaBrowserCompatUtils.setPosition(binding.podcastPlayerOverlayContainer.slider, position)
            previousPosition = position
        })

        playerViewModel._isPlaying.observe(this, { isPlaying ->
            if (isPlaying) {
                binding.miniPlayerOverlayContainer.lottieAnimationView.playAnimation()
            } else {
                binding.miniPlayerOverlayContainer.lottieAnimationView.apply {
                    pauseAnimation()
                    // Resetting progress puts the equalizer animation back on its first frame
                    // while playback is paused.
                    progress = 0f
                }
            }
        })

        playerViewModel._uiState.observe(this, { state ->
            when (state) {
                AudioPlayerViewModel.UIState.CLOSED -> {
                    binding.podcastPlayerOverlayContainer.root.visibility = View.GONE
                    binding.miniPlayerOverlayContainer.root.visibility = View.GONE
                }
                AudioPlayerViewModel.UIState.MINIMIZED -> {
                    binding.podcastPlayerOverlayContainer.root.visibility = View.GONE
                    binding.miniPlayerOverlayContainer.root.visibility = View.VISIBLE
                }
                AudioPlayerViewModel.UIState.MAXIMIZED -> {
                    // On tablets the full player is an overlay shown together with the mini
                    // player; on phones the player opens as its own destination with the toolbar
                    // hidden.
                    if (appConfiguration.deviceType == DeviceType.TABLET) {
                        binding.podcastPlayerOverlayContainer.root.visibility = View.VISIBLE
                        binding.miniPlayerOverlayContainer.root.visibility = View.VISIBLE
                    } else {
                        binding.miniPlayerOverlayContainer.root.visibility = View.GONE
                        toolbarViewModel.updateState(ToolbarState.NoToolbar)
                        // Navigates every time the state becomes MAXIMIZED, which back presses
                        // undo through closePlayer.
                        navController.navigate(R.id.action_audioPlayerFragment, null)
                    }
                }
                else -> {}
            }
        })

        // The overlay controls are wired only on tablets, the only case where the overlay is made
        // visible.
        if (appConfiguration.deviceType == DeviceType.TABLET) {
            // Set up click listeners
            binding.podcastPlayerOverlayContainer.let {
                it.closeButton.setOnClickListener {
                    playerViewModel.closePlayer()
                }
                it.playPauseIcon.setOnClickListener {
                    playerViewModel.audioPlayerManager.togglePlayPause()
                }
                it.ivPrevious.setOnClickListener {
                    playerViewModel.audioPlayerPlayListManager.playPrevious()
                }
                it.ivNext.setOnClickListener {
                    playerViewModel.audioPlayerPlayListManager.playNext()
                }
                it.seekBackIcon.setOnClickListener {
                    // Seeks back 15 seconds and forward 30 seconds, matching the two seek icons.
                    playerViewModel.seekBySeconds(-15)
                }
                it.seekForwardIcon.setOnClickListener {
                    playerViewModel.seekBySeconds(30)
                }
                // Playlists show previous and next buttons, single tracks show the seek buttons;
                // the two pairs are never visible together.
                playerViewModel._isPlaylist.observe(this, { isPlaylist ->
                    it.ivPrevious.visibility = if (isPlaylist) View.VISIBLE else View.GONE
                    it.ivNext.visibility = if (isPlaylist) View.VISIBLE else View.GONE
                    it.seekBackIcon.visibility = if (!isPlaylist) View.VISIBLE else View.GONE
                    it.seekForwardIcon.visibility = if (!isPlaylist) View.VISIBLE else View.GONE
                })
                playerViewModel._playlistHasPrevious.observe(this, { itHasPrevious ->
                    it.ivPrevious.isEnabled = itHasPrevious
                })
                playerViewModel._playlistHasNext.observe(this, { itHasNext ->
                    it.ivNext.isEnabled = itHasNext
                })
                it.speedTextView.setOnClickListener {
                    playerViewModel.nextSpeed()
                }
                it.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    var wasPlayingBeforeSeek = false
                    override fun onStartTrackingTouch(slider: Slider) {
                        // Remembers whether audio was playing, so the end of the drag resumes only
                        // what the drag paused.
                        wasPlayingBeforeSeek = playerViewModel._isPlaying.value == true
                        playerViewModel.audioPlayerManager.pause()
                        playerViewModel.trackAudioSeek(previousPosition, previousPosition, null)
                    }

                    override fun onStopTrackingTouch(slider: Slider) {
                        // The slider value is a float; rounding turns, say, 62345.6 into 62346. If
                        // previousPosition was 40000 the seek is tracked as forward (true), then
                        // playback jumps there and previousPosition is updated.
                        val newPosition = slider.value.roundToLong()
                        playerViewModel.trackAudioSeek(previousPosition, newPosition, newPosition > previousPosition)
                        playerViewModel.audioPlayerManager.seekTo(newPosition)
                        previousPosition = newPosition
                        if (wasPlayingBeforeSeek)
                            playerViewModel.audioPlayerManager.play()
                    }
                })
            }
        }

        binding.miniPlayerOverlayContainer.apply {
            lottieAnimationView.addLottieOnCompositionLoadedListener {
                // The "**" key path matches every layer, so the whole animation is tinted with the
                // mini-player foreground color once the composition has loaded.
                lottieAnimationView.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR
                ) {
                    ContextCompat.getColor(this@MainActivity, R.color.podcast_mini_player_foreground)
                }
            }
            root.setOnClickListener {
                val newState = AudioPlayerViewModel.UIState.MAXIMIZED
                // On tablets a tap toggles: when the full overlay is visible the player shrinks to
                // MINIMIZED, otherwise it grows to MAXIMIZED. Phones always maximize.
                if (appConfiguration.deviceType == DeviceType.TABLET) {
                    if (binding.podcastPlayerOverlayContainer.root.visibility == View.VISIBLE) {
                        playerViewModel._uiState.value = AudioPlayerViewModel.UIState.MINIMIZED
                    } else {
                        playerViewModel._uiState.value = newState
                    }
                } else {
                    playerViewModel._uiState.value = newState
                }
            }
        }
    }

    /**
     * Created in onCreate and disconnected in onDestroy; the controller stays null until the
     * connection callback runs.
     */
    var mediaBrowserCompat: MediaBrowserCompat? = null
    var mediaControllerCompat: MediaControllerCompat? = null

    private val mediaBrowserCompatConnectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            try {
                // If the browser has not been assigned yet, the callback returns without creating
                // a controller.
                val mediaBrowserCompatToken = mediaBrowserCompat?.sessionToken ?: return
                mediaControllerCompat = MediaControllerCompat(
                    this@MainActivity,
                    mediaBrowserCompatToken
                )
                // MediaControllerCompat.getMediaController(this) reads the controller back from
                // this decor view tag, which onDestroy relies on.
                window.decorView.setTag(R.id.media_controller_compat_view_tag, mediaControllerCompat)
                // Also registers a platform MediaController built from the same session token with
                // the activity.
                this@MainActivity.setMediaController(mediaControllerCompat?.let {
                    MediaController(this@MainActivity, it.sessionToken.token as MediaSession.Token)
                })
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation or other configuration change destroys the activity without pausing; only a
        // real finish pauses playback that is still running.
        if (!isChangingConfigurations) {
            MediaControllerCompat.getMediaController(this)?.let {
                if (it.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                    MediaControllerCompat.getMediaController(
                        this
                    )?.transportControls?.pause()
                }
            }
        }
        // Disconnects in every case, because each new instance connects again in onCreate.
        mediaBrowserCompat?.disconnect()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to an already running activity go straight to IntentHandler.
        intentHandler.handleIntent(intent ?: return)
    }

    override fun onResume() {
        super.onResume()
        // Handles the activity's current intent each time it resumes, including the one that
        // started it.
        intent?.apply {
            intentHandler.handleIntent(intent)
        }
    }

    override fun onStop() {
        // Configuration changes also stop the activity, so they are excluded and story sound stays
        // on across a rotation.
        if (!isChangingConfigurations) { // mute story sound when the app is left
            storySoundUseCase.shouldHaveSound.postValue(false)
        }
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Apply a start destination change that was deferred while the profile area was shown
        if (shouldUpdateNavGraph.compareAndSet(true, false)) {
            navController.apply {
                setGraph(this.graph, null)
            }
        } else if (!navController.navigateUp()) {
            // When there is nothing left to pop, the activity finishes; the method always reports
            // the up event as handled.
            finish()
        }
        return true
    }

    override fun removeView(view: View) {
        binding.mainLayout.removeView(view)
    }

    override fun showView(view: View) {
        // Views are added to and removed from the root layout of this activity's binding.
        binding.mainLayout.addView(view)
    }

    fun startDestination(startPage: StartPage): Int {
        // Onboarding takes priority over every other case. Without it, tablets and the STORIES
        // setting both start on startPageFragment, ARTICLES starts on topics_graph on phones, and
        // any other value falls back to startPageFragment.
        return if (viewModel.showOnboarding.value == true) {
            R.id.onboardingFragment
        } else {
            when {
                appConfiguration.deviceType == DeviceType.TABLET -> {
                    R.id.startPageFragment
                }
                startPage == StartPage.STORIES -> {
                    R.id.startPageFragment
                }
                startPage == StartPage.ARTICLES -> {
                    R.id.topics_graph
                }
                else -> R.id.startPageFragment
            }
        }
    }
}
