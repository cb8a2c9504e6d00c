/*
 * Returns the shared UpdatingVContainerSerializer, which converts DisplayNodeUpdatingVContainer
 * values.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class UpdatingVContainerCompanion {
    public final KSerializer serializer() {
        return UpdatingVContainerSerializer.INSTANCE;
    }
}
