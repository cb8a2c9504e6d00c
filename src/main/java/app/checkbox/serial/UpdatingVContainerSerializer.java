/*
 * Converts DisplayNodeUpdatingVContainer values to and from an eight-element structure named
 * "updatingVContainer". Unlike HContainerSerializer, centered is optional here and is written only
 * when true or when the format asks for defaults. A required string id sits at index 2, ahead of
 * children. serialize goes through BaseComponent.write$Self for element 0 and then writes indices
 * 1 to 7 in order; deserialize reads them in input order, marks each in a seen mask and passes the
 * locals and the mask to the DisplayNodeUpdatingVContainer constructor. The children serializer
 * comes from slot 3 of DisplayNodeUpdatingVContainer.childSerializers.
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

public final class UpdatingVContainerSerializer implements GeneratedSerializer {
    public static final UpdatingVContainerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdatingVContainerSerializer updatingVContainerSerializer = new UpdatingVContainerSerializer();
        INSTANCE = updatingVContainerSerializer;
        // Eight addElement calls fill indices 0 to 7. The optional ones, 0, 1, 5, 6 and 7, are
        // exactly the ones serialize may omit.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("updatingVContainer", updatingVContainerSerializer, 8);
        serialDescriptor.addElement("isFocusRequested", true);
        serialDescriptor.addElement("centered", true);
        serialDescriptor.addElement("id", false);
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
        // Slot 3 of the lazy array lines up with children at element index 3.
        Lazy[] serializers = DisplayNodeUpdatingVContainer.childSerializers;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order must mirror the descriptor: booleans for 0 and 1, a plain string for id, the
        // children serializer, a plain string for content, then three nullable strings.
        return new KSerializer[]{booleanSerializer, booleanSerializer, StringSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // This is the same lazy slot serialize uses, so children are read and written by one
        // serializer.
        Lazy[] serializers = DisplayNodeUpdatingVContainer.childSerializers;
        String id = null;
        List children = null;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        // Bit n is set once element n has been read
        int seen = 0;
        boolean focusRequested = false;
        // centered starts false, which is also the value serialize leaves out when the format does
        // not encode defaults.
        boolean centered = false;
        boolean reading = true;
        while (reading) {
            // Yields the next element index in input order, or -1 once the structure is exhausted.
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
                    id = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current list is passed as the previous value and the decoded result
                    // replaces it.
                    children = (List) input.decodeSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), children);
                    seen |= 8;
                    break;
                case 4:
                    content = input.decodeStringElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    cssClass = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, cssClass);
                    seen |= 32;
                    break;
                case 6:
                    ariaLabel = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, ariaLabel);
                    seen |= 64;
                    break;
                case 7:
                    ariaRole = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, ariaRole);
                    seen |= 128;
                    break;
                default:
                    // Any index other than -1 or 0 to 7 goes to
                    // DispatchingFunction.throwUnknownField. If that call returns, deserialize
                    // returns null without calling endStructure.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure once the loop has seen -1.
        input.endStructure(serialDesc);
        // Example: input with only id, children and content gives seen = 4 | 8 | 16 = 28; bits 0
        // and 1 are clear, marking isFocusRequested and centered as absent.
        return new DisplayNodeUpdatingVContainer(seen, focusRequested, centered, id, children, content, cssClass, ariaLabel, ariaRole);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a DisplayNodeUpdatingVContainer fails here with
        // ClassCastException.
        DisplayNodeUpdatingVContainer node = (DisplayNodeUpdatingVContainer) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Writes element 0, so centered at index 1 is the next element written.
        BaseComponent.write$Self(node, output, serialDesc);
        Lazy[] serializers = DisplayNodeUpdatingVContainer.childSerializers;
        boolean centered = node.centered;
        // Example: centered false with defaults not encoded writes nothing for element 1, while
        // centered true is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || centered) {
            output.encodeBooleanElement(serialDesc, 1, centered);
        }
        String id = node.id;
        String ariaRole = node.ariaRole;
        String ariaLabel = node.ariaLabel;
        String cssClass = node.cssClass;
        // id, children and content have no optional flag and are always written, in index order 2,
        // 3 and 4.
        output.encodeStringElement(serialDesc, 2, id);
        output.encodeSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), node.children);
        output.encodeStringElement(serialDesc, 4, node.content);
        // A null cssClass is omitted unless the format asks for defaults; ariaLabel and ariaRole
        // below follow the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || cssClass != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, cssClass);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || ariaLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, ariaLabel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || ariaRole != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, ariaRole);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The node type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
