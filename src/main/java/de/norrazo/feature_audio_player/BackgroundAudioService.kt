/*
 * Runs a media session and notification that mirror and drive one of two players, chosen by the
 * source set in start intents: news audio through AudioPlayerController, podcasts through
 * AudioPlayerManager and its playlist. Start intents carry the source, notification buttons and
 * metadata; onStartCommand stores them, publishes metadata, shows the playing notification and
 * hands media button intents to the session callback. Player state comes back through a LiveData
 * observer and a manager callback, which update the session's playback state and switch between a
 * foreground playing notification and a dismissable paused one, both under id 1. stopService sets
 * serviceStopping, which blocks later notifications until the next start intent that is not STOP
 * clears it.
 */
package de.norrazo.feature_audio_player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import de.norrazo.entities.AudioMetaData
import de.norrazo.feature_common.providers.IntentProvider
import de.norrazo.feature_common.utils.PendingIntentExt
import de.norrazo.feature_common.utils.extensions.loadBitmapFromUrl
import de.norrazo.interactor.audio_player.AudioPlayerManager
import de.norrazo.interactor.audio_player.AudioPlayerPlaylistManager
import de.norrazo.interactor.controller.AudioPlayer
import de.norrazo.interactor.controller.AudioPlayerController

import org.koin.android.ext.android.inject

class BackgroundAudioService : MediaBrowserServiceCompat() {
  /**
   * Created lazily on first use in onCreate, with MediaButtonReceiver as the component that
   * receives hardware media buttons.
   */
  private val mediaSession: MediaSessionCompat by lazy {
    MediaSessionCompat(
      this, "BackgroundAudio",
      ComponentName(this, MediaButtonReceiver::class.java), null
    )
  }

  private val audioPlayerController: AudioPlayerController by inject()

  private val audioPlayerManager: AudioPlayerManager by inject()

  private val audioPlayerPlaylistManager: AudioPlayerPlaylistManager by inject()

  private val intentProvider: IntentProvider by inject()

