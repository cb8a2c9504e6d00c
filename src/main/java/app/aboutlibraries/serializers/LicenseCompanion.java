/*
 * Returns the shared LicenseSerializer singleton, the serializer for license entries.
 */
package app.aboutlibraries.serializers;

import kotlinx.serialization.KSerializer;

public final class LicenseCompanion {
    public final KSerializer serializer() {
        return LicenseSerializer.instance;
    }
}
