package app.model;

import app.tracking2.DependencyFactory;

@kx.f_2
public enum ActionType {
    PLAY,
    MARK_SAVED,
    MARK_NOT_SAVED,
    QUERY_SAVED;

    public static final PlayActionCompanion Companion = new PlayActionCompanion();
    /**
     * Typed as Object, so callers must cast it, as PlayActionCompanion does before calling
     * getValue.
     */
    public static final Object lazySerializer;

    static {
        DependencyFactory serializerFactory = new DependencyFactory(22);
        lazySerializer = at.a_2.c(at.j_2.PUBLICATION, serializerFactory);
    }
}
