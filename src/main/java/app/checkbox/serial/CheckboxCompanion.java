/*
 * Hands out the single shared CheckboxSerializer instance for checkbox nodes.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class CheckboxCompanion {
    public final KSerializer serializer() {
        return CheckboxSerializer.INSTANCE;
    }
}
