/*
 * Converts DisplayNodeButton values to and from a twelve-element structure named "button". The
 * descriptor built once in the static block fixes each element's index and optional flag, and
 * childSerializers, serialize and deserialize all address elements by those indices. serialize
 * hands element 0 to BaseComponent.write$Self, always writes the required booleans and strings,
 * and writes each nullable string only when it is non-null or the format asks for defaults.
 * deserialize reads elements in whatever order the decoder reports them, marks each in a bit mask,
 * and passes the values and the mask to the DisplayNodeButton constructor.
 */
package app.checkbox.serial;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ButtonSerializer implements GeneratedSerializer {
    public static final ButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ButtonSerializer buttonSerializer = new ButtonSerializer();
        INSTANCE = buttonSerializer;
        // The size 12 must equal the number of addElement calls below, whose order assigns indices
        // 0 to 11. The second argument marks an element optional, and the optional ones (0, 3, 4,
        // 5, 7, 8, 9) are exactly the ones serialize may skip.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("button", buttonSerializer, 12);
        serialDescriptor.addElement("isFocusRequested", true);
        serialDescriptor.addElement("pill", false);
        serialDescriptor.addElement("primary", false);
        serialDescriptor.addElement("icon", true);
        serialDescriptor.addElement("endIcon", true);
        serialDescriptor.addElement("buttonStyle", true);
        serialDescriptor.addElement("content", false);
        serialDescriptor.addElement("cssClass", true);
        serialDescriptor.addElement("ariaLabel", true);
        serialDescriptor.addElement("ariaRole", true);
        // The serial name is disabled, while the field written and read is isDisabled.
        serialDescriptor.addElement("disabled", false);
        serialDescriptor.addElement("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer iconSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer endIconSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer buttonStyleSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer cssClassSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer ariaLabelSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer ariaRoleSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // One serializer per element in descriptor index order: booleans for 0, 1, 2 and 10, plain
        // strings for content (6) and id (11), and nullable strings for the six optional text
        // elements.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, iconSerializer, endIconSerializer, buttonStyleSerializer, StringSerializer.INSTANCE, cssClassSerializer, ariaLabelSerializer, ariaRoleSerializer, booleanSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a DisplayNodeButton fails here with ClassCastException.
        DisplayNodeButton node = (DisplayNodeButton) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Element 0 must be written first; every element written below starts at index 1.
        BaseComponent.write$Self(node, output, serialDesc);
        boolean pill = node.pill;
        String ariaRole = node.ariaRole;
        String ariaLabel = node.ariaLabel;
        String cssClass = node.cssClass;
        String buttonStyle = node.buttonStyle;
        String endIcon = node.endIcon;
        String icon = node.icon;
        output.encodeBooleanElement(serialDesc, 1, pill);
        output.encodeBooleanElement(serialDesc, 2, node.primary);
        // A null icon is omitted unless the format asks for defaults, and a non-null icon is
        // always written. The same rule holds for endIcon, buttonStyle, cssClass, ariaLabel and
        // ariaRole.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || icon != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, icon);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || endIcon != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, endIcon);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || buttonStyle != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, buttonStyle);
        }
        // content has no optional flag in the descriptor, so it is never skipped, and neither are
        // pill, primary, disabled and id.
        output.encodeStringElement(serialDesc, 6, node.content);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || cssClass != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, cssClass);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || ariaLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, ariaLabel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || ariaRole != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, ariaRole);
        }
        output.encodeBooleanElement(serialDesc, 10, node.isDisabled);
        output.encodeStringElement(serialDesc, 11, node.id);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // These start values matter only for elements the input leaves out. The seen mask, not the
        // values, tells the constructor which elements were actually read.
        String ariaRole = null;
        String icon = null;
        String endIcon = null;
        String buttonStyle = null;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String id = null;
        boolean reading = true;
        // Bit n is set once element n has been read
        int seen = 0;
        boolean focusRequested = false;
        boolean pill = false;
        boolean primary = false;
        boolean isDisabled = false;
        while (reading) {
            // Yields the next element index in the order the input holds them, or -1 once the
            // structure has no more elements.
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
                    pill = input.decodeBooleanElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    primary = input.decodeBooleanElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current local is passed as the previous value and the returned value
                    // replaces it. An explicit null in the input yields null, and a repeated
                    // element simply overwrites the earlier one with its bit already set.
                    icon = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, icon);
                    seen |= 8;
                    break;
                case 4:
                    endIcon = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, endIcon);
                    seen |= 16;
                    break;
                case 5:
                    buttonStyle = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, buttonStyle);
                    seen |= 32;
                    break;
                case 6:
                    content = input.decodeStringElement(serialDesc, 6);
                    seen |= 64;
                    break;
                case 7:
                    cssClass = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, cssClass);
                    seen |= 128;
                    break;
                case 8:
                    ariaLabel = (String) input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, ariaLabel);
                    seen |= 256;
                    break;
                case 9:
                    ariaRole = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, ariaRole);
                    seen |= 512;
                    break;
                case 10:
                    isDisabled = input.decodeBooleanElement(serialDesc, 10);
                    seen |= 1024;
                    break;
                case 11:
                    id = input.decodeStringElement(serialDesc, 11);
                    seen |= 2048;
                    break;
                default:
                    // An index outside -1 and 0 to 11 goes to
                    // DispatchingFunction.throwUnknownField. If that call returns, deserialize
                    // returns null without calling endStructure.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }
        // Must follow the loop so the decoder closes the structure opened by beginStructure.
        input.endStructure(serialDesc);
        // Arguments follow descriptor order after the mask. Example: input holding only pill,
        // primary, content, disabled and id gives seen = 2 | 4 | 64 | 1024 | 2048 = 3142, and bit
        // 0 clear marks isFocusRequested as absent.
        return new DisplayNodeButton(seen, focusRequested, pill, primary, icon, endIcon, buttonStyle, content, cssClass, ariaLabel, ariaRole, isDisabled, id);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The node type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
