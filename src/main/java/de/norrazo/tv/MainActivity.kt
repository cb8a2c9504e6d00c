/*
 * Builds one player that every tile shares and, on the first start only, lets the splash service
 * play until its callback hands over, then fills the three rows and starts the first broadcast.
 * Which video plays and which comes next are kept in VideoDataStore: playVideo records the choice
 * there, prepares the player and redraws all rows, and the end-of-playback and media-key handlers
 * read next and previous back from it. The legal text panel opens from its two buttons and the
 * back key closes it.
 */
package de.norrazo.tv

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import de.norrazo.tv.models.VideoData
import de.norrazo.tv.services.LegalTextStore
import de.norrazo.tv.services.MediaSourceFactory
import de.norrazo.tv.services.SplashScreenService
import de.norrazo.tv.services.VideoDataStore
import kotlin.jvm.internal.Ref

/**
 * The TV program's start: the intro clips play while the feed loads, then the player shows the
 * livestream above three rows of tiles (broadcasts, current videos, ressorts) and the legal
 * buttons. A chosen tile plays; a finished video moves on to the next one of its lane.
 */
class MainActivity : Activity(), Player.EventListener {

	/**
	 * Built in onCreate and released in onDestroy; every playVideo call reuses it.
	 */
	lateinit var videoPlayer: SimpleExoPlayer
	private val splashScreenService = SplashScreenService()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.tv_activity_main)
		MediaSourceFactory.mediaDataSourceFactory =
			DefaultDataSourceFactory(this, Util.getUserAgent(this, BuildConfig.APPLICATION_ID))
		videoPlayer = SimpleExoPlayer.Builder(this).build()
		// This registration is what lets onPlaybackStateChanged move on to the next video.
		videoPlayer.addListener(this)
		findViewById<PlayerView>(R.id.videoPlayerView).player = videoPlayer

		setUpLegalButton(findViewById(R.id.imprintButton)) { LegalTextStore.imprint }
		setUpLegalButton(findViewById(R.id.privacyButton)) { LegalTextStore.privacy }

		// The flag is kept in VideoDataStore, so once the splash has finished, a recreated
		// activity skips it.
		if (VideoDataStore.isInitialized) {
			showVideos()
		} else {
			splashScreenService.showSplashscreen(findViewById(R.id.splashScreenVideoView), this) {
				findViewById<View>(R.id.splashScreenVideoView).visibility = View.GONE
				// The splash clips use the service's own player, which is freed here before the
				// main player starts.
				splashScreenService.videoPlayer.release()
				VideoDataStore.isInitialized = true
				showVideos()
			}
		}
	}

	private fun showVideos() {
		val data = VideoDataStore.dataCollection ?: return
		addRow(R.id.currentBroadcastsRow, R.id.currentBroadcastsTitle, data.currentBroadcasts)
		addRow(R.id.currentVideosRow, R.id.currentVideosTitle, data.currentVideos)
		addRow(R.id.ressortsRow, R.id.ressortsTitle, data.ressorts)
		// Only the first broadcast starts by itself; an empty broadcasts list leaves the player
		// idle.
		data.currentBroadcasts.firstOrNull()?.let { playVideo(it) }
	}

	private fun addRow(rowId: Int, titleId: Int, videos: List<VideoData>) {
		val row = findViewById<RecyclerView>(rowId)
		// Posting defers filling the row to the view's message queue; the runnable also gets the
		// row's title view.
		row.post(AddVideosToViewRunnable(this, row, videos, findViewById(titleId)))
	}

	private fun setUpLegalButton(button: Button, text: () -> CharSequence?) {
		button.onFocusChangeListener = LegalButtonFocusListener(this, button, button.minimumHeight, button.minimumWidth)
		button.setOnClickListener {
			// The text lambda runs on each click, so the store's current text is shown.
			findViewById<TextView>(R.id.legalTextView).text = text()
			findViewById<View>(R.id.legalTextScrollView).apply {
				visibility = View.VISIBLE
				// Focus moves into the panel, and the back key then hides it in onKeyDown.
				requestFocus()
			}
		}
	}

	fun onVideoTileClick(videoData: VideoData) {
		playVideo(videoData)
	}

	private fun playVideo(videoData: VideoData) {
		// The store is updated first, so the rows' redraw and the next and previous lookups see
		// the new video.
		VideoDataStore.setCurrentVideo(videoData)
		videoPlayer.prepare(MediaSourceFactory.buildMediaSource(videoData, null))
		videoPlayer.playWhenReady = true
		// A row without an adapter yet is skipped by the safe call.
		findViewById<RecyclerView>(R.id.currentBroadcastsRow).adapter?.notifyDataSetChanged()
		findViewById<RecyclerView>(R.id.currentVideosRow).adapter?.notifyDataSetChanged()
		findViewById<RecyclerView>(R.id.ressortsRow).adapter?.notifyDataSetChanged()
	}

	override fun onPlaybackStateChanged(state: Int) {
		if (state == Player.STATE_ENDED) {
			// With no next video the player stays ended.
			VideoDataStore.nextVideo?.let { playVideo(it) }
		}
	}

	/**
	 * Next and previous skip within the lane of the playing video, play/pause toggles it; a key
	 * whose action isn't possible now (no next video, the livestream) goes on to the system.
	 */
	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		val keyWasHandled = Ref.BooleanRef()
		val keyResultState = Ref.BooleanRef()
		val handleKey = Ref.ObjectRef<(Boolean) -> Unit>()
		handleKey.element = KeyResultHandler(keyWasHandled, keyResultState)

		when (keyCode) {
			KeyEvent.KEYCODE_BACK -> {
				val legalText = findViewById<ScrollView>(R.id.legalTextScrollView)
				if (legalText.visibility == View.VISIBLE) {
					legalText.visibility = View.GONE
					handleKey.element(true)
				}
			}
			KeyEvent.KEYCODE_MEDIA_NEXT ->
				VideoDataStore.nextVideo?.let { playVideo(it); handleKey.element(true) } ?: OnKeyDownFallback1(handleKey)()
			KeyEvent.KEYCODE_MEDIA_PREVIOUS ->
				if (VideoDataStore.hasPreviousVideo) {
					// The forced read relies on hasPreviousVideo agreeing with previousVideo.
					playVideo(VideoDataStore.previousVideo!!)
					handleKey.element(true)
				} else {
					OnKeyDownFallback2(handleKey)()
				}
			KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ->
				if (VideoDataStore.currentlyPlaying == null || VideoDataStore.isLiveStreaming()) {
					OnKeyDownFallback3(handleKey)()
				} else {
					videoPlayer.playWhenReady = !videoPlayer.playWhenReady
					handleKey.element(true)
				}
		}
		// Unless keyWasHandled was set, the default handling runs, as it does for every key
		// outside the when.
		return if (keyWasHandled.element) keyResultState.element else super.onKeyDown(keyCode, event)
	}

	override fun onDestroy() {
		videoPlayer.release()
		super.onDestroy()
	}
}
