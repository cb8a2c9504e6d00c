package audio.output;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

import media.common.MediaUtil;
import media.common.TimeSource;
import playback.PositionListener;

/**
 * Tracks the playback position of an {@link AudioTrack}, based on {@link
 * AudioTrack#getPlaybackHeadPosition()} or on elapsed time.
 */
public final class AudioTrackPositionTracker {
    /**
     * Offset added to the time passed to {@link #getPositionUsForTime(long)} when the position is
     * not read from the track.
     */
    public long lastTimeUs;
    public long lastSampleCount;
    /**
     * Elapsed realtime of the last read of the playback head position.
     */
    public long lastPollTimeMs;
    public int startCount;
    /**
     * Zero if the position is read from the track, otherwise it is derived from elapsed time.
     */
    public int positionMode;
    /**
     * Position in frames from which the time based position counts.
     */
    public long positionBaseUs;
    /**
     * Upper bound for the position while {@link #pauseTimeUs} is set.
     */
    public long maxPositionUs;
    public final PositionListener listener;
    public final TimeSource clock;
    public final AudioTrack audioTrack;
    /**
     * {@code AudioTrack#getLatency}, found by reflection, or null if not available.
     */
    public Method getLatencyMethod;
    public final long[] latencyHistory;
    public long startTimeUs;
    public long lastEndTimeUs;
    public final TimestampPoller smoother;
    public final int sampleRate;
    /**
     * Whether the output encoding is PCM.
     */
    public final boolean isPcm;
    public final long bufferDurationUs;
    /**
     * The previous playback head position, in frames.
     */
    public long lastPlaybackHeadPosition;
    /**
     * The number of times the playback head position has wrapped around.
     */
    public long wrapCount;
    /**
     * If true, a decreasing head position is added to {@link #rolloverPosition} instead of being
     * counted as a wrap.
     */
    public boolean needsRewindCheck;
    public long rolloverPosition;
    /**
     * Elapsed time in microseconds from which the position is derived from the clock, or
     * -9223372036854775807 if the position is read from the track.
     */
    public long pauseTimeUs;
    /**
     * Elapsed realtime at which the head position was first seen at zero while playing.
     */
    public long underrunStartMs;
    public long outputOffset;
    /**
     * Subtracted from the computed position.
     */
    public long latencyOffset;
    public float playbackSpeed;
    public long pendingDrainTimeUs;

    public AudioTrackPositionTracker(PositionListener listener, TimeSource clock,
                                     AudioTrack audioTrack, int outputEncoding, int frameSize, int bufferSize) {
        this.listener = listener;
        this.clock = clock;
        this.audioTrack = audioTrack;
        try {
            // The lookup runs once, here; getLatencyMethod stays null when the platform has no
            // such method.
            getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
        } catch (NoSuchMethodException e) {
            // There's no guarantee this method exists. Do nothing.
        }
        latencyHistory = new long[10];
        startTimeUs = -9223372036854775807L;
        lastEndTimeUs = -9223372036854775807L;
        smoother = new TimestampPoller(audioTrack, listener);
        sampleRate = audioTrack.getSampleRate();
        isPcm = MediaUtil.isPcmEncoding(outputEncoding);
        // Frames in the buffer are bufferSize / frameSize, and a partial frame is dropped. For
        // example, 17640 bytes with frameSize 4 at 44100 Hz is 4410 frames, or 100000 us. Other
        // encodings keep the unset marker.
        bufferDurationUs =
                isPcm ? MediaUtil.framesToUs(sampleRate, bufferSize / frameSize) : -9223372036854775807L;
        lastPlaybackHeadPosition = 0;
        wrapCount = 0;
        needsRewindCheck = false;
        rolloverPosition = 0;
        pauseTimeUs = -9223372036854775807L;
        underrunStartMs = -9223372036854775807L;
        outputOffset = 0;
        latencyOffset = 0;
        playbackSpeed = 1f;
        pendingDrainTimeUs = -9223372036854775807L;
    }

