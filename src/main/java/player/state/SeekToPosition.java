/*
 * Player action asking for a seek to a long position; two actions are equal exactly when their
 * positions match.
 */
package player.state;

public final class SeekToPosition implements PlayerAction {
    public final long position;

    public SeekToPosition(long position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekToPosition)) {
            return false;
        }
        return this.position == ((SeekToPosition) obj).position;
    }

    @Override
    public final int hashCode() {
        // Uses Long.hashCode directly, so position 42 hashes to 42, and values wider than 32 bits
        // have their high half XORed in.
        return Long.hashCode(this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeekToPosition(position=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
