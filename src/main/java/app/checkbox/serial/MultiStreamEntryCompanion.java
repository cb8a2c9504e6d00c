/*
 * Returns the shared MultiStreamEntrySerializer instance to callers that need this serializer.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class MultiStreamEntryCompanion {

    public final KSerializer serializer() {
        return MultiStreamEntrySerializer.instance;
    }
}
