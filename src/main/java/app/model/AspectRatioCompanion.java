/*
 * Casts AspectRatio2.serializerLazy, declared as Object, to Lazy and its value to KSerializer.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class AspectRatioCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AspectRatio2.serializerLazy).getValue();
    }
}
