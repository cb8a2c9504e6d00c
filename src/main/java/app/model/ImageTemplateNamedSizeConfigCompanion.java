package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the single shared ImageTemplateNamedSizeConfigSerializer instance, never a new
 * one.
 */
public final class ImageTemplateNamedSizeConfigCompanion {
    public final KSerializer serializer() {
        return ImageTemplateNamedSizeConfigSerializer.INSTANCE;
    }
}
