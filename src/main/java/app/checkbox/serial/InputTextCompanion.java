/*
 * Returns the shared InputTextSerializer instance to callers that need this serializer.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class InputTextCompanion {

    public final KSerializer serializer() {
        return InputTextSerializer.instance;
    }
}
