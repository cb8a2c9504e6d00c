/*
 * Holds the state that PlaybackTypeChangeHandler and PlayingStateHandler share: the current
 * playback type, the player activity, and the legacy floating view with its binding. On creation
 * it registers activity lifecycle callbacks that track resumed activities, which feed
 * latestActivity. Below API 26, these callbacks also move the floating view to each newly resumed
 * activity's window. A process lifecycle observer pauses playback when the app goes to the
 * background while a legacy floating view is tied to the app window.
 */
package de.norrazo.feature_video_player.video.floatinglayout

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import de.renvivex.logger.Logger
import de.norrazo.feature_video_player.databinding.LayoutPipBinding
import de.norrazo.interactor.video.VideoPlayerUseCase
import de.norrazo.interactor.video.VideoPlayerUseCase.PlaybackType
import java.lang.ref.WeakReference

internal class VideoViewManager(
    internal val context: Context,
    internal val playerUseCase: VideoPlayerUseCase) {

    @Suppress("DEPRECATION")
    internal var pipManager: LegacyPIPManager? = null
    internal var pipViewBinding: LayoutPipBinding? = null

    internal var videoPlayerActivity: Activity? = null

    internal var state: PlaybackType = PlaybackType.CLOSED

    // First activity that is currently resumed and still alive, if any
    internal val latestActivity: Activity?
        get() = activityLifecyleCallbacks.getLatestActivity()

    /**
     * Removes the view before dropping the overlay binding and manager, then finishes the player
     * activity unless it is already finishing. videoPlayerActivity itself stays set.
     */
    fun clearViews() {
        pipViewBinding = null
        pipManager?.removeView()
        pipManager = null

        videoPlayerActivity?.let { activity ->
            if(!activity.isFinishing){
                videoPlayerActivity?.finishAndRemoveTask()
            }
        }
    }

    private val foregroundBackgroundListener = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stopSomething() {
            if(state == PlaybackType.PIP) {
                if (Build.VERSION.SDK_INT < 26) {
                    // Pauses only when the floating view is attached to the app window. An overlay
                    // drawn above other apps keeps playing, and a null manager skips the pause.
                    if (pipManager?.drawOutsideApp == false) {
                        playerUseCase.player.pause()
                    }
                }
            }
        }
    }

    private val activityLifecyleCallbacks = object : Application.ActivityLifecycleCallbacks {

        // Keyed by activity class name, so a second instance of one class replaces the first. The
        // LinkedHashMap keeps first-insertion order even when a key's value is replaced.
        val activities: LinkedHashMap<String, WeakReference<Activity>?> = linkedMapOf()

        override fun onActivityResumed(activity: Activity) {
            activities[activity.javaClass.name] = WeakReference(activity)

            if (state == PlaybackType.PIP) {
                if (Build.VERSION.SDK_INT < 26) {
                    // Move the floating view over to the window of the resumed activity
                    Handler(Looper.getMainLooper()).post {
                        var reattached = false
                        val manager = pipManager
                        if (manager != null) {
                            val rootView = activity.window.decorView.rootView
                            try {
                                manager.windowManager?.removeView(manager.view)
                            } catch (e: IllegalArgumentException) {
                                Logger.e("Could not remove PIP view", e)
                            }
                            reattached = try {
                                if (!manager.drawOutsideApp) {
                                    // Only the app-window type is rebound to the resumed
                                    // activity's token; the overlay type keeps its params as they
                                    // are.
                                    manager.params.token = rootView.windowToken
                                }
                                manager.windowManager?.addView(manager.view, manager.params)
                                true
                            } catch (e: Exception) {
                                Logger.e("Could not add PIP view", e)
                                false
                            }
                        }
                        if (!reattached) {
                            playerUseCase.setPlaybackType(PlaybackType.CLOSED)
                        }
                    }
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Set to null rather than removed so the key keeps its place in the order.
            activities[activity.javaClass.name] = null
        }

        // Returns the earliest-inserted class whose entry is resumed and not collected. For
        // example, after A then B resume and A pauses, B is returned; if A resumes again, A is
        // returned again.
        fun getLatestActivity(): Activity? {
            return activities.values.asSequence()
                .mapNotNull { it?.get() }
                .firstOrNull()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    init {
        (context.applicationContext as? Application)
            ?.registerActivityLifecycleCallbacks(activityLifecyleCallbacks)
        // Added from a posted main-thread task because Lifecycle observers must be added on the
        // main thread.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundBackgroundListener)
        }
    }

}
