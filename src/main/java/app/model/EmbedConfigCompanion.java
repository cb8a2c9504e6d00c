/*
 * Each serializer() call returns the one shared EmbedConfigSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EmbedConfigCompanion {
    public final KSerializer serializer() {
        return EmbedConfigSerializer.INSTANCE;
    }
}
