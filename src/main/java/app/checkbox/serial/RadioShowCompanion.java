/*
 * Returns the shared RadioShowSerializer, which converts DisplayNodeRadioShow values.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class RadioShowCompanion {
    public final KSerializer serializer() {
        return RadioShowSerializer.INSTANCE;
    }
}
