/*
 * Returns the shared SubtitleTrackSerializer instance whenever a serializer is requested.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ContentTeaserCompanion {
    public final KSerializer serializer() {
        return SubtitleTrackSerializer.INSTANCE;
    }
}
