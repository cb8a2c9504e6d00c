/*
 * Converts DisplayNodeParagraph values to and from a six-element structure under the serial name
 * "paragraph": a focus flag, the content text, three nullable strings for styling and
 * accessibility, and an allowHtml flag. The descriptor built once in the static block sets the
 * element order that every index here relies on. Decoding collects elements in arrival order,
 * tracks which ones appeared in a bit mask, and passes that mask to the constructor with the
 * values. Encoding delegates the focus flag to BaseComponent and writes the optional strings only
 * when set or when defaults are requested.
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

public final class ParagraphSerializer implements GeneratedSerializer {
    public static final ParagraphSerializer INSTANCE = new ParagraphSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Only isFocusRequested and the strings at indices 2 to 4 are optional; content and
        // allowHtml are marked required.
        PluginGeneratedSerialDescriptor paragraph = new PluginGeneratedSerialDescriptor("paragraph", INSTANCE, 6);
        paragraph.addElement("isFocusRequested", true);
        paragraph.addElement("content", false);
        paragraph.addElement("cssClass", true);
        paragraph.addElement("ariaLabel", true);
        paragraph.addElement("ariaRole", true);
        paragraph.addElement("allowHtml", false);
        descriptor = paragraph;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Each optional string slot gets its own nullable wrapper, and the array order must match
        // the descriptor.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableString2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableString3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

        return new KSerializer[]{
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                nullableString,
                nullableString2,
                nullableString3,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ParagraphSerializer.descriptor;

        // Read
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);

        // These values stand when an element is absent: false for the flags and null for the
        // strings. The mask records which of them were actually decoded.
        boolean isFocusRequested = false;
        boolean allowHtml = false;
        String content = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;

        int reading = 1;
        // Bit n is set when element n is read. For example, input holding only content and
        // allowHtml gives 1<<1 | 1<<5 = 34.
        int params = 0;

        // Parameters
        while (reading != 0) {
            // Indices come in input order, and -1 means the decoder has no more elements.
            int index = decoder2.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    isFocusRequested = decoder2.decodeBooleanElement(descriptor, 0);
                    params |= 1 << 0;
                    break;

                case 1:
                    content = decoder2.decodeStringElement(descriptor, 1);
                    params |= 1 << 1;
                    break;
                case 2:
                    // A present element may still decode to null, yet its bit is set, so a set bit
                    // with a null value means an explicit null.
                    cssClass = (String) decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cssClass);
                    params |= 1 << 2;
                    break;
                case 3:
                    ariaLabel = (String) decoder2.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, ariaLabel);
                    params |= 1 << 3;
                    break;
                case 4:
                    ariaRole = (String) decoder2.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ariaRole);
                    params |= 1 << 4;
                    break;
                case 5:
                    allowHtml = decoder2.decodeBooleanElement(descriptor, 5);
                    params |= 1 << 5;
                    break;
                default:
                    // An index outside 0 to 5 is passed to throwUnknownField, and decoding returns
                    // null.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }

        decoder2.endStructure(descriptor);

        // No required-field check happens here, and the mask goes to the constructor as is. For
        // example, missing content arrives as null with bit 1 clear.
        return new DisplayNodeParagraph(params, isFocusRequested, content, cssClass, ariaLabel, ariaRole, allowHtml);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DisplayNodeParagraph paragraph = (DisplayNodeParagraph) obj;
        SerialDescriptor descriptor = ParagraphSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);

        // Element 0 is written by the shared BaseComponent helper, which receives this encoder and
        // descriptor; it is not written directly here.
        BaseComponent.writeFocusRequested(paragraph, encoder2, descriptor);

        String content = paragraph.content;
        String cssClass = paragraph.cssClass;
        String ariaLabel = paragraph.ariaLabel;
        String ariaRole = paragraph.ariaRole;

        // content is required, so it is written unconditionally.
        encoder2.encodeStringElement(descriptor, 1, content);
        // A null cssClass is left out unless the encoder requests defaults. For example, cssClass
        // = null with defaults off writes nothing for index 2.
        if (encoder2.shouldEncodeElementDefault(descriptor, 2) || cssClass != null)
            encoder2.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cssClass);
        if (encoder2.shouldEncodeElementDefault(descriptor, 3) || ariaLabel != null)
            encoder2.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, ariaLabel);
        if (encoder2.shouldEncodeElementDefault(descriptor, 4) || ariaRole != null)
            encoder2.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ariaRole);
        // allowHtml is always written, even when false.
        encoder2.encodeBooleanElement(descriptor, 5, paragraph.allowHtml);

        encoder2.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
