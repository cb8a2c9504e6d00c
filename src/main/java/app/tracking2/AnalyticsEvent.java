/*
 * Marker interface with no members, used by player and push events.
 */
package app.tracking2;

public interface AnalyticsEvent {
}
