/*
 * Carries no fields: every instance equals every other, all share one constant hash code, and each
 * prints the fixed base URL.
 */
package app.config;

/** Configuration for the 23degrees API. */
public final class Degrees23ApiConfig {

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof Degrees23ApiConfig;
    }

    @Override
    public final int hashCode() {
        return 1727986809;
    }

    @Override
    public final String toString() {
        return "Degrees23ApiConfig(baseUrl=https://app.23degrees.io/api/v2/)";
    }
}
