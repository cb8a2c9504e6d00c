/*
 * Lists the five event kinds decoded into DisplayListInputEvent's type element. The serializer is
 * created lazily on first use through the companion.
 */
package app.checkbox.serial;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.ui.DefaultValueSupplier;

@Serializable
public enum EventType {

    CLICK,
    IMPRESSION,
    TIMER,
    SELECT_OPTION,
    SLIDER_VALUE_CHANGE;

    public static final EventTypeCompanion Companion = new EventTypeCompanion();
    public static final Object lazySerializer;

    static {
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new DefaultValueSupplier(22));
    }
}
