/*
 * Returns the single shared MetaImageSerializer instance as the KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MetaImageCompanion {

    public final KSerializer serializer() {
        return (KSerializer) MetaImageSerializer.INSTANCE;
    }
}
