package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the single shared NoInternetCacheKey instance, typed as this companion's
 * KSerializer.
 */
public final class PlaylistCompanion {
    public final KSerializer serializer() {
        return NoInternetCacheKey.INSTANCE;
    }
}
