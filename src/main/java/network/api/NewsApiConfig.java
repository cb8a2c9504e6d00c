/*
 * A fieldless config: any two instances are equal, share one fixed hash and print a fixed base
 * URL.
 */
package network.api;

public final class NewsApiConfig {

    public final boolean equals(Object obj) {
        if (this != obj && !(obj instanceof NewsApiConfig)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1194282750;
    }

    public final String toString() {
        return "NorrazoApiConfig(baseUrl=https://newsportal.example/api4/)";
    }
}
