package app.jsbridge;

import app.tasks.l0_2;

import android.util.Log;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.player2.MediaEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import r6.b1_2;
import r6.c1_2;
import r6.j0_2;
import r6.n0_2;
import r6.o0_2;
import r6.p0_2;
import r6.u0_2;
import r6.v0_2;
import r6.w0_2;

import app.model.SharedSerializers;
import app.model.SubtitleTrack;
import app.model.TrackRole;

public final class PlayerEventListener implements n0_2 {

    public final p0_2 player;
    public final ExoPlayerWrapper bridge;
    public final u0_2 window;

    /**
     * Tracks whether the last state was 2. While it is true, a change of playWhenReady to false
     * emits no PAUSE, and leaving state 2 emits BUFFEREND.
     */
    public boolean buffering;

    /**
     * Set when a seek starts while the state is 2. The next change to any other state emits the
     * deferred SEEKED and clears this flag.
     */
    public boolean seekPending;

    public PlayerEventListener(p0_2 player, ExoPlayerWrapper bridge) {
        this.player = player;
        this.bridge = bridge;
        // 2: buffering
        this.buffering = (((l0_2) player).K() == 2);
        // Reused on every timeline change instead of being allocated each time.
        this.window = new u0_2();
    }

    @Override
    public final void D(int reason, o0_2 oldPosition, o0_2 newPosition) {
        // No events after playback has stopped
        if (bridge.stopped) {
            return;
        }

        // Only seeks (1) and seek adjustments (2) are reported
        if (reason == 2 ||
            reason == 1) {
            // Notify listeners immediately
            bridge.dispatch(MediaEvent.SEEKING, null, true);

            final int state = ((l0_2) player).K();
            if (state == 2) {
                // SEEKED follows once buffering ends
                seekPending = true;
            } else {
                // A seek that finishes at once also clears a SEEKED still waiting from an earlier
                // seek, so that seek gets no second SEEKED later.
                seekPending = false;
                bridge.dispatch(MediaEvent.SEEKED, null, true);
            }
        }
    }

    @Override
    public final void I(boolean playWhenReady) {
        // Toggle keep-screen-on
        final View pv = bridge.playerView;
        if (pv != null) pv.setKeepScreenOn(playWhenReady);
        if (playWhenReady) {
            // Playing again clears the stopped flag, so state and seek callbacks produce events
            // again.
            bridge.stopped = false;
            bridge.dispatch(MediaEvent.PLAY, null, true);
        } else {
            // We only emit pause if we're not buffering; playback state handler covers buffering
            if (!buffering && !bridge.stopped) {
                // The pause counts as user action if playback or autoplay was requested
                final boolean userInitiated = bridge.playbackRequested || bridge.autoplayRequested;
                bridge.dispatch(MediaEvent.PAUSE, null, userInitiated);
            }
        }
    }

    @Override
    public final void a(j0_2 error) {
        Log.e("[ARDP][JSExoWrapper]", "playback error", error);

        // Error code 1002 is recovered by seeking to the start and preparing again
        if (error.z == 1002) {
            if (bridge.player != null) {
                ((r6.g_2) bridge.player).m(5, 0L);
            }
            if (bridge.player != null) {
                ((l0_2) bridge.player).T();
            }
        } else {
            // Only errors other than 1002 reach listeners as ERROR.
            bridge.dispatch(MediaEvent.ERROR, null, true);
        }
    }

    @Override
    public final void f(boolean isPlaying) {
        // Every change in playing state is reported as PROGRESS; the flag itself is not passed on.
        bridge.dispatch(MediaEvent.PROGRESS, null, true);
    }

