/*
 * Holds a required VideoApi, null-checked at construction, and a reassignable handler that starts
 * null.
 */
package app.holder4;

import app.content.model.VerticalVideos;

import app.video.api.VideoApi;

public final class StateHolder {
    public VerticalVideos handler;
    public final VideoApi source;

    public StateHolder(VideoApi source) {
        source.getClass();
        this.source = source;
    }
}
