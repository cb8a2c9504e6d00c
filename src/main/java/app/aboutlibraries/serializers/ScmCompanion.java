/*
 * Returns the shared ScmSerializer singleton, the serializer for source control entries.
 */
package app.aboutlibraries.serializers;

import kotlinx.serialization.KSerializer;

public final class ScmCompanion {
    public final KSerializer serializer() {
        return ScmSerializer.instance;
    }
}
