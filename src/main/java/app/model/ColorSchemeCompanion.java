/*
 * Returns the enum's serializer by forcing ColorScheme.lazySerializer's Lazy value.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ColorSchemeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ColorScheme.lazySerializer).getValue();
    }
}
