/*
 * Serializable enum of two categories whose serializer is built lazily from a factory on first
 * request through the companion.
 */
package app.model;

import kotlin.LazyKt;

import app.tracking2.DependencyFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum FskCategory {
    FSK,
    OTHER;

    public static final FskCategoryCompanion Companion = new FskCategoryCompanion();
    /**
     * Under PUBLICATION, concurrent first calls may each run the factory, but all callers see one
     * stored result.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(24));

    FskCategory() {
    }
}
