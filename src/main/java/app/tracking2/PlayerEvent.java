/*
 * Marker subtype of AnalyticsEvent for player events; it declares no members.
 */
package app.tracking2;

public interface PlayerEvent extends AnalyticsEvent {
}
