/*
 * Immutable player action asking the player to load content, with a start position, whether to
 * start at once and whether to reset user state. The constructor resolves each flag from a bit
 * mask of defaults, and equality, hash and text cover all four resolved fields.
 */
package player.state;

public final class PrepareContentCommand implements PlayerAction {
    public final PlayableContent content;

    public final boolean startDirectly;

    public final long startPosition;

    public final boolean resetUserState;

    public PrepareContentCommand(
        final PlayableContent content,
        final long startPosition,
        final boolean resetUserState,
        final int defaultsMask
    ) {
        // Each set bit in defaultsMask selects the default value for that property
        this.content = content;
        // There is no startDirectly argument, so bit 2 alone decides it: mask 0 gives true, mask 2
        // gives false.
        this.startDirectly = (defaultsMask & 2) == 0;
        // Bit 4 discards the passed position, e.g. mask 6 with startPosition 5000 gives
        // startDirectly false and startPosition 0.
        this.startPosition = (defaultsMask & 4) != 0 ? 0L : startPosition;
        // Bit 8 stores false even when true is passed.
        this.resetUserState = (defaultsMask & 8) != 0 ? false : resetUserState;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PrepareContentCommand))
            return false;
        PrepareContentCommand that = (PrepareContentCommand) other;
        // content must be non-null, as its own equals is called directly and decides the match.
        if (!this.content.equals(that.content))
            return false;
        if (this.startDirectly != that.startDirectly)
            return false;
        if (this.startPosition != that.startPosition)
            return false;
        if (this.resetUserState != that.resetUserState)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = content.hashCode();
        // Fields are folded in the order equals checks them.
        result = 31 * result + Boolean.hashCode(startDirectly);
        result = 31 * result + Long.hashCode(startPosition);
        result = 31 * result + Boolean.hashCode(resetUserState);
        return result;
    }

    @Override
    public final String toString() {
        return "PrepareContent(content=" + content + ", startDirectly=" + startDirectly + ", startPosition=" + startPosition + ", resetUserState=" + resetUserState + ")";
    }
}
