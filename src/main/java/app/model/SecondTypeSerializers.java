/*
 * Returns the serializer that AssetType holds lazily, creating it on its first use.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SecondTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AssetType.lazySerializer).getValue();
    }
}
