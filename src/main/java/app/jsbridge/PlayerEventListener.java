/*
 * Turns media3 Player.Listener callbacks into script events sent through bridge.dispatchEvent,
 * some carrying JavaScript object-literal text as payload. The buffering and seekPending fields
 * tie the seek and state callbacks together: a seek that lands while buffering has its SEEKED held
 * back until buffering ends, right after BUFFEREND. bridge.stopped is shared with the wrapper:
 * ENDED sets it, a play request clears it, and while it is set the seek and state callbacks send
 * nothing.
 */
package app.jsbridge;


import android.util.Log;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.player2.MediaEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Util;

import app.model.SharedSerializers;
import app.model.SubtitleTrack;
import app.model.TrackRole;
import kotlin.text.StringsKt;

public final class PlayerEventListener implements Player.Listener {

    public final Player player;
    public final ExoPlayerWrapper bridge;
    /**
     * Reused buffer that onTimelineChanged fills through getWindow, so a timeline change does not
     * allocate a new window.
     */
    public final Timeline.Window window;

    /**
     * Mirrors whether the last seen state was buffering (2); besides driving BUFFEREND, it makes
     * onPlayWhenReadyChanged skip PAUSE while a stall holds playback.
     */
    public boolean buffering;

    /**
     * True from a seek that arrives during buffering until the next state change out of buffering
     * sends its SEEKED.
     */
    public boolean seekPending;

