package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the single shared ImageTemplateConfigSerializer instance as this companion's
 * serializer.
 */
public final class ItemCompanion {
    public final KSerializer serializer() {
        return ImageTemplateConfigSerializer.INSTANCE;
    }
}
