/*
 * Immutable player action asking for a pause, carrying only whether the user triggered it;
 * equality, hash and text all follow that single flag.
 */
package player.state;

public final class PauseCommand implements PlayerAction {
    public final boolean isUserInitiated;

    public PauseCommand(final boolean isUserInitiated) {
        this.isUserInitiated = isUserInitiated;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PauseCommand))
            return false;
        PauseCommand that = (PauseCommand) other;
        if (this.isUserInitiated != that.isUserInitiated)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible commands
        // hash apart.
        return Boolean.hashCode(isUserInitiated);
    }

    @Override
    public final String toString() {
        return "Pause(isUserInitiated=" + isUserInitiated + ")";
    }
}
