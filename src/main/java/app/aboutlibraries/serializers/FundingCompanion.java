/*
 * Returns the shared FundingSerializer singleton, the serializer for funding entries.
 */
package app.aboutlibraries.serializers;

import kotlinx.serialization.KSerializer;

public final class FundingCompanion {
    public final KSerializer serializer() {
        return FundingSerializer.instance;
    }
}
