/*
 * Converts DisplayNodeHContainer values to and from a seven-element structure named "hContainer".
 * The descriptor fixes indices 0 to 6, and childSerializers, serialize and deserialize all address
 * elements by those indices. serialize lets BaseComponent.write$Self write element 0, always
 * writes centered, children and content, and writes the three nullable strings only when non-null
 * or when the format asks for defaults. deserialize gathers elements in input order into locals
 * and a seen mask and passes both to the DisplayNodeHContainer constructor. In both directions,
 * the children serializer comes from slot 2 of DisplayNodeHContainer.childSerializers.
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

public final class HContainerSerializer implements GeneratedSerializer {
    public static final HContainerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HContainerSerializer hContainerSerializer = new HContainerSerializer();
        INSTANCE = hContainerSerializer;
        // The size 7 must match the seven addElement calls. The optional flags sit on exactly the
        // elements serialize may skip: 0, 4, 5 and 6.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("hContainer", hContainerSerializer, 7);
        serialDescriptor.addElement("isFocusRequested", true);
        serialDescriptor.addElement("centered", false);
        serialDescriptor.addElement("children", false);
        serialDescriptor.addElement("content", false);
        serialDescriptor.addElement("cssClass", true);
        serialDescriptor.addElement("ariaLabel", true);
        serialDescriptor.addElement("ariaRole", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 2 of the node's lazy array lines up with the children element at index 2, and
        // getValue builds that serializer on first use.
        Lazy[] serializers = DisplayNodeHContainer.childSerializers;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order must mirror the descriptor: booleans for 0 and 1, the children serializer, a
        // plain string for content, then three nullable strings.
        return new KSerializer[]{booleanSerializer, booleanSerializer, (KSerializer) serializers[2].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DisplayNodeHContainer node = (DisplayNodeHContainer) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Writes element 0, so the writes below begin at index 1.
        BaseComponent.write$Self(node, output, serialDesc);
        // Uses the same lazy slot as childSerializers and deserialize, so children are written and
        // read by one serializer.
        Lazy[] serializers = DisplayNodeHContainer.childSerializers;
        boolean centered = node.centered;
        String ariaRole = node.ariaRole;
        String ariaLabel = node.ariaLabel;
        String cssClass = node.cssClass;
        // centered has no optional flag here, so it is always written even when false.
        output.encodeBooleanElement(serialDesc, 1, centered);
        output.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), node.children);
        output.encodeStringElement(serialDesc, 3, node.content);
        // Example: with cssClass null and a format that does not encode defaults, element 4 is
        // left out entirely and a later decode keeps cssClass at its null start value.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || cssClass != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, cssClass);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || ariaLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, ariaLabel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || ariaRole != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, ariaRole);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] serializers = DisplayNodeHContainer.childSerializers;
        // Bit n is set once element n has been read
        int seen = 0;
        boolean focusRequested = false;
        boolean centered = false;
        // These start values matter only for elements the input omits; the seen mask tells the
        // constructor which ones were read.
        List children = null;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        boolean reading = true;
        while (reading) {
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
                    centered = input.decodeBooleanElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current list is passed as the previous value and the decoded result
                    // replaces it.
                    children = (List) input.decodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), children);
                    seen |= 4;
                    break;
                case 3:
                    content = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    cssClass = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, cssClass);
                    seen |= 16;
                    break;
                case 5:
                    ariaLabel = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, ariaLabel);
                    seen |= 32;
                    break;
                case 6:
                    ariaRole = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, ariaRole);
                    seen |= 64;
                    break;
                default:
                    // Any index other than -1 or 0 to 6 goes to
                    // DispatchingFunction.throwUnknownField. If that call returns, deserialize
                    // returns null and endStructure is never called.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // Example: input with only centered, children and content gives seen = 2 | 4 | 8 = 14,
        // whose clear bit 0 marks isFocusRequested as absent.
        return new DisplayNodeHContainer(seen, focusRequested, centered, children, content, cssClass, ariaLabel, ariaRole);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The node type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
