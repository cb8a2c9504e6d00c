/*
 * Player action wrapping a PlaybackState3; its equality, hash and text form all come from that
 * wrapped state.
 */
package player.state;

public final class UpdatePlaybackState implements PlayerAction {
    public final PlaybackState3 playbackState;

    public UpdatePlaybackState(PlaybackState3 playbackState) {
        this.playbackState = playbackState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A different action type, or a state whose equals returns false, gives false, while
            // the same instance short-circuits to true.
            return (obj instanceof UpdatePlaybackState) && this.playbackState.equals(((UpdatePlaybackState) obj).playbackState);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.playbackState.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdatePlaybackState(playbackState=");
        sb.append(this.playbackState);
        sb.append(")");
        return sb.toString();
    }
}
