/*
 * Adds no members to PlaybackState3; PausedState implements it.
 */
package player.state;

public interface PlaybackState2 extends PlaybackState3 {}
