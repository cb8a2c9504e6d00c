package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class BaseFieldModelCompanion {
    /**
     * Returns the shared lazy serializer, built on first request.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((at.i_2) BaseFieldModel.lazySerializer).getValue();
    }
}
