package app.checkbox.serial;

@kx.f_2
public abstract class BaseFieldModel extends BaseElement {
    public static final BaseFieldModelCompanion Companion = new BaseFieldModelCompanion();
    public static final Object lazySerializer;

    static {
        // Serializer is created lazily on first access
        SerializerLambda initializer = new SerializerLambda(0);
        // Companion.serializer() reads this field, so it must stay assigned in this static block.
        lazySerializer = at.a_2.c(at.j_2.PUBLICATION, initializer);
    }

    public BaseFieldModel() {
    }

    /**
     * Decoding constructor: seenFields and focusRequested go unchanged to BaseElement.
     */
    public BaseFieldModel(int seenFields, boolean focusRequested) {
        super(seenFields, focusRequested);
    }
}
