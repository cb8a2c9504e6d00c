/*
 * Returns the serializer held in NoInternetCacheKeySerializer.NoInternetCacheKey on every call.
 */
package serializers;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return NoInternetCacheKeySerializer.NoInternetCacheKey;
    }
}