    @Override
    public final void n(int state) {
        if (bridge.stopped) {
            return;
        }

        // Runs before the state branch below, so BUFFEREND and any deferred SEEKED go out before
        // the CANPLAY, ENDED or BUFFERSTART of the same change.
        if (buffering && state != 2) {
            buffering = false;
            bridge.dispatch(MediaEvent.BUFFEREND, null, true);

            if (seekPending) {
                bridge.dispatch(MediaEvent.SEEKED, null, true);
                seekPending = false;
            }
        }

        if (state == 1) {
            // idle
            Log.v("[ARDP][JSExoWrapper]", "state idle");
        } else if (state == 2) {
            // buffering
            buffering = true;
            bridge.dispatch(MediaEvent.BUFFERSTART, null, true);
        } else if (state == 3) {
            // ready
            bridge.dispatch(MediaEvent.DURATIONCHANGE, null, true);
            bridge.dispatch(MediaEvent.CANPLAY, null, true);
        } else if (state == 4) {
            // Set before the calls below so any callback they raise is dropped by the stopped
            // checks at the top of D() and n().
            bridge.stopped = true;
            // playback has finished
            final l0_2 playerImpl = (l0_2) player;
            playerImpl.m0();
            playerImpl.j0(1, false);
            bridge.dispatch(MediaEvent.ENDED, null, true);
        }
    }

    @Override
    public final void o(v0_2 timeline, int reason) {
        // Any failure here is swallowed, so a DVR update is simply not sent.
        try {
            final int windowIndex = ((l0_2) player).A();
            // An empty timeline or a negative window index skips the update before n() fills the
            // reused window.
            if (windowIndex >= 0 && timeline.o() > 0) {
                timeline.n(windowIndex, window);
                // take this opportunity to declare a DVR update.
                if (window.a() && ((l0_2) player).C() != 0L) {
                    final long offsetUs = ((r6.g_2) player).c();

                    // -9223372036854775807L marks an unset time
                    if (offsetUs != -9223372036854775807L) {
                        final var cp = bridge.getCurrentPosition();
                        final long currentLiveEdgeUs = u6.e0_2.x(window.g) - offsetUs;
                        final long performedAt = System.currentTimeMillis();
                        // Object literal with unquoted keys: rel is the bridge position, real is
                        // the computed live-edge value, and at is wall-clock milliseconds.
                        final String blob = "{rel: " + cp + ", real: " + currentLiveEdgeUs + ", at: " + performedAt + "}";

                        bridge.dispatch(PlayerEvent.DVR, blob, true);
                    }
                }
            }
        } catch (Throwable t) {
            // ignored
        }
    }

