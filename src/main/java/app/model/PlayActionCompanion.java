package app.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class PlayActionCompanion {
    public final KSerializer serializer() {
        // The cast requires lazySerializer to be an Lazy. Any other type fails with
        // ClassCastException.
        return (KSerializer)((Lazy)ActionType.lazySerializer).getValue();
    }
}
