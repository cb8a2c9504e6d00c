/*
 * Returns the shared DeveloperSerializer singleton, the serializer for developer entries.
 */
package app.aboutlibraries.serializers;

import kotlinx.serialization.KSerializer;

public final class DeveloperCompanion {
    public final KSerializer serializer() {
        return DeveloperSerializer.instance;
    }
}
