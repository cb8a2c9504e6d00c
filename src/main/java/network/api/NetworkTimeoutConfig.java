/*
 * A fieldless value type: all instances are equal, hash as Boolean.hashCode(false), which is 1237,
 * and print applyTimeouts as false.
 */
package network.api;

public final class NetworkTimeoutConfig {

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkTimeoutConfig) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "NetworkTimeoutConfig(applyTimeouts=false)";
    }
}
