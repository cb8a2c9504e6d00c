/*
 * Wraps a list of domains as a value object: equality and hash both delegate to the list, so
 * wrappers of lists with the same elements in the same order are equal.
 */
package navigation.event;

import java.util.List;

public final class WhitelistedDomains {
    public final List domains;

    public WhitelistedDomains(List list) {
        this.domains = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof WhitelistedDomains) && this.domains.equals(((WhitelistedDomains) obj).domains)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.domains.hashCode();
    }

    public final String toString() {
        return "WhitelistedDomains(domains=" + this.domains + ")";
    }
}
