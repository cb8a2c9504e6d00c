/*
 * Returns ProgramVariant's lazily created serializer. The first call creates it, and the value is
 * cast to KSerializer.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ProgramVariantCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ProgramVariant.serializer).getValue();
    }
}
