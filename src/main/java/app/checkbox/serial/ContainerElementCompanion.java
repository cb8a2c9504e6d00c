/*
 * Returns ContainerElement's lazily created serializer, building it on the first call.
 */
package app.checkbox.serial;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ContainerElementCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ContainerElement.lazySerializer).getValue();
    }
}
