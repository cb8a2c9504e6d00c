/*
 * Returns the BaseComponent sealed serializer, creating it on first use through
 * BaseComponent.serializerLazy.
 */
package app.checkbox.serial;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ComponentCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) BaseComponent.serializerLazy).getValue();
    }
}
