/*
 * Returns the shared OrganizationSerializer singleton, the serializer for organization entries.
 */
package app.aboutlibraries.serializers;

import kotlinx.serialization.KSerializer;

public final class OrganizationCompanion {
    public final KSerializer serializer() {
        return OrganizationSerializer.instance;
    }
}
