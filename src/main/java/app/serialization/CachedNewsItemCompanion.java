/*
 * Returns the single shared CachedNewsItemSerializer instance for CachedNewsItem.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public final class CachedNewsItemCompanion {
    public final KSerializer serializer() {
        return CachedNewsItemSerializer.INSTANCE;
    }
}
