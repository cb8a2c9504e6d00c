/*
 * Marker interface with no members, implemented by ErrorState.
 */
package app.feed.actions;

public interface NavigationState {
}
