/*
 * Returns the shared TeaserSerializer instance to callers that need this serializer.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class TeaserCompanion {
    public final KSerializer serializer() {
        return TeaserSerializer.instance;
    }
}
