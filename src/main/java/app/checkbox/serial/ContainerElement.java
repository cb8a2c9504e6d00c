/*
 * Abstract serializable display node that holds child items. Applying it to a display list first
 * runs the parent class's apply step, then binds each item to the same display with this node as
 * parent. Its serializer is created lazily on the first request made through the companion.
 */
package app.checkbox.serial;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import app.ui.DefaultValueSupplier;
import java.util.List;

@Serializable
public abstract class ContainerElement extends DisplayNode implements HasItems {

    public static final ContainerElementCompanion Companion = new ContainerElementCompanion();
    public static final Object lazySerializer;

    static {
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new DefaultValueSupplier(27));
    }

    @Override
    public final void applyTo(DisplayList display, HasItems parent) {
        super.applyTo(display, parent);
        // Each item is cast to BaseComponent, so every element of getItems() must be one.
        for (Object item : getItems()) {
            ((BaseComponent) item).bind(display, this);
        }
    }

    public abstract ContainerElement withChildren(List items);

    public ContainerElement() {
    }

    public ContainerElement(int seenMask, boolean isFocusRequested) {
        super(seenMask, isFocusRequested);
    }
}
