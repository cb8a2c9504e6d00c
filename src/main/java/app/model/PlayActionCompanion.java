package app.model;

import kotlinx.serialization.KSerializer;

public final class PlayActionCompanion {
    public final KSerializer serializer() {
        // The cast requires lazySerializer to be an at.i_2. Any other type fails with
        // ClassCastException.
        return (KSerializer)((at.i_2)ActionType.lazySerializer).getValue();
    }
}
