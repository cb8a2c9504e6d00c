/*
 * A fieldless player action: every Seek equals every other Seek, hashes as Double.hashCode(0.0)
 * and prints a fixed position of zero seconds.
 */
package audio.player;

public final class Seek implements PlayerAction {

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof Seek) && Double.compare(0.0, 0.0) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Double.hashCode(0.0);
    }

    public final String toString() {
        return "Seek(positionSeconds=0.0)";
    }
}
