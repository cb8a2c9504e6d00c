/*
 * Returns BaseFieldModel's serializer by reading its shared Lazy, which builds it on first access.
 */
package app.checkbox.serial;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class BaseFieldModelCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) BaseFieldModel.lazySerializer).getValue();
    }
}