    /**
     * buffering is seeded from the current state, so a listener attached mid-buffer still sends
     * BUFFEREND when that stall ends.
     */
    public PlayerEventListener(Player player, ExoPlayerWrapper bridge) {
        this.player = player;
        this.bridge = bridge;
        // 2: buffering
        this.buffering = (player.getPlaybackState() == 2);
        this.window = new Timeline.Window();
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // No events after playback has stopped
        if (bridge.stopped) {
            return;
        }

        // Only seeks (1) and seek adjustments (2) are reported
        if (reason == 2 ||
            reason == 1) {
            // Notify listeners immediately
            bridge.dispatchEvent(MediaEvent.SEEKING, null, true);

            final int state = player.getPlaybackState();
            if (state == 2) {
                // SEEKED follows once buffering ends
                seekPending = true;
            } else {
                // Clearing here keeps an earlier deferred seek from producing an extra SEEKED at
                // the next buffering end.
                seekPending = false;
                bridge.dispatchEvent(MediaEvent.SEEKED, null, true);
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Toggle keep-screen-on
        final View pv = bridge.playerView;
        if (pv != null) pv.setKeepScreenOn(playWhenReady);
        if (playWhenReady) {
            // Clearing stopped after ENDED lets the seek and state callbacks send events again.
            bridge.stopped = false;
            bridge.dispatchEvent(MediaEvent.PLAY, null, true);
        } else {
            // We only emit pause if we're not buffering; playback state handler covers buffering
            if (!buffering && !bridge.stopped) {
                // The pause counts as user action if playback or autoplay was requested
                final boolean userInitiated = bridge.playbackRequested || bridge.autoplayRequested;
                // This is the only dispatch in the class whose third argument is not fixed to
                // true.
                bridge.dispatchEvent(MediaEvent.PAUSE, null, userInitiated);
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Log.e("[ARDP][JSExoWrapper]", "playback error", error);

        // Error code 1002 is recovered by seeking to the default position and preparing again
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            // Seeking to the default position before prepare makes preparation restart there; each
            // call has its own null check on bridge.player.
            if (bridge.player != null) {
                ((Player) bridge.player).seekToDefaultPosition();
            }
            if (bridge.player != null) {
                ((Player) bridge.player).prepare();
            }
        } else {
            // All other errors reach the script as ERROR with no payload, and the player is not
            // prepared again.
            bridge.dispatchEvent(MediaEvent.ERROR, null, true);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        bridge.dispatchEvent(MediaEvent.PROGRESS, null, true);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (bridge.stopped) {
            return;
        }

        // Runs before the state switch, so leaving buffering for ready with a seek pending sends
        // BUFFEREND, SEEKED, DURATIONCHANGE and CANPLAY in that order.
        if (buffering && state != 2) {
            buffering = false;
            bridge.dispatchEvent(MediaEvent.BUFFEREND, null, true);

            if (seekPending) {
                bridge.dispatchEvent(MediaEvent.SEEKED, null, true);
                seekPending = false;
            }
        }

        if (state == 1) {
            // idle
            Log.v("[ARDP][JSExoWrapper]", "state idle");
        } else if (state == 2) {
            // buffering
            buffering = true;
            bridge.dispatchEvent(MediaEvent.BUFFERSTART, null, true);
        } else if (state == 3) {
            // ready
            bridge.dispatchEvent(MediaEvent.DURATIONCHANGE, null, true);
            // Both events go out every time the player becomes ready, not only on the first load.
            bridge.dispatchEvent(MediaEvent.CANPLAY, null, true);
        } else if (state == 4) {
            // Set before the calls below so any callback they raise is dropped by the stopped
            // checks at the top of onPositionDiscontinuity() and onPlaybackStateChanged().
            bridge.stopped = true;
            // playback has finished
            player.setPlayWhenReady(false);
            // stopped is already true here, so when onPlayWhenReadyChanged reports the false
            // playWhenReady it sends no PAUSE.
            bridge.dispatchEvent(MediaEvent.ENDED, null, true);
        }
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        // Any failure while reading the window or live offset is swallowed, so this callback never
        // throws and just sends no DVR event.
        try {
            final int windowIndex = player.getCurrentMediaItemIndex();
            if (windowIndex >= 0 && timeline.getWindowCount() > 0) {
                timeline.getWindow(windowIndex, window);
                // take this opportunity to declare a DVR update.
                if (window.isLive() && player.getCurrentPosition() != 0L) {
                    // Util.msToUs passes the unset marker through unchanged, which is why the
                    // check below still recognises it after conversion.
                    final long offsetUs = Util.msToUs(player.getCurrentLiveOffset());

                    // -9223372036854775807L marks an unset time
                    if (offsetUs != -9223372036854775807L) {
                        final var cp = bridge.getCurrentPosition();
                        // Live edge in microseconds: an epoch offset of 1,000,000 ms and a live
                        // offset of 2,000 ms give 1,000,000,000 − 2,000,000 = 998,000,000.
                        final long currentLiveEdgeUs = Util.msToUs(window.elapsedRealtimeEpochOffsetMs) - offsetUs;
                        final long performedAt = System.currentTimeMillis();
                        // Keys are unquoted, so the text is a JavaScript object literal rather
                        // than JSON; rel is the wrapper's position, real is in microseconds and at
                        // is wall-clock milliseconds.
                        final String blob = "{rel: " + cp + ", real: " + currentLiveEdgeUs + ", at: " + performedAt + "}";

                        bridge.dispatchEvent(PlayerEvent.DVR, blob, true);
                    }
                }
            }
        } catch (Throwable t) {
            // ignored
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        final Iterable<Tracks.Group> list = tracks.getGroups();

        // Any non-blank subtitleCompatibilityMode keeps the current subtitle instead of clearing
        // it on each track change.
        if (StringsKt.isBlank(bridge.subtitleCompatibilityMode)) {
            bridge.clearSubtitle();
        }
        Log.d("[ARDP][JSExoWrapper]", "updated tracklist");

        /* text */
        {
            final ArrayList<SubtitleTrack> ttext = new ArrayList<>();
            for (final Tracks.Group group : list) {
                // 3: text tracks
                if (group.getType() != 3 || !group.isSupported()) {
                    continue;
                }
                final TrackGroup trackGroup = group.getMediaTrackGroup();
                for (int subIndex = 0; subIndex < trackGroup.length; subIndex++) {
                    final Format format = trackGroup.getFormat(subIndex);
                    final var language = format.language;
                    // The language doubles as the track id, so text formats without one are left
                    // out of the list.
                    if (language == null) continue;

                    // The forced check wins: a format with selection bit 2 is FORCED even when
                    // roleFlags has bit 0x400, which alone gives CLOSED_CAPTIONS.
                    final boolean forcedFlag = (format.selectionFlags & 2) > 0;
                    ttext.add(new SubtitleTrack(  //
                            language, // id
                            forcedFlag ? TrackRole.FORCED : (
                                    (format.roleFlags & 0x400) > 0
                                            ? TrackRole.CLOSED_CAPTIONS : TrackRole.NORMAL
                            ), // type
                            group.isTrackSelected(subIndex),
                            format.label == null ? "" : format.label,
                            forcedFlag
                    ));
                }
            }

            final var sub_trackSet = new LinkedHashSet<>(ttext);

            if (!sub_trackSet.isEmpty()) {
                final kotlinx.serialization.json.Json serializer = SharedSerializers.json;
                final var sub_payload = "{subtitles: "
                        + serializer.encodeToString(new ox.d_2(SubtitleTrack.Companion.serializer(), 2), sub_trackSet)
                        + "}";

                Log.v("[ARDP][JSExoWrapper][SUB]", sub_payload);

                // With no text tracks no SUBTITLE event is sent at all, unlike VIDEO_LEVELS, which
                // is sent even when empty.
                bridge.dispatchEvent(PlayerEvent.SUBTITLE, sub_payload, true);
            } else {
                Log.d("[ARDP][JSExoWrapper][SUB]", "none found");
            }
        }

        /* audio */
        {
            final ArrayList<String> audio_tracklist = new ArrayList<>();
            for (final Tracks.Group group : list) {
                // 1: audio tracks
                if (group.getType() != 1 || !group.isSupported()) {
                    continue;
                }
                final TrackGroup trackGroup = group.getMediaTrackGroup();
                for (int subIndex = 0; subIndex < trackGroup.length; subIndex++) {
                    final boolean isSelected = group.isTrackSelected(subIndex);

                    final Format format = trackGroup.getFormat(subIndex);
                    // ':' separates the fields, so it becomes '_' in the id and title; a group id
                    // 1:2 with language en, label Main, selected, default, not descriptive and
                    // bitrate 128000 gives 1_2:en:Main:true:true:false:128000.
                    final var trackId = trackGroup.id.replace(':', '_');
                    final var language = format.language != null ? format.language : "und";
                    final var title = format.label != null ? format.label.replace(':', '_') : "";
                    final var _def = (format.selectionFlags & 1) > 0;
                    final var isDescriptive = (format.roleFlags & 0x200) > 0;
                    final var bitrate = format.bitrate;
                    // [trackId]:[language]:[title]:[isSelected]:[isDefault]:[isDescriptive]:[bitrate]
                    audio_tracklist.add(escapeJsString(trackId + ":" + language + ":" + title + ":" + isSelected + ":" + _def + ":" + isDescriptive + ":" + bitrate));
                }
            }

            final var audio_trackSet = new LinkedHashSet<>(audio_tracklist);

            if (!audio_trackSet.isEmpty()) {
                // Each entry is wrapped in single quotes; escapeJsString has already escaped
                // quotes and backslashes inside it, so the joined text reads as an array of string
                // literals.
                final var audio_payload = "{tracks: "
                        + "['" + String.join("', '", audio_trackSet) + "']"
                        + "}";
                bridge.dispatchEvent(PlayerEvent.AUDIO, audio_payload, true);
            } else {
                Log.d("[ARDP][JSExoWrapper][AUD]", "none found");
            }

        }

        /* video */
        {
            // 2: video tracks; first supported and selected group
            Tracks.Group video_group = null;
            for (final Tracks.Group group : list) {
                // Only the first supported, selected video group is used; other video groups are
                // not reported.
                if (group.getType() == 2 && group.isSupported() && group.isSelected()) {
                    video_group = group;
                    break;
                }
            }

            final List<String> video_levelsArray;
            if (video_group != null) {
                final TrackGroup trackGroup = video_group.getMediaTrackGroup();
                // one level per distinct resolution
                final HashSet<String> levels_blacklist = new HashSet<>();
                video_levelsArray = new ArrayList<>();
                for (int index = 0; index < trackGroup.length; index++) {
                    final Format format = trackGroup.getFormat(index);
                    final var res = format.width + "x" + format.height;

                    // add returns false for a resolution already seen, so of two 1280x720 formats
                    // at different bitrates only the first in group order becomes a level.
                    final boolean isUnique = levels_blacklist.add(res);
                    if (!isUnique) continue;

                    // id and label go inside double quotes after escaping; width and height are
                    // written unquoted as numbers.
                    final var internalId = format.id != null ? escapeJsString(format.id) : "";
                    final var description = format.label != null ? escapeJsString(format.label) : "";

                    final var width = format.width;
                    final var height = format.height;

                    video_levelsArray.add("{id: \"" + internalId + "\", label: \"" + description + "\", width: " + width + ", height: " + height + "}");
                }
            } else {
                video_levelsArray = Collections.emptyList();
            }

            final var video_levelObjStr = // list is of objects
                    "{levels: "
                    + "[" + String.join(", ", video_levelsArray) + "]"
                    + "}";
            bridge.dispatchEvent(PlayerEvent.VIDEO_LEVELS, video_levelObjStr, true);

            final var video_levels = video_levelsArray.toString();
            Log.v("[ARDP][JSExoWrapper][VIDEO]", video_levels);
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata info) {
        // Metadata events are dispatched only once
        if (!bridge.subtitlesRequested) {
            // The flag is set before dispatching, so while bridge.subtitlesRequested stays true
            // later metadata changes send neither event.
            bridge.subtitlesRequested = true;
            bridge.dispatchEvent(MediaEvent.LOADEDMETADATA, null, true);
            bridge.dispatchEvent(MediaEvent.LOADEDDATA, null, true);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        bridge.dispatchEvent(PlayerEvent.FIRST_FRAME, null, true);
    }

    // Escapes text for use inside a quoted JavaScript string literal
    private static String escapeJsString(String s) {
        final StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '"') {
                sb.append("\\\"");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '<' || c == '>') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
