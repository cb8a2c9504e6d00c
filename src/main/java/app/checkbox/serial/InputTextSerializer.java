/*
 * Converts DisplayNodeTextInput to and from a ten-element structure. The static block fixes the
 * element names, their indexes and which ones are optional, and childSerializers, deserialize and
 * serialize must all follow that index order. Decoding reads elements in whatever order the
 * decoder yields them, records each one in a bit mask, and hands the values plus the mask to the
 * DisplayNodeTextInput constructor. Encoding writes the required elements every time, and writes
 * the nullable optional strings only when they are set or when the encoder asks for defaults.
 */
package app.checkbox.serial;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class InputTextSerializer implements GeneratedSerializer {
    public static final InputTextSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        InputTextSerializer inputTextSerializer = new InputTextSerializer();
        instance = inputTextSerializer;
        // The count of 10 must match the addElement calls. true marks isFocusRequested, cssClass,
        // ariaLabel and ariaRole as optional, and every other element is required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("input-text", inputTextSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("isFocusRequested", true);
        pluginGeneratedSerialDescriptor.addElement("placeholder", false);
        pluginGeneratedSerialDescriptor.addElement("readonly", false);
        pluginGeneratedSerialDescriptor.addElement("small", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("cssClass", true);
        pluginGeneratedSerialDescriptor.addElement("ariaLabel", true);
        pluginGeneratedSerialDescriptor.addElement("ariaRole", true);
        pluginGeneratedSerialDescriptor.addElement("disabled", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one entry per element, in descriptor order. The three nullable wrappers sit at
        // 5, 6 and 7 for cssClass, ariaLabel and ariaRole, and the plain string and boolean
        // serializers are reused at the remaining positions.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer makeNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer makeNullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer makeNullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, makeNullable, makeNullable2, makeNullable3, booleanSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Strings start null and booleans false, and any element the input never supplies reaches
        // the constructor with that starting value.
        String placeholder = null;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        String id = null;
        // Bit mask of the elements read from the input.
        int i = 0;
        boolean isFocusRequested = false;
        boolean readonly = false;
        boolean small = false;
        boolean disabled = false;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Bit k of i is set when element k is read. With only the required elements present, i
            // is 2+4+8+16+256+512 = 798, leaving bits 1, 32, 64 and 128 clear for the absent
            // optional ones.
            switch (index) {
                // -1 means the decoder has no more elements for this structure.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    isFocusRequested = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    placeholder = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    readonly = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    small = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    content = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    // The current value is passed as the previous one, and a null read from the
                    // input is accepted because these three elements are nullable.
                    cssClass = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, cssClass);
                    i |= 32;
                    break;
                case 6:
                    ariaLabel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, ariaLabel);
                    i |= 64;
                    break;
                case 7:
                    ariaRole = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, ariaRole);
                    i |= 128;
                    break;
                case 8:
                    disabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    i |= 512;
                    break;
                default:
                    // An index outside 0 to 9 is handed to DispatchingFunction.throwUnknownField,
                    // and deserialize returns null if that call comes back.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs before construction, so the structure is fully consumed by the time
        // the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new DisplayNodeTextInput(i, isFocusRequested, placeholder, readonly, small, content, cssClass, ariaLabel, ariaRole, disabled, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DisplayNodeTextInput displayNodeTextInput = (DisplayNodeTextInput) obj;
        // getClass() throws NullPointerException for a null obj before any output is started.
        displayNodeTextInput.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // This method writes no element 0 itself. Index 0 is left to
        // BaseComponent.writeFocusRequested, and the calls below start at 1.
        BaseComponent.writeFocusRequested(displayNodeTextInput, compositeEncoder, serialDescriptor);
        String placeholder = displayNodeTextInput.placeholder;
        String ariaRole = displayNodeTextInput.ariaRole;
        String ariaLabel = displayNodeTextInput.ariaLabel;
        String cssClass = displayNodeTextInput.cssClass;
        // placeholder, readonly, small and content are required, so they are written
        // unconditionally, in index order.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, placeholder);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, displayNodeTextInput.readonly);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, displayNodeTextInput.small);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, displayNodeTextInput.content);
        // Optional elements are written when defaults are encoded or when they are set.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // A non-null value is always written, and a null one only when shouldEncodeElementDefault
        // is true. For example, a null cssClass with defaults off writes nothing for index 5.
        if (encodeDefaults || cssClass != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, cssClass);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || ariaLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, ariaLabel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || ariaRole != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, ariaRole);
        }
        // disabled and id are required and come after the optional strings, which keeps the output
        // order equal to descriptor indexes 8 and 9.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 8, displayNodeTextInput.disabled);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, displayNodeTextInput.id);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
