/*
 * Shows a video full screen or in picture-in-picture (PiP) and reports each switch to
 * VideoPlayerUseCase as a playback type. onCreate registers the player-control broadcast receiver
 * and loads the navigation graph with the launch extras. If the use case holds no video data, it
 * closes the task at once. While in PiP, the window's single play/pause action is rebuilt from
 * viewModel.play each time it changes, and pressing it sends a PAUSE or PLAY broadcast. Leaving by
 * back press or by navigating elsewhere finishes and removes the whole task, and any outside
 * target is handed over through PendingNavigationUseCase.
 */
package de.norrazo.feature_video_player.video

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import com.google.android.gms.cast.framework.CastButtonFactory
import de.norrazo.R
import de.norrazo.entities.navigation.NavigationHandler
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.ui.general.BaseActivity
import de.norrazo.feature_common.utils.SwipeDownGestureDetector
import de.norrazo.feature_video_player.databinding.ActivityVideoPlayerBinding
import de.norrazo.interactor.PendingNavigationUseCase
import de.norrazo.interactor.video.VideoPlayerUseCase
import de.norrazo.presentation.video.VideoViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoPlayerActivity : BaseActivity<VideoViewModel, ActivityVideoPlayerBinding>() {
    override val viewModelResId = 15
    private val navControllerId = R.id.nav_host_fragment

    override val viewModel: VideoViewModel by viewModel()

    private val videoPlayerUseCase: VideoPlayerUseCase by inject()
    private val playerControlReceiver: PlayerControlBroadcastReceiver by inject()
    private val pendingNavigationUseCase: PendingNavigationUseCase by inject()
    /**
     * A swipe down on the main layout switches to PiP by setting playback type PIP. The detector
     * is built lazily, so it is first created on the first touch, after onCreate has set the
     * listener.
     */
    private val swingGestureDetector: GestureDetector by lazy {
        GestureDetector(
            this,
            SwipeDownGestureDetector {
                viewModel.videoPlayerUseCase.setPlaybackType(VideoPlayerUseCase.PlaybackType.PIP)
            }
        )
    }

    override val layoutId: Int
        get() = R.layout.activity_video_player

    /**
     * Other screens are not opened from this task. The target is posted to the pending-navigation
     * use case and this task is closed. postValue is asynchronous, so observers receive the target
     * after this call returns.
     */
    override val navigationHandler =
        object : NavigationHandler {
            override fun navigateTo(screen: Screen, referrer: Referrer) {
                pendingNavigationUseCase.pendingNavigationTarget.postValue(
                    PendingNavigationUseCase.PendingNavigationTarget(screen, referrer)
                )
                finishAndRemoveTask()
            }
        }

    companion object {
        private const val EXTRA_IS_PIP = "EXTRA_IS_PIP"

        /**
         * Starts this activity with the PiP wish passed as a boolean extra, which onCreate and
         * onNewIntent read.
         */
        fun navigateToPlayerActivity(context: Context, isPip: Boolean) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            // Android requires NEW_TASK when an activity is started from a context that is not an
            // activity, such as a service or the application.
            if (context !is Activity && context !is AppCompatActivity) {
                intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(EXTRA_IS_PIP, isPip)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity context, so onDestroy must unregister from the same
        // context.
        registerReceiver(
            playerControlReceiver,
            playerControlReceiver.filter
        )
        // The graph is set with the intent extras so its start destination receives them as
        // arguments. This happens before the video-data check.
        val navController = Navigation.findNavController(this, navControllerId)
        val navGraph = navController.navInflater.inflate(R.navigation.video_player_graph)
        val extras = intent.extras
        navController.setGraph(navGraph, extras)

        // Without video data nothing can play, so the task is closed. The return skips the
        // observer and touch setup, but the receiver is already registered, and onDestroy
        // unregisters it.
        if (videoPlayerUseCase.videoData == null) {
            finishAndRemoveTask()
            return
        }

        // Missing extras and a missing key both count as false, so the default launch is full
        // screen.
        val isPip = intent?.extras?.getBoolean(EXTRA_IS_PIP) == true
        if (isPip && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            runPictureInPictureMode()
        }

        // The params are refreshed only while in PiP, so the action follows the play state: true
        // shows Pause and false shows Play.
        viewModel.play.observe(this) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && isInPictureInPictureMode) {
                val params = PictureInPictureParams.Builder()
                    .setActions(getActions(it))
                    .build()
                setPictureInPictureParams(params)
            }
        }

        // Every change of player type toggles the controls' visibility through the view model.
        viewModel.playerType.observe(
            this,
            {
                viewModel.switchControlsVisibility()
            }
        )

        binding.mainLayout.setOnTouchListener(onSwipeDownTouchListener)
    }

    private val onSwipeDownTouchListener = object : View.OnTouchListener {
        // Returning false leaves the event unconsumed, so the layout's own touch handling still
        // runs and the detector only watches.
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            swingGestureDetector.onTouchEvent(motionEvent)
            return false
        }
    }

    /**
     * Marks playback CLOSED before finishing, so the use case does not keep a PiP or fullscreen
     * type for a player that is gone.
     */
    override fun onBackPressed() {
        viewModel.videoPlayerUseCase.setPlaybackType(VideoPlayerUseCase.PlaybackType.CLOSED)
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is ignored here.
        try {
            unregisterReceiver(playerControlReceiver)
        } catch (e: IllegalArgumentException) {
            // receiver was not registered
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The screen is kept awake only while resumed, and onPause clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Immersive sticky mode hides the status and navigation bars and shows them only briefly
        // after a swipe from the edge.
        if (Build.VERSION.SDK_INT > 21) {
            window?.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black))
            val decorView = window?.getDecorView()
            val flags = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
            decorView?.systemUiVisibility = flags
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // The binding field is nullable, so the media route button is set up only when that view
        // exists in the inflated layout.
        binding.castControls?.let { castControls ->
            CastButtonFactory.setUpMediaRouteButton(applicationContext, castControls)
        }
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun removeView(view: View) {
        binding.mainLayout.removeView(view)
    }

    override fun showView(view: View) {
        binding.mainLayout.addView(view)
    }

    // needs to check for PiP activation or deactivation here
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Below API O, PiP requests in new intents are ignored. If PiP is requested and the
        // activity is not yet in PiP, it enters PiP. If PiP is not requested while in PiP, a fresh
        // full-screen instance is started and this PiP task is closed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pipRequested = intent?.extras?.getBoolean(EXTRA_IS_PIP) == true
            if (pipRequested && !this.isInPictureInPictureMode) {
                runPictureInPictureMode()
            } else if (!pipRequested && isInPictureInPictureMode) {
                navigateToPlayerActivity(this, false)
                finishAndRemoveTask()
            }
        }
    }

    fun runPictureInPictureMode() {
        // Without the PiP system feature this does nothing, and the player stays full screen.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return
        }

        // A null play value counts as false, so the window starts with the Play action.
        val params = PictureInPictureParams.Builder()
            .setActions(getActions(viewModel.play.value == true))
            .build()
        enterPictureInPictureMode(params)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getActions(play: Boolean): List<RemoteAction> {
        // If the host allows no PiP actions, the window gets an empty action list.
        if (getMaxNumPictureInPictureActions() < 1) {
            return emptyList()
        }

        val icon: Icon
        val title: String
        val contentDescription: String
        val pendingIntent: PendingIntent
        val intentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        // Both branches use request code 0. The broadcast intents differ by action, so Pause and
        // Play resolve to different PendingIntents.
        if (play) {
            icon = Icon.createWithResource(this, R.drawable.ic_pause)
            title = "Pause"
            contentDescription = "Pause Playback"
            pendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                Intent().apply { action = "de.norrazo.feature_video_player.video.PAUSE" },
                intentFlags
            )
        } else {
            icon = Icon.createWithResource(this, R.drawable.ic_play)
            title = "Play"
            contentDescription = "Continue Playback"
            pendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                Intent().apply { action = "de.norrazo.feature_video_player.video.PLAY" },
                intentFlags
            )
        }

        return listOf(
            RemoteAction(
                icon,
                title,
                contentDescription,
                pendingIntent
            )
        )
    }

    // From here on handle PIP cases
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Mirrors the mode into the view model so observers of the UI can react to it.
        viewModel.isInPictureInPictureMode.value = isInPictureInPictureMode
        // A CREATED state means the activity is stopped, so leaving PiP here is treated as the
        // window being closed: playback becomes CLOSED and the activity finishes. In any other
        // state, the type follows the mode: PIP when entering and FULLSCREEN when expanding back.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            if (!isInPictureInPictureMode) {
                videoPlayerUseCase.setPlaybackType(VideoPlayerUseCase.PlaybackType.CLOSED)
                finish()
            }
        } else {
            if (isInPictureInPictureMode) {
                videoPlayerUseCase.setPlaybackType(VideoPlayerUseCase.PlaybackType.PIP)
            } else {
                videoPlayerUseCase.setPlaybackType(VideoPlayerUseCase.PlaybackType.FULLSCREEN)
            }
        }
    }
}