    /**
     * Returns the playback head position in frames, extended past the 32 bit range of {@link
     * AudioTrack#getPlaybackHeadPosition()}. The head position is read at most every 5 ms.
     */
    public long getPlaybackPositionUs() {
        // While pauseTimeUs is set, the position comes from the clock and never exceeds
        // maxPositionUs.
        if (pauseTimeUs != -9223372036854775807L) {
            long positionWithLatency = getPositionWithLatency();
            return Math.min(maxPositionUs, positionWithLatency);
        }
        TimeSource clock = this.clock;
        // This only checks that clock is non-null; the time itself comes from
        // SystemClock.elapsedRealtime().
        clock.getClass();
        long currentTimeMs = SystemClock.elapsedRealtime();
        // The head is read at most once per 5 ms; between reads the cached value is returned.
        if (currentTimeMs - lastPollTimeMs >= 5) {
            AudioTrack audioTrack = this.audioTrack;
            int playState = audioTrack.getPlayState();
            headUpdate:
            {
                // A stopped track is not read, so the last known position is kept.
                if (playState != AudioTrack.PLAYSTATE_STOPPED) {
                    // The platform returns a signed int. Masking reads it as unsigned 32-bit, so
                    // 0xFFFFFFFF becomes 4294967295, not -1.
                    long rawPlaybackHeadPosition = audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
                    // Up to Android Q, a zero reading while playing after a positive position
                    // counts as an underrun, not a reset. The old value is kept, and only the
                    // first zero read's time is recorded.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        if (rawPlaybackHeadPosition == 0
                                && lastPlaybackHeadPosition > 0
                                && playState == AudioTrack.PLAYSTATE_PLAYING) {
                            if (underrunStartMs == -9223372036854775807L) {
                                underrunStartMs = currentTimeMs;
                            }
                            // Keep the previous head position while it reads zero.
                            break headUpdate;
                        } else {
                            // Any nonzero reading, or a state other than playing, ends the
                            // underrun.
                            underrunStartMs = -9223372036854775807L;
                        }
                    }
                    // A smaller reading means the 32-bit counter wrapped. If a rewind was flagged,
                    // the old position is instead banked in rolloverPosition once and the flag is
                    // cleared.
                    if (lastPlaybackHeadPosition > rawPlaybackHeadPosition) {
                        // The value must have wrapped around.
                        if (needsRewindCheck) {
                            rolloverPosition += lastPlaybackHeadPosition;
                            needsRewindCheck = false;
                        } else {
                            wrapCount++;
                        }
                    }
                    lastPlaybackHeadPosition = rawPlaybackHeadPosition;
                }
            }
            // The poll time advances even when the read was skipped for a stopped track or an
            // underrun.
            lastPollTimeMs = currentTimeMs;
        }
        // Extended position = raw reading + rolloverPosition + wrapCount * 2^32. For example, one
        // wrap and a reading of 100 gives 4294967396.
        return lastPlaybackHeadPosition + rolloverPosition + (wrapCount << 32);
    }

    public long getPositionUsForTime(long nowUs) {
        long positionUs;
        // Mode 0 converts frames from the track, or from the clock while paused. Other modes scale
        // elapsed time by playbackSpeed.
        if (positionMode == 0) {
            if (pauseTimeUs != -9223372036854775807L) {
                positionUs = MediaUtil.framesToUs(sampleRate, getPositionWithLatency());
            } else {
                positionUs = MediaUtil.framesToUs(sampleRate, getPlaybackPositionUs());
            }
        } else {
            long elapsedTimeUs = nowUs + lastTimeUs;
            long mediaTimeUs = MediaUtil.mediaDurationForPlayout(playbackSpeed, elapsedTimeUs);
            positionUs = mediaTimeUs;
        }
        // Latency is subtracted on both paths, and the result is clamped so it is never negative.
        positionUs = Math.max(0L, positionUs - latencyOffset);

        // maxPositionUs holds frames here, hence the conversion before capping.
        if (pauseTimeUs != -9223372036854775807L) {
            positionUs =
                    Math.min(
                            MediaUtil.framesToUs(sampleRate, maxPositionUs),
                            positionUs);
        }
        return positionUs;
    }

    /**
     * Returns frames: positionBaseUs plus the frames played at playbackSpeed since pauseTimeUs.
     */
    public long getPositionWithLatency() {
        if (this.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
            // The player is paused so the position doesn't progress.
            return positionBaseUs;
        }
        TimeSource clock = this.clock;
        clock.getClass();
        // Elapsed realtime is converted to microseconds to match pauseTimeUs.
        long timeSinceBaseUs =
                MediaUtil.msToUs(SystemClock.elapsedRealtime()) - pauseTimeUs;
        // Rounds up, so a partial frame counts. For example, 1000 us at 44100 Hz and speed 1 is
        // 44.1, reported as 45 frames.
        long positionFramesWithLatency =
                MediaUtil.scaleLargeValue(
                        MediaUtil.mediaDurationForPlayout(playbackSpeed, timeSinceBaseUs),
                        sampleRate,
                        1000000L,
                        RoundingMode.UP);
        return positionBaseUs + positionFramesWithLatency;
    }

    /**
     * Reports once per drain. pendingDrainTimeUs is reset before the event is sent, so later calls
     * do nothing until it is set again.
     */
    public void maybeReportDrainComplete(long nowUs) {
        if (pendingDrainTimeUs != -9223372036854775807L
                && nowUs >= pendingDrainTimeUs) {
            // The overshoot past the drain point, as playout time, is subtracted from wall-clock
            // time. For example, 20000 us late at speed 1 gives currentTimeMillis() - 20.
            long drainDurationUs =
                    MediaUtil.playoutDurationForMedia(playbackSpeed, (nowUs - pendingDrainTimeUs));
            TimeSource clock = this.clock;
            clock.getClass();
            long drainTimeMs =
                    System.currentTimeMillis() - MediaUtil.usToMs(drainDurationUs);
            pendingDrainTimeUs = -9223372036854775807L;
            ((OutputAudioSink) listener.owner).eventDispatcher.send(-1, new DrainCompleteEvent(drainTimeMs));
        }
    }
}
