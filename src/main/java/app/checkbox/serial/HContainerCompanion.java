/*
 * Returns the shared HContainerSerializer, which converts DisplayNodeHContainer values.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class HContainerCompanion {
    public final KSerializer serializer() {
        return HContainerSerializer.INSTANCE;
    }
}
