package app.jsbridge;

/**
 * Holds a single ExoPlayerElement.
 */
public final class PlayerState {

    /** The held element. */
    public final ExoPlayerElement state;

    /**
     * @param state The element to hold.
     */
    public PlayerState(final ExoPlayerElement state) {
        // Stores the reference as given, and a null element is accepted.
        this.state = state;
    }
}
