/*
 * Returns the ClickType serializer by reading the shared lazy value, which builds it on the first
 * call.
 */
package app.elderio;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class ClickTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer)((Lazy)ClickType.lazySerializer).getValue();
    }
}
