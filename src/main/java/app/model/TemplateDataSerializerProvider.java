/*
 * Supplies the shared WebConfigSerializer instance on each serializer call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TemplateDataSerializerProvider {
    public final KSerializer serializer() {
        return WebConfigSerializer.instance;
    }
}
