/*
 * Turns player analytics callbacks into string payloads sent through the controller's
 * dispatchEvent. Size, surface-size and dropped-frame callbacks each build and send one event on
 * the spot. Format and decoder callbacks instead update four shared fields: the audio and video
 * info strings and the two decoder-name sets. Each of those callbacks then calls updateCodecInfo,
 * which rebuilds one CODEC_INFO payload from all four fields, so every codec event carries the
 * latest audio and video state together.
 */
package app.jsbridge;

import java.util.LinkedHashSet;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

public final class CodecInfoListener implements AnalyticsListener {

    /** Controller that owns this listener. */
    public final ExoPlayerWrapper controller;

    /** Sample MIME type and codecs of the audio format. */
    public String audioInfo = "";

    /** Sample MIME type and codecs of the video format. */
    public String videoInfo = "";

    /** Names of the active audio decoders. */
    public final LinkedHashSet<String> audioDecoders = new LinkedHashSet<>();

    /** Names of the active video decoders. */
    public final LinkedHashSet<String> videoDecoders = new LinkedHashSet<>();

    public CodecInfoListener(ExoPlayerWrapper controller) {
        this.controller = controller;
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize size) {
        // getClass throws NullPointerException for a null size before any payload is built.
        size.getClass();
        // For example, width 1920 and height 1080 give "{width: 1920, height: 1080}"; the keys are
        // not quoted.
        String dimensions = "{width: " + size.width + ", height: " + size.height + "}";
        this.controller.dispatchEvent(
                PlayerEvent.VIDEO_SIZE_CHANGE,
                dimensions,
                true
        );
    }

    /** Records a video decoder name. */
    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String name, long initializedTimestampMs, long initializationDurationMs) {
        name.getClass();
        // A LinkedHashSet keeps one entry per name, in first-insertion order. A decoder reported
        // twice therefore appears once in the joined list.
        this.videoDecoders.add(name);
        updateCodecInfo();
    }

    /** Removes an audio decoder name. */
    @Override
    public void onAudioDecoderReleased(EventTime eventTime, String name) {
        name.getClass();
        // Removing a name that is not in the set changes nothing, but a CODEC_INFO event is still
        // dispatched.
        this.audioDecoders.remove(name);
        updateCodecInfo();
    }

    /** Removes a video decoder name. */
    @Override
    public void onVideoDecoderReleased(EventTime eventTime, String name) {
        name.getClass();
        this.videoDecoders.remove(name);
        updateCodecInfo();
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int count, long elapsedMs) {
        // For example, count 3 and elapsedMs 500 give "{dropped: 3, elapsedMs: 500}".
        String dropInfo = "{dropped: " + count + ", elapsedMs: " + elapsedMs + "}";
        this.controller.dispatchEvent(
                PlayerEvent.FRAME_DROP,
                dropInfo,
                true
        );
    }

    /** Records an audio decoder name. */
    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String name, long initializedTimestampMs, long initializationDurationMs) {
        name.getClass();
        this.audioDecoders.add(name);
        updateCodecInfo();
    }

    @Override
    public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
        String dimensions = "{width: " + width + ", height: " + height + "}";
        this.controller.dispatchEvent(
                PlayerEvent.SURFACE_SIZE_CHANGE,
                dimensions,
                true
        );
    }

    /** Stores the audio format's sample MIME type and codecs. */
    @Override
    public void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        format.getClass();
        String mime = format.sampleMimeType;
        // Nulls become placeholder text. A MIME of "audio/mp4a-latm" with null codecs gives
        // "audio/mp4a-latm | codec/null".
        String mimeValue = mime == null ? "sample/null" : mime;
        String codec = format.codecs;
        this.audioInfo = mimeValue + " | " + (codec == null ? "codec/null" : codec);
        updateCodecInfo();
    }

    /** Stores the video format's sample MIME type and codecs. */
    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        format.getClass();
        String mime = format.sampleMimeType;
        String mimeValue = mime == null ? "sample/null" : mime;
        String codec = format.codecs;
        this.videoInfo = mimeValue + " | " + (codec == null ? "codec/null" : codec);
        updateCodecInfo();
    }

    /**
     * Each side is info, " | ", then decoder names joined by "/". Info "audio/mp4a-latm |
     * mp4a.40.2" with decoders A and B gives audio: "audio/mp4a-latm | mp4a.40.2 | A/B". Before
     * any callback, the empty fields give " | ".
     */
    public void updateCodecInfo() {
        String audioInfo = this.audioInfo;
        String aux = String.join("/", this.audioDecoders);
        String videoInfo = this.videoInfo;
        String aux2 = String.join("/", this.videoDecoders);
        String event = "{audio: " + "\"" + audioInfo +  " | " + aux + "\"" + ", video: " + "\"" + videoInfo + " | " + aux2 + "\"" + "}";
        controller.dispatchEvent(
                PlayerEvent.CODEC_INFO,
                event,
                true
        );
    }
}
