/*
 * Returns the single shared serializer instance for DisplayListInputEvent.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class DisplayListInputEventCompanion {
    public final KSerializer serializer() {
        return DisplayListInputEventSerializer.INSTANCE;
    }
}
