/*
 * Hands out the single shared SelectSerializer instance for select nodes.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class SelectCompanion {
    public final KSerializer serializer() {
        return SelectSerializer.INSTANCE;
    }
}
