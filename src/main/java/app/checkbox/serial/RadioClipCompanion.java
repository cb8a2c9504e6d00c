package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared serializer for radio clip display nodes.
 */
public final class RadioClipCompanion {

    public final KSerializer serializer() {
        return RadioClipSerializer.INSTANCE;
    }
}
