/*
 * Lists the media events a player reports, each holding its event name inside single quotes. As a
 * Transformer, getValue gives that text to ThreadedPlayer.dispatchEvent, which passes it to the
 * listener.
 */
package app.player2;

public enum MediaEvent implements Transformer {
    LOADSTART("'loadstart'"),
    CANPLAY("'canplay'"),
    PLAY("'play'"),
    PAUSE("'pause'"),
    ERROR("'error'"),
    ENDED("'ended'"),
    TIMEUPDATE("'timeupdate'"),
    SEEKING("'seeking'"),
    SEEKED("'seeked'"),
    LOADEDMETADATA("'loadedmetadata'"),
    LOADEDDATA("'loadeddata'"),
    DURATIONCHANGE("'durationchange'"),
    PROGRESS("'progress'"),
    STALLED("'stalled'"),
    BUFFERSTART("'bufferstart'"),
    BUFFEREND("'bufferend'");

    /**
     * The quotes are part of the stored text, so PLAY.getValue() returns 'play' with both quote
     * marks.
     */
    public final String eventName;

    MediaEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final String getValue() {
        return eventName;
    }
}
