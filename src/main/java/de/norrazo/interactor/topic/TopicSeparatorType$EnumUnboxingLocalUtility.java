/*
 * Packages one player-state change as a ListenerSet event that replays it on each listener, and
 * separately maps integer topic separator codes to names.
 */
package de.norrazo.interactor.topic;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TopicSeparatorType$EnumUnboxingLocalUtility implements ListenerSet.Event {

    private final int playbackState;
    private final AnalyticsListener.EventTime eventTime;
    private final boolean playWhenReady;

    public TopicSeparatorType$EnumUnboxingLocalUtility(int playbackState, AnalyticsListener.EventTime eventTime, boolean playWhenReady) {
        this.playbackState = playbackState;
        this.eventTime = eventTime;
        this.playWhenReady = playWhenReady;
    }

    /**
     * ListenerSet hands listeners over as Object, so the cast expects AnalyticsListener; the
     * arguments are reordered, with playWhenReady passed before playbackState.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerStateChanged(eventTime, playWhenReady, playbackState);
    }

    /**
     * Returns the name of an unboxed topic separator type value.
     */
    public static String stringValueOf(int state) {
        // Example: 2 gives "PERSONALIZED", while 0, 3 or any other value falls through to the
        // literal text "null", not a null reference.
        switch (state) {
            case 1: return "ALL_NEWS";
            case 2: return "PERSONALIZED";
        }
        return "null";
    }

}
