/*
 * Two-constant serializable enum whose serializer is built lazily from a DependencyFactory and
 * handed out through Companion.serializer().
 */
package app.model;

import app.tracking2.DependencyFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public enum ColorScheme {
    DARK,
    LIGHT;

    public static final ColorSchemeCompanion Companion = new ColorSchemeCompanion();
    public static final Object lazySerializer;

    static {
        // the serializer of this enum, created on first use
        DependencyFactory dependencyFactory = new DependencyFactory(21);
        // PUBLICATION mode may run the factory on several threads at first access, but every
        // caller then sees the first stored value.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, dependencyFactory);
    }

    private ColorScheme() {
    }
}
