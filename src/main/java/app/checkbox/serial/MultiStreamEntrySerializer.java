/*
 * Converts DisplayNodeMultiStreamEntry to and from a ten-element structure. The required elements
 * are id, content, isSelected, image, startTime and endTime at indexes 1 to 6. isFocusRequested at
 * 0 and the three nullable strings at 7 to 9 are optional. The descriptor built once in the static
 * block sets the index order that childSerializers, deserialize and serialize must share. Decoding
 * collects the values and a bit mask of the elements it read for the constructor, while encoding
 * writes every required element and writes the optional strings only when set or when defaults are
 * requested.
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

public final class MultiStreamEntrySerializer implements GeneratedSerializer {
    public static final MultiStreamEntrySerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        MultiStreamEntrySerializer multiStreamEntrySerializer = new MultiStreamEntrySerializer();
        instance = multiStreamEntrySerializer;
        // The count of 10 must match the addElement calls that follow. Their order fixes each
        // index, so inserting a name would shift every later index in all methods.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("x-multiStreamEntry", multiStreamEntrySerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("isFocusRequested", true);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("isSelected", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("startTime", false);
        pluginGeneratedSerialDescriptor.addElement("endTime", false);
        pluginGeneratedSerialDescriptor.addElement("cssClass", true);
        pluginGeneratedSerialDescriptor.addElement("ariaLabel", true);
        pluginGeneratedSerialDescriptor.addElement("ariaRole", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry k serves element k: booleans at 0 and 3, plain strings at 1, 2, 4, 5 and 6, and
        // nullable strings at 7, 8 and 9.
        return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Strings start null and booleans false, and whatever the input omits reaches the
        // constructor with these values.
        String cssClass = null;
        // Bit mask of the elements read from the input.
        int i = 0;
        boolean isFocusRequested = false;
        String id = null;
        String content = null;
        boolean isSelected = false;
        String image = null;
        String startTime = null;
        String endTime = null;
        String ariaLabel = null;
        String ariaRole = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Bit k of i marks element k as read. An input holding only the required elements
            // gives 2+4+8+16+32+64 = 126, and one with all ten gives 1023.
            switch (index) {
                // -1 ends the loop because the decoder has no further elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    isFocusRequested = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    content = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    isSelected = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    image = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    startTime = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    endTime = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    // The previous cssClass is passed along, and a null from the input is stored
                    // as is because the element is nullable.
                    cssClass = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, cssClass);
                    i |= 128;
                    break;
                case 8:
                    ariaLabel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, ariaLabel);
                    i |= 256;
                    break;
                case 9:
                    ariaRole = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, ariaRole);
                    i |= 512;
                    break;
                default:
                    // Indexes beyond 9 are passed to DispatchingFunction.throwUnknownField, and
                    // null is returned if that call returns.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DisplayNodeMultiStreamEntry(i, isFocusRequested, id, content, isSelected, image, startTime, endTime, cssClass, ariaLabel, ariaRole);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DisplayNodeMultiStreamEntry displayNodeMultiStreamEntry = (DisplayNodeMultiStreamEntry) obj;
        // getClass() makes a null obj fail with NullPointerException before the structure begins.
        displayNodeMultiStreamEntry.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Element 0 is not written directly here. After BaseComponent.writeFocusRequested, the
        // explicit writes start at index 1.
        BaseComponent.writeFocusRequested(displayNodeMultiStreamEntry, compositeEncoder, serialDescriptor);
        String id = displayNodeMultiStreamEntry.id;
        String ariaRole = displayNodeMultiStreamEntry.ariaRole;
        String ariaLabel = displayNodeMultiStreamEntry.ariaLabel;
        String cssClass = displayNodeMultiStreamEntry.cssClass;
        String content = displayNodeMultiStreamEntry.content;
        boolean isSelected = displayNodeMultiStreamEntry.isSelected;
        String image = displayNodeMultiStreamEntry.image;
        String startTime = displayNodeMultiStreamEntry.startTime;
        String endTime = displayNodeMultiStreamEntry.endTime;
        // The six required elements are written unconditionally, in index order 1 to 6.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, id);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, content);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, isSelected);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, image);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, startTime);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, endTime);
        // Optional elements are written when defaults are encoded or when they are set.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Non-null values are always written, and null ones only when shouldEncodeElementDefault
        // returns true. With defaults off and ariaLabel null, index 8 is absent from the output.
        if (encodeDefaults || cssClass != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, cssClass);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || ariaLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, ariaLabel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || ariaRole != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, ariaRole);
        }
        // endStructure closes what beginStructure opened, after the last optional element.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
