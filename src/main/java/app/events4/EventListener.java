/*
 * Callback interface that receives analytics events, one at a time, through onEvent.
 */
package app.events4;

import app.tracking2.AnalyticsEvent;

public interface EventListener {
    public void onEvent(AnalyticsEvent event);
}
