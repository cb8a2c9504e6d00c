/*
 * Immutable triple of major, minor and bugfix numbers with value equality over all three fields
 * and a hash code built from the same three.
 */
package app.version;

import app.menu.HashMixer;

import util.HashCombiner;

import app.text.CachedValueFactory;

public final class VersionParts {
    public final int major;
    public final int minor;
    public final int bugfix;

    public VersionParts(int major, int minor, int bugfix) {
        this.major = major;
        this.minor = minor;
        this.bugfix = bugfix;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionParts)) {
            return false;
        }
        VersionParts versionParts = (VersionParts) obj;
        // equals compares exactly the fields hashCode reads, so equal objects always hash alike.
        return this.major == versionParts.major && this.minor == versionParts.minor && this.bugfix == versionParts.bugfix;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so major enters as major * 31 before
        // HashCombiner.combine folds in minor, and bugfix is added last without scaling.
        return Integer.hashCode(this.bugfix) + HashCombiner.combine(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    public final String toString() {
        return CachedValueFactory.appendAndBuild(HashMixer.joinParts("VersionParts(major=", this.major, ", minor=", this.minor, ", bugfix="), this.bugfix, ")");
    }
}
