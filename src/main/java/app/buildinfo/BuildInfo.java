/*
 * Stateless build marker: any two BuildInfo objects are equal, and the hash and text form are
 * fixed values built from the version code.
 */
package app.buildinfo;

public final class BuildInfo {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BuildInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2026022501) + 1532792644;
    }

    @Override
    public final String toString() {
        return "BuildInfo(appVersionName=4.4.0, appVersionCode=2026022501)";
    }
}
