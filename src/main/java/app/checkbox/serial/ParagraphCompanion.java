/*
 * Returns the single shared serializer for paragraph display nodes.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class ParagraphCompanion {
    public final KSerializer serializer() {
        return ParagraphSerializer.INSTANCE;
    }
}
