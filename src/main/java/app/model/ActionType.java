/*
 * Declares four action values and a Kotlin lazy holder for the enum's serializer, which
 * PlayActionCompanion reads. PUBLICATION mode lets concurrent first reads race but publishes one
 * value.
 */
package app.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.tracking2.DependencyFactory;

@kotlinx.serialization.Serializable
public enum ActionType {
    PLAY,
    MARK_SAVED,
    MARK_NOT_SAVED,
    QUERY_SAVED;

    public static final PlayActionCompanion Companion = new PlayActionCompanion();
    public static final Object lazySerializer;

    static {
        DependencyFactory serializerFactory = new DependencyFactory(22);
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
