/*
 * Immutable pair of a library name and its version string. Equality and hashing use both fields,
 * so equal pairs collapse to one entry in a HashSet.
 */
package app.data.holder;

import app.time.ControlShape;

import app.text.CachedValueFactory;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            ControlShape.throwNullPointer("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The name's hash is mixed with the constant 1000003 before the version's hash is XOR-ed
        // in, so the two fields do not enter symmetrically.
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    @Override
    public String toString() {
        return CachedValueFactory.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
