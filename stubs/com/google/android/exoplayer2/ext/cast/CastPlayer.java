// Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer2:extension-cast), which no registry here serves.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cast.framework.CastContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A Cast receiver's player as the app sees it. No Cast device can be reached here, so no session
 * ever becomes available: the player keeps the items, start index and position that it is given,
 * shows them as its timeline and plays nothing; their durations stay unknown, as no receiver loads
 * them.
 */
public class CastPlayer extends BasePlayer {
  private final List<MediaItem> mediaItems = new ArrayList<>();
  /**
   * Listeners are only stored and removed here; none is ever called, so timeline, position and
   * state changes raise no events, unlike ExoPlayer's CastPlayer, which reports them to its
   * listeners.
   */
  private final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
  private SessionAvailabilityListener sessionAvailabilityListener;
  private boolean playWhenReady;
  private int playbackState = STATE_IDLE;
  private int repeatMode = REPEAT_MODE_OFF;
  private int windowIndex;
  private long position;
  private Timeline timeline = Timeline.EMPTY;

  /**
   * The Cast context is ignored, so no session is ever joined, whereas ExoPlayer's CastPlayer
   * follows its session manager.
   */
  public CastPlayer(CastContext castContext) {}

  /**
   * The listener is kept but never called here, since no session ever becomes available or goes
   * away.
   */
  public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
    sessionAvailabilityListener = listener;
  }

  @Override public void stop(boolean p0) { playbackState = STATE_IDLE; }
  @Override public void prepare() { if (!mediaItems.isEmpty()) playbackState = STATE_READY; }
  @Override public void release() { listeners.clear(); setItems(0, 0); playbackState = STATE_IDLE; }
  @Override public long getDuration() { return C.TIME_UNSET; }
  @Override public boolean isLoading() { return false; }
  @Override public void setMediaItems(List<MediaItem> p0, boolean p1) {
    mediaItems.clear();
    mediaItems.addAll(p0);
    if (p1) setItems(0, 0); else setItems(windowIndex, position);
  }
  @Override public void setMediaItems(List<MediaItem> p0, int p1, long p2) {
    mediaItems.clear();
    mediaItems.addAll(p0);
    setItems(p1, p2);
  }
  @Override public void addMediaItems(int p0, List<MediaItem> p1) {
    mediaItems.addAll(Math.min(p0, mediaItems.size()), p1);
    setItems(windowIndex, position);
  }
  /**
   * Only stores the index and position, with no range check; ExoPlayer's CastPlayer asks the
   * receiver to seek.
   */
  @Override public void seekTo(int p0, long p1) { windowIndex = p0; position = p1; }
  /**
   * Reports no command as available, unlike ExoPlayer's CastPlayer, which reports play/pause,
   * seeking and more while a session is open.
   */
  @Override public Player.Commands getAvailableCommands() { return new Commands.Builder().build(); }
  /**
   * Does nothing here; ExoPlayer's CastPlayer reorders the items in the receiver's queue.
   */
  @Override public void moveMediaItems(int p0, int p1, int p2) {}
  @Override public void removeMediaItems(int p0, int p1) {
    mediaItems.subList(p0, Math.min(p1, mediaItems.size())).clear();
    setItems(Math.min(windowIndex, Math.max(0, mediaItems.size() - 1)), position);
  }
  @Override public ExoPlaybackException getPlayerError() { return null; }
  @Override public void setPlayWhenReady(boolean p0) { playWhenReady = p0; }
  @Override public int getPlaybackState() { return playbackState; }
  @Override public boolean getPlayWhenReady() { return playWhenReady; }
  @Override public int getPlaybackSuppressionReason() { return PLAYBACK_SUPPRESSION_REASON_NONE; }
  @Override public int getCurrentWindowIndex() { return windowIndex; }
  @Override public PlaybackParameters getPlaybackParameters() { return PlaybackParameters.DEFAULT; }
  @Override public void setPlaybackParameters(PlaybackParameters p0) {}
  @Override public Timeline getCurrentTimeline() { return timeline; }
  @Override public boolean getShuffleModeEnabled() { return false; }
  @Override public long getBufferedPosition() { return position; }
  @Override public long getContentPosition() { return position; }
  @Override public int getRepeatMode() { return repeatMode; }
  @Override public boolean isPlayingAd() { return false; }
  @Override public Looper getApplicationLooper() { return Looper.getMainLooper(); }
  @Override public void addListener(Player.EventListener p0) { listeners.add(p0); }
  @Override public void addListener(Player.Listener p0) { listeners.add(p0); }
  @Override public void removeListener(Player.EventListener p0) { listeners.remove(p0); }
  @Override public void removeListener(Player.Listener p0) { listeners.remove(p0); }
  @Override public void setRepeatMode(int p0) { repeatMode = p0; }
  @Override public void setShuffleModeEnabled(boolean p0) {}
  @Override public TrackGroupArray getCurrentTrackGroups() { return TrackGroupArray.EMPTY; }
  @Override public TrackSelectionArray getCurrentTrackSelections() { return new TrackSelectionArray(); }
  @Override public List<Metadata> getCurrentStaticMetadata() { return Collections.emptyList(); }
  @Override public MediaMetadata getMediaMetadata() { return MediaMetadata.EMPTY; }
  @Override public int getCurrentPeriodIndex() { return windowIndex; }
  @Override public long getCurrentPosition() { return position; }
  @Override public long getTotalBufferedDuration() { return 0; }
  @Override public int getCurrentAdGroupIndex() { return C.INDEX_UNSET; }
  @Override public int getCurrentAdIndexInAdGroup() { return C.INDEX_UNSET; }
  @Override public long getContentBufferedPosition() { return position; }
  @Override public AudioAttributes getAudioAttributes() { return AudioAttributes.DEFAULT; }
  @Override public void setVolume(float p0) {}
  @Override public float getVolume() { return 1f; }
  @Override public void clearVideoSurface() {}
  @Override public void clearVideoSurface(Surface p0) {}
  @Override public void setVideoSurface(Surface p0) {}
  @Override public void setVideoSurfaceHolder(SurfaceHolder p0) {}
  @Override public void clearVideoSurfaceHolder(SurfaceHolder p0) {}
  @Override public void setVideoSurfaceView(SurfaceView p0) {}
  @Override public void clearVideoSurfaceView(SurfaceView p0) {}
  @Override public void setVideoTextureView(TextureView p0) {}
  @Override public void clearVideoTextureView(TextureView p0) {}
  @Override public VideoSize getVideoSize() { return VideoSize.UNKNOWN; }
  @Override public List<Cue> getCurrentCues() { return Collections.emptyList(); }
  /**
   * Reports an unknown device, where ExoPlayer's CastPlayer reports a remote playback device.
   */
  @Override public DeviceInfo getDeviceInfo() { return DeviceInfo.UNKNOWN; }
  @Override public int getDeviceVolume() { return 0; }
  @Override public boolean isDeviceMuted() { return false; }
  @Override public void setDeviceVolume(int p0) {}
  @Override public void increaseDeviceVolume() {}
  @Override public void decreaseDeviceVolume() {}
  @Override public void setDeviceMuted(boolean p0) {}

  // Takes the kept items as the timeline, at the given item and position.
  private void setItems(int index, long positionMs) {
    timeline = mediaItems.isEmpty() ? Timeline.EMPTY : new ItemsTimeline(new ArrayList<>(mediaItems));
    windowIndex = index;
    position = positionMs;
  }

  /** One window and one period for each item, of unknown duration. */
  private static final class ItemsTimeline extends Timeline {
    private final List<MediaItem> items;

    ItemsTimeline(List<MediaItem> items) {
      this.items = items;
    }

    @Override public int getWindowCount() { return items.size(); }
    @Override public Window getWindow(int index, Window window, long defaultPositionProjectionUs) {
      return window.set(index, items.get(index), null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET,
          true, false, null, 0, C.TIME_UNSET, index, index, 0);
    }
    @Override public int getPeriodCount() { return items.size(); }
    @Override public Period getPeriod(int index, Period period, boolean setIds) {
      return period.set(index, index, index, C.TIME_UNSET, 0);
    }
    @Override public int getIndexOfPeriod(Object uid) {
      return uid instanceof Integer && (Integer) uid >= 0 && (Integer) uid < items.size() ? (Integer) uid : C.INDEX_UNSET;
    }
    @Override public Object getUidOfPeriod(int index) { return index; }
  }
}
