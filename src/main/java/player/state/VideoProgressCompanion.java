/*
 * Stateless holder with only an empty constructor; VideoProgress keeps a single instance in
 * Companion.
 */
package player.state;

public final class VideoProgressCompanion {
    public VideoProgressCompanion() {}
}
