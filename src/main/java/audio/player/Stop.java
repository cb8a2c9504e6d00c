/*
 * A fieldless player action: all Stop instances are equal, share the hash Boolean.hashCode(true),
 * which is 1231, and print a fixed text.
 */
package audio.player;

public final class Stop implements PlayerAction {

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Stop)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    public final String toString() {
        return "Stop(shouldHide=true)";
    }
}
