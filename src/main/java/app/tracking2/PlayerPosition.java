/*
 * Player event holding an int position, with negative and zero values accepted as is; two
 * instances are equal exactly when their positions match, hashCode equals the position itself, and
 * toString is built by HashMixer.wrap.
 */
package app.tracking2;

import app.menu.HashMixer;

public final class PlayerPosition implements PlayerEvent {
    public final int position;

    public PlayerPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerPosition)) {
            return false;
        }
        PlayerPosition other = (PlayerPosition) o;
        return position == other.position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        return HashMixer.wrap(position, "PlayerPosition(position=", ")");
    }
}
