/*
 * Returns the shared ChipSerializer.INSTANCE to callers that need this serializer.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class ChipCompanion {

    public final KSerializer serializer() {
        return ChipSerializer.INSTANCE;
    }
}
