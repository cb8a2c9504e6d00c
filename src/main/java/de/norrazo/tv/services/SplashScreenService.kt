/*
 * Plays bundled intro clips on a PlayerView while the video list and legal texts are fetched in
 * the background, then hands control back through a callback once the video data has loaded.
 * showSplashscreen must be called first, because it sets up the lateinit player, media sources,
 * preferences and callback and starts playback. Each track change, which occurs as the playlist
 * moves to its next clip, advances splashState from intro to loading loop to transition to done. A
 * 15-second timer sets connectionTimerElapsed, which swaps in a no-connection loop if the data has
 * not arrived by then. In the DONE state, a change in playing status cancels the timer and runs
 * finishCallback.
 */
package de.norrazo.tv.services

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSource
import de.norrazo.tv.utils.SharedPreferences
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

class SplashScreenService : Player.EventListener {

    lateinit var videoPlayer: SimpleExoPlayer
    lateinit var splashScreenVideoView: PlayerView
    lateinit var finishCallback: () -> Unit
    lateinit var mediaDataSourceFactory: DataSource.Factory
    lateinit var sharedPreferences: SharedPreferences
    var connectionTimer: TimerTask? = null
    private var connectionTimerThread: Timer? = null
    /**
     * Set to true on the timer's own thread and read in onTracksChanged; it is reset to false
     * after the playlist swap, so each elapse swaps only once.
     */
    var connectionTimerElapsed = false

    lateinit var introUiFadeMediaSource: MediaSource
    lateinit var introStartMediaSource: MediaSource
    lateinit var introLoopMediaSource: MediaSource
    lateinit var introNoConnectionLoopMediaSource: MediaSource
    lateinit var introPlaylist: ConcatenatingMediaSource


    /**
     * Only onTracksChanged moves this forward, one state per call, except that SHOW_LOADING_LOOP
     * can persist across many calls.
     */
    var splashState = SplashScreenState.SHOW_INTRO;


    fun showSplashscreen(splashScreenVideoView: PlayerView, context: Context, callback: () -> Unit) {
        this.splashScreenVideoView = splashScreenVideoView;
        finishCallback = callback

        splashScreenVideoView.visibility = View.VISIBLE

        // Run a few data fetches in parallel while we wait on the splashscreen
        VideoDataStore.fetchVideos()

        sharedPreferences = SharedPreferences(context)

        LegalTextStore.fetchImprint(sharedPreferences)
        LegalTextStore.fetchPrivacy(sharedPreferences)


        videoPlayer = SimpleExoPlayer.Builder(context).build()
        // All media sources share one asset data source
        val assetDataSource = AssetDataSource(context)
        // The factory hands out the same AssetDataSource instance on every call.
        mediaDataSourceFactory = DataSource.Factory { assetDataSource }

        splashScreenVideoView.player = videoPlayer
        splashScreenVideoView.setShutterBackgroundColor(Color.TRANSPARENT)
        splashScreenVideoView.useController = false
        videoPlayer.addListener(this)
        videoPlayer.playbackParameters = PlaybackParameters(1f, 1f)

        introUiFadeMediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(Uri.parse("assets:///intro_ui_fadein.mp4"))
        introStartMediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(Uri.parse("assets:///intro_start.mp4"))
        introLoopMediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(Uri.parse("assets:///intro_loading_loop.mp4"))
        introNoConnectionLoopMediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(Uri.parse("assets:///intro_loop_no_connection.mp4"))

        // Plays in this order: the start clip, then the loading loop, then the UI fade-in.
        introPlaylist = ConcatenatingMediaSource(introStartMediaSource, introLoopMediaSource, introUiFadeMediaSource)

        videoPlayer.prepare(introPlaylist);
        videoPlayer.playWhenReady = true;
    }


    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        when(splashState) {
            SplashScreenState.SHOW_INTRO -> {
                // Start checking state of videos after intro. Wait 15 seconds
                splashState = SplashScreenState.SHOW_LOADING_LOOP

                // Prime the connection timer
                connectionTimerThread = Timer("SettingUp", false)
                // This is a one-shot task that runs 15000 ms after the intro's first track change,
                // on a non-daemon timer thread.
                connectionTimer = connectionTimerThread?.schedule(15000) {
                    connectionTimerElapsed = true
                }
            }

            // REPEAT_MODE_ONE keeps the current loop clip repeating. Refetches of failed or
            // missing data are attempted only when this branch runs.
            SplashScreenState.SHOW_LOADING_LOOP -> {
                // Move to the load Loop or transition if done
                videoPlayer.repeatMode = Player.REPEAT_MODE_ONE

                // If the main data fetch has failed, refetch...
                if (VideoDataStore.fetchingState == FetchingState.FAILED) {
                    VideoDataStore.fetchVideos()
                }

                // If the legal texts are not loaded yet, refetch...
                if (LegalTextStore.imprint == null) {
                    LegalTextStore.fetchImprint(sharedPreferences)
                }
                if (LegalTextStore.privacy == null) {
                    LegalTextStore.fetchPrivacy(sharedPreferences)
                }

                // Turning repeat off lets the player continue to the fade-in clip, and that track
                // change moves the state to DONE.
                if (VideoDataStore.fetchingState == FetchingState.SUCCESS) {
                    // Move to the next part of the Intro
                    // Go onto the transition
                    splashState = SplashScreenState.SHOW_TRANSITION
                    videoPlayer.repeatMode = Player.REPEAT_MODE_OFF
                }

                // Checking the state here means a successful fetch wins over an elapsed timer in
                // the same call.
                if (connectionTimerElapsed && splashState == SplashScreenState.SHOW_LOADING_LOOP) {
                    Log.w("XYZ", "Connection Timer elapsed")
                    connectionTimer?.cancel()
                    connectionTimerThread?.cancel()
                    // The new playlist starts with the no-connection loop, and repeat mode is
                    // still ONE. The state stays SHOW_LOADING_LOOP, so a later track change can
                    // still detect success and move on to the fade-in.
                    introPlaylist = ConcatenatingMediaSource(introNoConnectionLoopMediaSource, introUiFadeMediaSource)

                    videoPlayer.prepare(introPlaylist);
                    videoPlayer.playWhenReady = true;
                    connectionTimerElapsed = false;
                }
            }
            // Entered on the track change into the fade-in clip.
            SplashScreenState.SHOW_TRANSITION -> {
                splashState = SplashScreenState.DONE
                Log.w("XYZ", "Transition done")
            }
            else -> {

            }
        }
    }


    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // finishCallback runs only after the transition has been reached, for example when
        // playback stops at the end of the fade-in.
        if (splashState == SplashScreenState.DONE) {
            // We're done!
            connectionTimer?.cancel()
            connectionTimerThread?.cancel()
            Log.w("XYZ", "onIsPlayingChanged:: Move to Main")
            finishCallback()
        }
    }

}
