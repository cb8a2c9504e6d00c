/*
 * Each serializer() call returns the one shared CIBrandingSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ValueCompanion {
    public final KSerializer serializer() {
        return CIBrandingSerializer.INSTANCE;
    }
}
