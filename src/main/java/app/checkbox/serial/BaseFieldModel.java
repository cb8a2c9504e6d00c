/*
 * Abstract serializable base that extends BaseElement and keeps its serializer in one static Lazy,
 * read through BaseFieldModelCompanion.serializer().
 */
package app.checkbox.serial;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public abstract class BaseFieldModel extends BaseElement {
    public static final BaseFieldModelCompanion Companion = new BaseFieldModelCompanion();
    public static final Object lazySerializer;

    static {
        // Serializer is created lazily on first access
        SerializerLambda initializer = new SerializerLambda(0);
        // In PUBLICATION mode the initializer may run on several threads at once, but only the
        // first value produced is stored and shared.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public BaseFieldModel() {
    }

    public BaseFieldModel(int seenFields, boolean focusRequested) {
        super(seenFields, focusRequested);
    }
}