  /**
   * Registered for ACTION_AUDIO_BECOMING_NOISY, for example when headphones are unplugged; it
   * pauses the player picked by the current source and does nothing while no source is set.
   */
  private val noisyReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      when (source) {
        Source.NEWS_AUDIO -> audioPlayerController.pause()
        Source.PODCAST -> audioPlayerManager.pause()
        else -> Unit
      }
    }
  }

  /**
   * Notification buttons keyed by the PlaybackStateCompat action they trigger; key 1 holds the
   * close button. mutableMapOf keeps insertion order, so after a clear the close button is added
   * last, while an existing key 1 keeps its earlier position.
   */
  private val actions = mutableMapOf<Long, NotificationCompat.Action?>()

  /**
   * Called on SDK 26 and above before each startForeground, because the foreground notification
   * needs this channel; low importance keeps it silent.
   */
  private fun createNotificationChannel() {
    val mChannel = NotificationChannel(
        "backgroundAudio", "Hintergrundwiedergabe", NotificationManager.IMPORTANCE_LOW
      )
      .apply {
        lightColor = Color.BLUE
        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
      }

    val notificationManager =
      getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(mChannel)
  }

  override fun onCreate() {
    super.onCreate()

    // The callback must be in place before the session token is published, so commands from
    // controllers reach the players.
    mediaSession.setCallback(mediaSessionCallback)
    val mediaButtonReceiver = Intent(Intent.ACTION_MEDIA_BUTTON).apply {
      setClass(this@BackgroundAudioService, MediaButtonReceiver::class.java)
    }

    mediaSession.setMediaButtonReceiver(
      PendingIntent.getBroadcast(
        this, 0, mediaButtonReceiver,
        PendingIntentExt.pendingIntentFlagUpdateCurrent
      )
    )

    // Publishes the session to browser clients; MediaBrowserServiceCompat needs a token before
    // clients can connect.
    super.setSessionToken(mediaSession.getSessionToken())
    val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    registerReceiver(noisyReceiver, filter)
    (audioPlayerController.state as LiveData<AudioPlayer.State?>).observeForever(playerStateObserver)
    audioPlayerManager.addCallback(audioPlayerManagerCallback)
  }

  /**
   * Runs stopService first so players are released and the notification is removed, then undoes
   * each registration from onCreate and releases the session last.
   */
  override fun onDestroy() {
    stopService()
    (audioPlayerController.state as LiveData<AudioPlayer.State?>).removeObserver(playerStateObserver)
    audioPlayerManager.removeCallback(audioPlayerManagerCallback)
    unregisterReceiver(noisyReceiver)
    mediaSession.release()
    super.onDestroy()
  }

  override fun onGetRoot(
    clientPackageName: String,
    clientUid: Int,
    rootHints: Bundle?
  ): BrowserRoot? {
    // Only this app's own package gets a root; any other client gets null and is refused.
    return if (clientPackageName == packageName) {
      BrowserRoot("norrazo", null)
    } else null
  }

  override fun onLoadChildren(
    parentId: String,
    result: Result<List<MediaBrowserCompat.MediaItem>>
  ) {
    // Nothing is browsable, so every parent gets a null result.
    result.sendResult(null)
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // STOP comes from the close button and from dismissing the paused notification.
    if (intent?.action == "STOP") {
      stopService()
      return START_NOT_STICKY
    }

    // A new start cancels an earlier stop, so notifications are allowed again.
    serviceStopping = false

    // Intents without a source keep the previous one.
    source = (intent?.getSerializableExtra(EXTRA_SOURCE) as? Source) ?: source

    // Cleared on every start that passes actions so the notification shows only those actions,
    // plus the close entry added below.
    if (intent?.hasExtra(EXTRA_ACTIONS) == true) actions.clear()
    // Each entry becomes a button whose PendingIntent sends its action as a media button event,
    // which handleIntent then routes into mediaSessionCallback.
    intent?.getParcelableArrayListExtra<ActionWithIcon>(EXTRA_ACTIONS)?.forEach {
      actions[it.action] = NotificationCompat.Action(
        it.iconResId,
        "",
        MediaButtonReceiver.buildMediaButtonPendingIntent(
          this,
          it.action
        )
      )
    }
    // The close button is replaced on every start. Its icon comes from "extra.close.icon", or the
    // system close icon if that extra is absent. For example, three passed actions plus this one
    // give four entries.
    actions[1] = NotificationCompat.Action(
      intent?.getIntExtra("extra.close.icon", android.R.drawable.ic_menu_close_clear_cancel)
        ?: android.R.drawable.ic_menu_close_clear_cancel,
      "",
      PendingIntent.getService(
        this,
        0,
        Intent("STOP", null, this, BackgroundAudioService::class.java),
        PendingIntentExt.pendingIntentFlagUpdateCurrent
      )
    )

    // Like the source, metadata persists across starts that don't carry it.
    currentAudioMetaData =
      (intent?.getSerializableExtra(EXTRA_DATA) as? AudioMetaData) ?: currentAudioMetaData

    currentAudioMetaData?.let { meta ->
      val metaBuilder = MediaMetadataCompat.Builder()
      metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, meta.title)
      metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, meta.title)
      metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, meta.subtitle)
      metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, meta.subtitle)
      metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, meta.subtitle)
      metaBuilder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1L)
      metaBuilder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1L)

      // The session gets new metadata only once the bitmap callback runs; until then controllers
      // show the older metadata.
      this.loadBitmapFromUrl(meta.audioImageUrl) {
        metaBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, it)
        mediaSession.setMetadata(metaBuilder.build())
      }

      // Shown on every start that has metadata, whatever the player is doing, so the service
      // enters the foreground after starting.
      showPlayingNotification()
    }

    // Routes a media button KeyEvent in the intent to the session callback; intents of any other
    // kind are ignored.
    MediaButtonReceiver.handleIntent(mediaSession, intent)
    return START_NOT_STICKY
  }

  /**
   * The advertised actions differ only in PLAY versus PAUSE, so controllers offer the opposite of
   * the current state. The position is unknown and the speed is 0, so no progress is shown.
   */
  private fun setMediaPlaybackState(state: Int) {
    val playbackState = PlaybackStateCompat.Builder()
    val action =
      if (state == PlaybackStateCompat.STATE_PLAYING) {
        PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_FAST_FORWARD or
            PlaybackStateCompat.ACTION_REWIND
      } else {
        PlaybackStateCompat.ACTION_PLAY or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_FAST_FORWARD or
            PlaybackStateCompat.ACTION_REWIND
      }
    playbackState.setActions(action)

    playbackState.setState(
      state,
      PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0.0f, SystemClock.elapsedRealtime()
    )
    mediaSession.setPlaybackState(playbackState.build())
  }

  /**
   * Routes session commands to the player chosen by source; with no source set, play and pause do
   * nothing.
   */
  private val mediaSessionCallback: MediaSessionCompat.Callback = object :
    MediaSessionCompat.Callback() {
    override fun onPlay() {
      super.onPlay()
      when (source) {
        Source.NEWS_AUDIO -> audioPlayerController.play()
        Source.PODCAST -> audioPlayerManager.play()
        else -> Unit
      }
    }

    override fun onPause() {
      super.onPause()
      // Leave the foreground state but keep the notification
      stopForeground(false)
      when (source) {
        Source.NEWS_AUDIO -> audioPlayerController.pause()
        Source.PODCAST -> audioPlayerManager.pause()
        else -> Unit
      }
    }

    // Seeking is supported only for podcasts.
    override fun onSeekTo(pos: Long) {
      super.onSeekTo(pos)
      if (source == Source.PODCAST) {
        audioPlayerManager.seekTo(pos)
      }
    }

    override fun onFastForward() {
      super.onFastForward()
      if (source == Source.PODCAST) {
        // Fast forward jumps 30 seconds and rewind jumps back 15 seconds, for podcasts only.
        audioPlayerManager.seekBySeconds(30)
      }
    }

    override fun onRewind() {
      super.onRewind()
      if (source == Source.PODCAST) {
        audioPlayerManager.seekBySeconds(-15)
      }
    }

    override fun onSkipToPrevious() {
      // Skips go to the playlist manager for either source, news audio included.
      if (source != null) {
        audioPlayerPlaylistManager.playPrevious()
      }
    }

    override fun onSkipToNext() {
      if (source != null) {
        audioPlayerPlaylistManager.playNext()
      }
    }

    override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
      if (source == Source.NEWS_AUDIO) {
        // A null uri returns without playing.
        audioPlayerController.playFromUri(uri ?: return)
      }
    }
  }

  /**
   * Mirrors podcast player events into the session and notification; duration changes are ignored.
   */
  private val audioPlayerManagerCallback = object : AudioPlayerManager.Callback {
    override fun onDurationChanged(duration: Long) {
    }

    override fun onPlaybackEnded() {
      // Stops only when no stop is already under way and the playlist has no next item; a null
      // hasNext counts as no next.
      if (!serviceStopping && audioPlayerPlaylistManager.hasNext.value != true) {
        setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
        stopService()
      }
    }

    override fun onPlayingStateChanged(playState: AudioPlayerManager.Callback.PlayState) {
      // Buffering leaves the session state and notification as they were.
      if (playState == AudioPlayerManager.Callback.PlayState.Buffering) {
        return
      }

      if (playState == AudioPlayerManager.Callback.PlayState.Playing) {
        mediaSession.isActive = true
        showPlayingNotification()
        setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
      } else if (playState == AudioPlayerManager.Callback.PlayState.Paused ||
        playState == AudioPlayerManager.Callback.PlayState.Stopped
      ) {
        // Paused and Stopped both show as STATE_PAUSED, so the user can resume from the paused
        // notification.
        setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        showPausedNotification()
        stopForeground(false)
      }
    }
  }

  /**
   * Set by stopService and cleared by each start that is not STOP; the notification methods check
   * it so none appears while stopping.
   */
  private var serviceStopping = false

  /**
   * Picks which player receives commands; null until a start intent sets it.
   */
  private var source: Source? = null

  /**
   * Parcel order is a long and then an int; the parcel constructor must read them in the same
   * order that writeToParcel writes them.
   */
  data class ActionWithIcon(
    val action: Long,
    @DrawableRes val iconResId: Int
  ) : Parcelable {
    constructor(parcel: Parcel) : this(
      parcel.readLong(),
      parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(action)
      parcel.writeInt(iconResId)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this creator through the CREATOR name when it unparcels EXTRA_ACTIONS.
     */
    companion object CREATOR : Parcelable.Creator<ActionWithIcon> {
      override fun createFromParcel(parcel: Parcel): ActionWithIcon {
        return ActionWithIcon(parcel)
      }

      override fun newArray(size: Int): Array<ActionWithIcon?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Last metadata received; while it is null, neither notification method shows anything.
   */
  private var currentAudioMetaData: AudioMetaData? = null

  /**
   * Maps news audio controller states to session states.
   */
  private val playerStateObserver =
    Observer<AudioPlayer.State?> {
      when (it) {
        AudioPlayer.State.PLAYING -> {
          mediaSession.isActive = true
          showPlayingNotification()
          setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
        }

        AudioPlayer.State.PAUSED -> {
          setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
          showPausedNotification()
          stopForeground(false)
        }

        // STOPPED and IDLE drop the foreground state but keep the current notification and don't
        // redraw it.
        AudioPlayer.State.STOPPED -> {
          setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
          stopForeground(false)
        }

        AudioPlayer.State.IDLE -> {
          setMediaPlaybackState(PlaybackStateCompat.STATE_NONE)
          stopForeground(false)
        }

        AudioPlayer.State.BUFFERING -> {
          setMediaPlaybackState(PlaybackStateCompat.STATE_BUFFERING)
        }

        // ERROR and COMPLETED both end the service.
        AudioPlayer.State.ERROR -> {
          setMediaPlaybackState(PlaybackStateCompat.STATE_ERROR)
          stopService()
        }

        AudioPlayer.State.COMPLETED -> {
          setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
          stopService()
        }

        AudioPlayer.State.LOST_FOCUS -> {
          // Lost focus is shown as CONNECTING, so controllers don't show it as paused.
          setMediaPlaybackState(PlaybackStateCompat.STATE_CONNECTING)
        }

        // A null state, including one the LiveData already holds when onCreate registers the
        // observer, stops the service.
        null -> {
          stopService()
        }

        else -> {}
      }
    }

  private fun showPausedNotification() {
    if (serviceStopping) return

    // The preview limit is two less than the number of buttons: four entries allow two.
    val builder = from(
      context = this,
      mediaSession = mediaSession,
      maxActionsForPreview = actions.size - 2,
      startApp = intentProvider.startAppFromPodcast()
    )

    // The pause button is left out, so play is shown.
    val viewBuilderActions = actions.filter {
      it.key != PlaybackStateCompat.ACTION_PAUSE
    }
    viewBuilderActions.forEach {
      val value = it.value
      if (value != null) {
        builder.addAction(value)
      }
    }

    currentAudioMetaData?.let { meta ->
      builder.setSmallIcon(meta.icon)
      loadBitmapFromUrl(meta.audioImageUrl) {
        // Checked again here because the callback may run after stopService.
        if (serviceStopping) return@loadBitmapFromUrl
        builder.setLargeIcon(it)

        // Dismissing the paused notification stops the service
        val stopIntent = Intent("STOP", null, this, BackgroundAudioService::class.java)
        val stopPendingIntent: PendingIntent = PendingIntent.getService(
          this, 0, stopIntent, PendingIntentExt.pendingIntentFlagUpdateCurrent
        )
        builder.setDeleteIntent(stopPendingIntent)
        val notificationCompat = NotificationManagerCompat.from(this)
        val notification = builder.build()
        // Uses id 1, the same as the foreground notification, so it replaces the playing
        // notification instead of adding a second one.
        notificationCompat.notify(1, notification)
      }
    }
  }

  private fun showPlayingNotification() {
    if (serviceStopping) return

    val builder = from(
      context = this,
      mediaSession = mediaSession,
      maxActionsForPreview = actions.size - 2,
      startApp = intentProvider.startAppFromPodcast()
    )

    // The play button is left out, so pause is shown.
    val viewBuilderActions = actions.filter {
      it.key != PlaybackStateCompat.ACTION_PLAY
    }
    viewBuilderActions.forEach { it ->
      val value = it.value
      if (value != null) {
        builder.addAction(value)
      }
    }

    currentAudioMetaData?.let { meta ->
      builder.setSmallIcon(meta.icon)
      // startForeground runs only after the bitmap callback, so without metadata the service never
      // enters the foreground.
      loadBitmapFromUrl(meta.audioImageUrl) {
        builder.setLargeIcon(it)

        if (Build.VERSION.SDK_INT >= 26) {
          createNotificationChannel()
        }

        // SDK 29 and above need the media playback foreground type to be stated.
        if (Build.VERSION.SDK_INT >= 29) {
          this.startForeground(
            1,
            builder.build(),
            FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
          )
        } else {
          this.startForeground(
            1,
            builder.build()
          )
        }
      }
    }
  }

  private fun stopService() {
    // Set first so notification callbacks still waiting on a bitmap skip their work.
    serviceStopping = true
    // The player and playlist are released only if a source was set by a start intent; news audio,
    // which plays on its own controller, is paused.
    source?.let {
      if (it == Source.NEWS_AUDIO) audioPlayerController.pause()
      audioPlayerPlaylistManager.clear()
      audioPlayerManager.release()
    }
    // Removes the foreground notification. The cancel below also removes a paused notification
    // posted through notify, which stopForeground would leave.
    stopForeground(true)
    stopSelf()

    val notificationManager =
      getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
    notificationManager?.cancel(1)
  }

  /**
   * Passed as a Serializable in EXTRA_SOURCE to choose the player.
   */
  enum class Source {
    NEWS_AUDIO,
    PODCAST
  }

  /**
   * Start intent keys: the source enum, an ArrayList of ActionWithIcon parcelables, and a
   * Serializable AudioMetaData.
   */
  companion object {
    const val EXTRA_SOURCE = "extra.source"
    const val EXTRA_ACTIONS = "extra.actions"
    const val EXTRA_DATA = "extra.audio.meta.data"
  }
}
