/*
 * Hands out the serializer that AspectRatio holds lazily, building it on the first request.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class FirstTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AspectRatio.lazySerializer).getValue();
    }
}
