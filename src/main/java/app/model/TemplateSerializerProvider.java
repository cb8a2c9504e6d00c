/*
 * Supplies the shared StreamMediaSerializer instance on each serializer call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TemplateSerializerProvider {
    public final KSerializer serializer() {
        return StreamMediaSerializer.INSTANCE;
    }
}
