/*
 * Returns the shared LibrarySerializer singleton, the serializer for library entries.
 */
package app.aboutlibraries.serializers;

import kotlinx.serialization.KSerializer;

public final class LibraryCompanion {
    public final KSerializer serializer() {
        return LibrarySerializer.instance;
    }
}
