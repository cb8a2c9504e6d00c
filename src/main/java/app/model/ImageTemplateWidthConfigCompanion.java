/*
 * Supplies the shared ImageTemplateWidthConfigSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ImageTemplateWidthConfigCompanion {
    public final KSerializer serializer() {
        return ImageTemplateWidthConfigSerializer.INSTANCE;
    }
}