    @Override
    public final void s(c1_2 tracks) {
        final Iterable<b1_2> list = tracks.a;

        if (kw.i_2.x0(bridge.subtitleId)) {
            bridge.clearSubtitle();
        }
        Log.d("[ARDP][JSExoWrapper]", "updated tracklist");

        /* text */
        {
            final ArrayList<SubtitleTrack> ttext = new ArrayList<>();
            for (final b1_2 group : list) {
                // 3: text tracks
                if (group.b.c != 3 || !group.b()) {
                    continue;
                }
                final w0_2 trackGroup = group.b;
                for (int subIndex = 0; subIndex < trackGroup.a; subIndex++) {
                    final r6.r_2 format = trackGroup.d[subIndex];
                    final var language = format.d;
                    // Tracks without a language are skipped because the language serves as the
                    // track id.
                    if (language == null) continue;

                    // A forced flag takes priority over the closed-caption flag when choosing the
                    // role.
                    final boolean forcedFlag = (format.e & 2) > 0;
                    ttext.add(new SubtitleTrack(  //
                            language, // id
                            forcedFlag ? TrackRole.FORCED : (
                                    (format.f & 0x400) > 0
                                            ? TrackRole.CLOSED_CAPTIONS : TrackRole.NORMAL
                            ), // type
                            group.a() && group.e[subIndex],
                            format.b == null ? "" : format.b,
                            forcedFlag
                    ));
                }
            }

            // Equal tracks collapse into one, keeping first-seen order.
            final var sub_trackSet = new LinkedHashSet<>(ttext);

            if (!sub_trackSet.isEmpty()) {
                final px.c_2 serializer = SharedSerializers.json;
                final var sub_payload = "{subtitles: "
                        + serializer.b(new ox.d_2(SubtitleTrack.Companion.serializer(), 2), sub_trackSet)
                        + "}";

                Log.v("[ARDP][JSExoWrapper][SUB]", sub_payload);

                bridge.dispatch(PlayerEvent.SUBTITLE, sub_payload, true);
            } else {
                Log.d("[ARDP][JSExoWrapper][SUB]", "none found");
            }
        }

        /* audio */
        {
            final ArrayList<String> audio_tracklist = new ArrayList<>();
            for (final b1_2 group : list) {
                // 1: audio tracks
                if (group.b.c != 1 || !group.b()) {
                    continue;
                }
                final w0_2 trackGroup = group.b;
                for (int subIndex = 0; subIndex < trackGroup.a; subIndex++) {
                    final boolean isSelected = group.a() && group.e[subIndex];

                    final var format = trackGroup.d[subIndex];
                    // ':' in the id and title becomes '_' because ':' separates the fields; the
                    // language is left as is. For example, id "1:2", language "en" and no title
                    // give "1_2:en::true:false:false:128000".
                    final var trackId = trackGroup.b.replace(':', '_');
                    final var language = format.d != null ? format.d : "und";
                    final var title = format.b != null ? format.b.replace(':', '_') : "";
                    final var _def = (format.e & 1) > 0;
                    final var isDescriptive = (format.f & 0x200) > 0;
                    final var bitrate = format.F;
                    // [trackId]:[language]:[title]:[isSelected]:[isDefault]:[isDescriptive]:[bitrate]
                    audio_tracklist.add(escapeJsString(trackId + ":" + language + ":" + title + ":" + isSelected + ":" + _def + ":" + isDescriptive + ":" + bitrate));
                }
            }

            // Identical entries collapse, keeping first-seen order.
            final var audio_trackSet = new LinkedHashSet<>(audio_tracklist);

            if (!audio_trackSet.isEmpty()) {
                final var audio_payload = "{tracks: "
                        + "['" + String.join("', '", audio_trackSet) + "']"
                        + "}";
                bridge.dispatch(PlayerEvent.AUDIO, audio_payload, true);
            } else {
                Log.d("[ARDP][JSExoWrapper][AUD]", "none found");
            }

        }

        /* video */
        {
            // 2: video tracks; first supported and selected group
            b1_2 video_group = null;
            for (final b1_2 group : list) {
                // Only the first group that is video, supported and selected supplies levels;
                // other video groups are ignored.
                if (group.b.c == 2 && group.b() && group.a()) {
                    video_group = group;
                    break;
                }
            }

            final List<String> video_levelsArray;
            if (video_group != null) {
                final w0_2 trackGroup = video_group.b;
                // one level per distinct resolution
                final HashSet<String> levels_blacklist = new HashSet<>();
                video_levelsArray = new ArrayList<>();
                for (int index = 0; index < trackGroup.a; index++) {
                    final r6.r_2 format = trackGroup.d[index];
                    final var res = format.u + "x" + format.v_3;

                    // When several formats share a resolution, only the first one's id and label
                    // are kept.
                    final boolean isUnique = levels_blacklist.add(res);
                    if (!isUnique) continue;

                    final var internalId = format.a != null ? escapeJsString(format.a) : "";
                    final var description = format.b != null ? escapeJsString(format.b) : "";

                    final var width = format.u;
                    final var height = format.v_3;

                    video_levelsArray.add("{id: \"" + internalId + "\", label: \"" + description + "\", width: " + width + ", height: " + height + "}");
                }
            } else {
                video_levelsArray = Collections.emptyList();
            }

            final var video_levelObjStr = // list is of objects
                    "{levels: "
                    + "[" + String.join(", ", video_levelsArray) + "]"
                    + "}";
            // Sent even when no group matched, as {levels: []}.
            bridge.dispatch(PlayerEvent.VIDEO_LEVELS, video_levelObjStr, true);

            final var video_levels = video_levelsArray.toString();
            Log.v("[ARDP][JSExoWrapper][VIDEO]", video_levels);
        }
    }

    @Override
    public final void y(r6.e0_2 info) {
        // Metadata events are dispatched only once
        if (!bridge.subtitlesRequested) {
            // The flag lives on the bridge, so resetting it there re-arms these two events.
            bridge.subtitlesRequested = true;
            bridge.dispatch(MediaEvent.LOADEDMETADATA, null, true);
            bridge.dispatch(MediaEvent.LOADEDDATA, null, true);
        }
    }

    @Override
    public final void z() {
        bridge.dispatch(PlayerEvent.FIRST_FRAME, null, true);
    }

    // Escapes text for use inside a quoted JavaScript string literal
    private static String escapeJsString(String s) {
        // The extra 16 characters leave room for a few escapes before the builder has to grow.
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
