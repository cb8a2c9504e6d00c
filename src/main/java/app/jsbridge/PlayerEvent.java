package app.jsbridge;

import app.player2.NamedEvent;

/**
 * Events emitted by the player.
 */
public enum PlayerEvent implements NamedEvent {

    /** Fired on the first frame. */
    FIRST_FRAME("'exoFirstFrame'"),

    /** Fired on subtitle text change. */
    SUBTITLE("'exoSubtitle'"),

    /** Fired on an audio track change. */
    AUDIO("'exoAudio'"),

    /** Fired on available video levels. */
    VIDEO_LEVELS("'exoVideoLevels'"),

    /** Fired on video size change. */
    VIDEO_SIZE_CHANGE("'exoVideoSizeChange'"),

    /** Fired on video surface size change. */
    SURFACE_SIZE_CHANGE("'exoSurfaceSizeChange'"),

    /** Fired on frame drop. */
    FRAME_DROP("'exoFrameDrop'"),

    /** Fired on codec info change. */
    CODEC_INFO("'exoCodecInfo'"),

    /** Fired on DVR state change. */
    DVR("'exoDvr'"),

    /** Fired to force the controls visible. */
    FORCE_CONTROLS("'exoForceControlsVisible'");

    /** JS event name. */
    public final String eventName;

    /**
     * @param eventName JS event name.
     */
    PlayerEvent(final String eventName) {
        // Each stored name includes its surrounding single quotes, and getEventName returns it
        // unchanged. Consumers therefore always receive the quoted form, e.g. 'exoDvr' with the
        // quotes.
        this.eventName = eventName;
    }

    /** {@inheritDoc} */
    @Override
    public String getEventName() {
        return eventName;
    }
}
