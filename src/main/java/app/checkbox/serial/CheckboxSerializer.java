/*
 * Reads and writes DisplayNodeCheckbox values for kotlinx.serialization as a structure of eight
 * named elements. One static descriptor fixes the element names and indexes, and childSerializers,
 * deserialize and serialize all depend on that same index order. Decoding loops over whatever
 * indexes the format yields and records each index seen in a bit mask that is passed to the
 * constructor. Encoding always writes the boolean and plain string elements, but writes the three
 * nullable strings only when they are non-null or when the format asks for defaults.
 */
package app.checkbox.serial;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CheckboxSerializer implements GeneratedSerializer {
    /**
     * Stateless singleton, so one instance serves every encode and decode and is the owner named
     * in the descriptor.
     */
    public static final CheckboxSerializer INSTANCE = new CheckboxSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 8 must match the addElement calls below; the index of each element is
        // its position in this list, from 0 for isFocusRequested to 7 for id.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("checkbox", INSTANCE, 8);
        // A second argument of true marks an element as optional, so input may leave out
        // isFocusRequested, cssClass, ariaLabel and ariaRole, while checked, content, disabled and
        // id are declared required.
        plugin.addElement("isFocusRequested", true);
        plugin.addElement("checked", false);
        plugin.addElement("content", false);
        plugin.addElement("cssClass", true);
        plugin.addElement("ariaLabel", true);
        plugin.addElement("ariaRole", true);
        plugin.addElement("disabled", false);
        plugin.addElement("id", false);
        descriptor = plugin;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor index order: booleans at 0, 1 and 6, plain strings at 2 and 7,
        // nullable strings at 3 to 5. Reordering either list alone breaks the pairing.
        KSerializer ks = StringSerializer.INSTANCE;
        KSerializer nullableCssClass = BuiltinSerializersKt.getNullable(ks);
        KSerializer nullableAriaLabel = BuiltinSerializersKt.getNullable(ks);
        KSerializer nullableAriaRole = BuiltinSerializersKt.getNullable(ks);
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, ks, nullableCssClass, nullableAriaLabel, nullableAriaRole, BooleanSerializer.INSTANCE, ks};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor2);
        // Defaults used for any element the input leaves out: false for the booleans and null for
        // the strings.
        boolean focus = false;
        boolean checked = false;
        boolean disabled = false;
        // Bit n is set once element n has been read. For example, input holding only checked,
        // content and id gives 2 | 4 | 128 = 134.
        int flags = 0;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        String id = null;
        boolean more = true;
        while (more) {
            int index = c.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which means no elements remain, so the loop
            // ends.
            if (index == -1) {
                more = false;
            } else {
                switch (index) {
                    case 0:
                        focus = c.decodeBooleanElement(descriptor2, 0);
                        flags |= 1;
                        break;
                    case 1:
                        checked = c.decodeBooleanElement(descriptor2, 1);
                        flags |= 2;
                        break;
                    case 2:
                        content = c.decodeStringElement(descriptor2, 2);
                        flags |= 4;
                        break;
                    case 3:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key is decoded with the earlier value available.
                        cssClass = (String) c.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, cssClass);
                        flags |= 8;
                        break;
                    case 4:
                        ariaLabel = (String) c.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, ariaLabel);
                        flags |= 16;
                        break;
                    case 5:
                        ariaRole = (String) c.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, ariaRole);
                        flags |= 32;
                        break;
                    case 6:
                        disabled = c.decodeBooleanElement(descriptor2, 6);
                        flags |= 64;
                        break;
                    case 7:
                        id = c.decodeStringElement(descriptor2, 7);
                        flags |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 is passed to
                        // DispatchingFunction.throwUnknownField instead of being skipped.
                        DispatchingFunction.throwUnknownField(index);
                        return null;
                }
            }
        }
        // endStructure must come after the loop so the decoder can close the structure before the
        // object is built.
        c.endStructure(descriptor2);
        // The constructor takes the mask first, then the five strings, then the three booleans,
        // which is a different order from the descriptor indexes.
        return new DisplayNodeCheckbox(flags, content, cssClass, ariaLabel, ariaRole, id, focus, checked, disabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DisplayNodeCheckbox value = (DisplayNodeCheckbox) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder cc = encoder.beginStructure(descriptor2);
        // Element 0 is written by the shared BaseComponent helper instead of here, so the focus
        // flag uses the same path for every component.
        BaseComponent.writeFocusRequested(value, cc, descriptor2);
        boolean checked = value.checked;
        String ariaRole = value.ariaRole;
        String ariaLabel = value.ariaLabel;
        String cssClass = value.cssClass;
        cc.encodeBooleanElement(descriptor2, 1, checked);
        cc.encodeStringElement(descriptor2, 2, value.content);
        // With the format's default settings a null cssClass is omitted. A non-null value such as
        // "primary" is always written.
        if (cc.shouldEncodeElementDefault(descriptor2, 3) ? true : cssClass != null) {
            cc.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, cssClass);
        }
        if (cc.shouldEncodeElementDefault(descriptor2, 4) ? true : ariaLabel != null) {
            cc.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, ariaLabel);
        }
        if (cc.shouldEncodeElementDefault(descriptor2, 5) ? true : ariaRole != null) {
            cc.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, ariaRole);
        }
        cc.encodeBooleanElement(descriptor2, 6, value.disabled);
        // id is read through getId() rather than a field and is always written, as its element is
        // declared required.
        cc.encodeStringElement(descriptor2, 7, value.getId());
        cc.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Checkbox has no type parameters, so the shared empty serializer array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
