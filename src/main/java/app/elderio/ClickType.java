/*
 * Serializable enum of two click kinds whose kotlinx serializer is built only on first request and
 * then cached in a shared lazy holder.
 */
package app.elderio;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import lambdas.LazyInitializer;

@Serializable
public enum ClickType {
    SELECT_TICK(),
    CLICK();

    /**
     * Callers get the serializer through Companion.serializer(), which unwraps lazySerializer.
     */
    public static final ClickTypeCompanion Companion = new ClickTypeCompanion();
    // lazily created serializer of this enum
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(22));

    ClickType() {
    }
}
