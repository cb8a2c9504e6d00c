/*
 * Returns EventType's lazily created serializer, building it on the first call.
 */
package app.checkbox.serial;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class EventTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) EventType.lazySerializer).getValue();
    }
}
