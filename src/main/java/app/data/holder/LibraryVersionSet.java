/*
 * Builds a description from a fixed set of library versions, joined once at construction, followed
 * by the versions in the shared registry set each time getDescription runs. The registry's HashSet
 * serves as its own lock while it is viewed and joined.
 */
package app.data.holder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {

    public final String description;
    public final TypedHolder registry;

    public LibraryVersionSet(Set versions, TypedHolder registry) {
        this.description = joinVersions(versions);
        this.registry = registry;
    }

    /**
     * Entries are joined in iterator order with a space only between them. For example, {a/1, b/2}
     * gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinVersions(Set versions) {
        StringBuilder sb = new StringBuilder();
        Iterator it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion version = (LibraryVersion) it.next();
            sb.append(version.libraryName);
            sb.append('/');
            sb.append(version.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getDescription() {
        TypedHolder holder = this.registry;
        Set snapshot;
        synchronized ((HashSet) holder.value) {
            snapshot = Collections.unmodifiableSet((HashSet) holder.value);
        }
        String versions = this.description;
        if (snapshot.isEmpty()) {
            return versions;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(versions);
        sb.append(' ');
        Set snapshot2;
        String joined;
        // The joining happens inside the lock because the unmodifiable view still reads the live
        // set.
        synchronized ((HashSet) holder.value) {
            snapshot2 = Collections.unmodifiableSet((HashSet) holder.value);
            joined = joinVersions(snapshot2);
        }
        return sb.append(joined).toString();
    }
}
