/*
 * Converts DisplayNodeRadioShow values to and from a thirteen-element structure named
 * "x-RadioShow". The descriptor fixes indices 0 to 12 and includes two list elements,
 * availableButtons at 6 and children at 7, whose serializers come from the matching slots of
 * DisplayNodeRadioShow.childSerializers. serialize writes element 0 through
 * BaseComponent.write$Self, always writes the required elements, and writes image, cssClass,
 * ariaLabel and ariaRole only when non-null or when the format asks for defaults. deserialize
 * reads elements in input order into locals and a seen mask and passes both to the
 * DisplayNodeRadioShow constructor.
 */
package app.checkbox.serial;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RadioShowSerializer implements GeneratedSerializer {
    public static final RadioShowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RadioShowSerializer radioShowSerializer = new RadioShowSerializer();
        INSTANCE = radioShowSerializer;
        // The size 13 must match the thirteen addElement calls. The elements flagged optional (0,
        // 3, 9, 10, 11) are exactly those serialize may omit.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("x-RadioShow", radioShowSerializer, 13);
        serialDescriptor.addElement("isFocusRequested", true);
        serialDescriptor.addElement("isLive", false);
        serialDescriptor.addElement("timeSlot", false);
        serialDescriptor.addElement("image", true);
        serialDescriptor.addElement("content", false);
        serialDescriptor.addElement("subtitle", false);
        serialDescriptor.addElement("availableButtons", false);
        serialDescriptor.addElement("children", false);
        // The serial name is disabled, while the field written and read is isDisabled.
        serialDescriptor.addElement("disabled", false);
        serialDescriptor.addElement("cssClass", true);
        serialDescriptor.addElement("ariaLabel", true);
        serialDescriptor.addElement("ariaRole", true);
        serialDescriptor.addElement("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 6 and 7 of the lazy array line up with availableButtons and children at the same
        // element indices.
        Lazy[] serializers = DisplayNodeRadioShow.childSerializers;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order must mirror the descriptor: two booleans, timeSlot, nullable image, content,
        // subtitle, the two list serializers, a boolean for disabled, three nullable strings and
        // id.
        return new KSerializer[]{booleanSerializer, booleanSerializer, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[6].getValue(), (KSerializer) serializers[7].getValue(), booleanSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] serializers = DisplayNodeRadioShow.childSerializers;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        String timeSlot = null;
        String image = null;
        String content = null;
        String subtitle = null;
        List availableButtons = null;
        List children = null;
        String id = null;
        // These start values matter only for elements the input leaves out; the seen mask records
        // which ones were read.
        boolean reading = true;
        // Bit n is set once element n has been read
        int seen = 0;
        boolean focusRequested = false;
        boolean isLive = false;
        boolean isDisabled = false;
        while (reading) {
            // Yields the next element index in input order, or -1 once the structure is exhausted,
            // which ends the loop.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    focusRequested = input.decodeBooleanElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    isLive = input.decodeBooleanElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    timeSlot = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    image = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, image);
                    seen |= 8;
                    break;
                case 4:
                    content = input.decodeStringElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    subtitle = input.decodeStringElement(serialDesc, 5);
                    seen |= 32;
                    break;
                case 6:
                    // The current list is passed as the previous value and the decoded result
                    // replaces it; children at index 7 is handled the same way.
                    availableButtons = (List) input.decodeSerializableElement(serialDesc, 6, (KSerializer) serializers[6].getValue(), availableButtons);
                    seen |= 64;
                    break;
                case 7:
                    children = (List) input.decodeSerializableElement(serialDesc, 7, (KSerializer) serializers[7].getValue(), children);
                    seen |= 128;
                    break;
                case 8:
                    isDisabled = input.decodeBooleanElement(serialDesc, 8);
                    seen |= 256;
                    break;
                case 9:
                    cssClass = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, cssClass);
                    seen |= 512;
                    break;
                case 10:
                    ariaLabel = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, ariaLabel);
                    seen |= 1024;
                    break;
                case 11:
                    ariaRole = (String) input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, ariaRole);
                    seen |= 2048;
                    break;
                case 12:
                    id = input.decodeStringElement(serialDesc, 12);
                    seen |= 4096;
                    break;
                default:
                    // Any index other than -1 or 0 to 12 goes to
                    // DispatchingFunction.throwUnknownField. If that call returns, deserialize
                    // returns null without calling endStructure.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure once the loop has seen -1.
        input.endStructure(serialDesc);
        // Example: input holding only the required elements 1, 2, 4, 5, 6, 7, 8 and 12 gives seen
        // = 2 | 4 | 16 | 32 | 64 | 128 | 256 | 4096 = 4598, leaving bits 0, 3, 9, 10 and 11 clear.
        return new DisplayNodeRadioShow(seen, focusRequested, isLive, timeSlot, image, content, subtitle, availableButtons, children, isDisabled, cssClass, ariaLabel, ariaRole, id);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a DisplayNodeRadioShow fails here with ClassCastException.
        DisplayNodeRadioShow node = (DisplayNodeRadioShow) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Writes element 0 first, so the writes below begin at index 1.
        BaseComponent.write$Self(node, output, serialDesc);
        Lazy[] serializers = DisplayNodeRadioShow.childSerializers;
        boolean isLive = node.isLive;
        String ariaRole = node.ariaRole;
        String ariaLabel = node.ariaLabel;
        String cssClass = node.cssClass;
        String image = node.image;
        output.encodeBooleanElement(serialDesc, 1, isLive);
        output.encodeStringElement(serialDesc, 2, node.timeSlot);
        // A null image is omitted unless the format asks for defaults, and a non-null image is
        // always written; cssClass, ariaLabel and ariaRole follow the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || image != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, image);
        }
        output.encodeStringElement(serialDesc, 4, node.content);
        output.encodeStringElement(serialDesc, 5, node.subtitle);
        // The two lists use the same lazy slots as deserialize, so each list is written and read
        // by one serializer.
        output.encodeSerializableElement(serialDesc, 6, (KSerializer) serializers[6].getValue(), node.availableButtons);
        output.encodeSerializableElement(serialDesc, 7, (KSerializer) serializers[7].getValue(), node.children);
        // disabled has no optional flag, so it is written even when false.
        output.encodeBooleanElement(serialDesc, 8, node.isDisabled);
        if (output.shouldEncodeElementDefault(serialDesc, 9) || cssClass != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, cssClass);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || ariaLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, ariaLabel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || ariaRole != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, ariaRole);
        }
        // id is the last element and is always written.
        output.encodeStringElement(serialDesc, 12, node.id);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The node type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
