/*
 * Defines the abstract base of the four node types and the sealed serializer that chooses among
 * them. That serializer maps DisplayNodeHContainer, DisplayNodeUpdatingVContainer,
 * DisplayNodeButton and DisplayNodeRadioShow to their own serializers. Each of those serializers
 * calls write$Self first, which writes the shared isFocusRequested flag as element 0; the
 * serializer then writes its own elements from index 1. The owner and binding references are never
 * serialized and are set afterwards through bind.
 */
package app.checkbox.serial;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public abstract class BaseComponent {
    public static final ComponentCompanion Companion = new ComponentCompanion();
    /**
     * Holds a kotlin Lazy built in PUBLICATION mode, so concurrent first calls may each run
     * createSerializer but only one result is kept. ComponentCompanion casts it back to Lazy.
     */
    public static final Object serializerLazy;
    public DisplayList owner;
    public boolean isFocusRequested = false;
    public SizeHolder binding = null;

    static {
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BaseComponent::createSerializer);
    }

    public abstract String getType();

    private static KSerializer createSerializer() {
        // The subclass array and the serializer array are matched by position, so adding a subtype
        // means adding both entries at the same index.
        return new SealedClassSerializer("app.checkbox.serial.BaseComponent", Reflection.getOrCreateKotlinClass(BaseComponent.class), new KClass[]{Reflection.getOrCreateKotlinClass(DisplayNodeHContainer.class), Reflection.getOrCreateKotlinClass(DisplayNodeUpdatingVContainer.class), Reflection.getOrCreateKotlinClass(DisplayNodeButton.class), Reflection.getOrCreateKotlinClass(DisplayNodeRadioShow.class)}, new KSerializer[]{HContainerSerializer.INSTANCE, UpdatingVContainerSerializer.INSTANCE, ButtonSerializer.INSTANCE, RadioShowSerializer.INSTANCE}, new Annotation[0]);
    }

    public BaseComponent() {
    }

    // Element 0 is written only when it differs from its default or the format asks for defaults
    public static final void write$Self(BaseComponent self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Every subclass descriptor lists isFocusRequested first, which is why index 0 is
        // hard-coded here.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getIsFocusRequested()) {
            output.encodeBooleanElement(serialDesc, 0, self.getIsFocusRequested());
        }
    }

    public boolean getIsFocusRequested() {
        return this.isFocusRequested;
    }

    public BaseComponent(int seenFields, boolean isFocusRequested) {
        this.owner = null;
        this.binding = null;
        // Bit 0 of the mask records whether isFocusRequested was read. When it was not, the field
        // gets false and the passed value is ignored.
        if ((seenFields & 1) == 0) {
            this.isFocusRequested = false;
        } else {
            this.isFocusRequested = isFocusRequested;
        }
    }

    public void bind(DisplayList owner, SizeHolder binding) {
        this.owner = owner;
        this.binding = binding;
    }
}
