/*
 * Converts DisplayNodeRadioClip values to and from a thirteen-element structure holding display
 * text, clip state flags, an optional image, styling and accessibility strings, and an id. The
 * static descriptor fixes the names, order and optionality, and every index used in
 * childSerializers, deserialize and serialize must match it. Decoding reads elements in whatever
 * order the decoder gives, notes each seen index as one bit of a mask, and passes the mask and
 * values to the constructor without checking required fields itself. Encoding writes the focus
 * flag through BaseComponent, writes required elements unconditionally, and skips null optional
 * strings unless the encoder asks for defaults.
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

public final class RadioClipSerializer implements GeneratedSerializer {
    public static final RadioClipSerializer INSTANCE = new RadioClipSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Only indices 0, 7, 9, 10 and 11 are optional; the other eight are marked required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("x-RadioClip", INSTANCE, 13);
        desc.addElement("isFocusRequested", true);
        desc.addElement("content", false);
        desc.addElement("subtitle", false);
        desc.addElement("isLive", false);
        desc.addElement("clipType", false);
        desc.addElement("isPlaying", false);
        desc.addElement("time", false);
        desc.addElement("image", true);
        desc.addElement("disabled", false);
        desc.addElement("cssClass", true);
        desc.addElement("ariaLabel", true);
        desc.addElement("ariaRole", true);
        desc.addElement("id", false);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // There are four nullable string wrappers, one each for slots 7, 9, 10 and 11.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableString2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableString3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableString4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

        // Array position equals element index: position 7 is image, and positions 9 to 11 are
        // cssClass, ariaLabel and ariaRole.
        return new KSerializer[]{
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                nullableString,
                BooleanSerializer.INSTANCE,
                nullableString2,
                nullableString3,
                nullableString4,
                StringSerializer.INSTANCE
        };
    }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        // Strings start as null and flags as false. These values stand for any absent element, and
        // the mask records which ones were really decoded.
        String content = null;
        String subtitle = null;
        String time = null;
        String image = null;
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        String clipType = null;
        String id = null;

        int loop = 1;
        // Thirteen elements use bits 0 to 12, so a complete input sets all of them: (1 << 13) - 1
        // = 8191.
        int fields = 0;

        boolean isLive = false;
        boolean isFocusRequested = false;
        boolean isPlaying = false;
        boolean disabled = false;

        while (loop != 0) {
            // Indices arrive in input order, and -1 means none remain.
            int fieldIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (fieldIndex) {
                case -1:
                    loop = 0;
                    break;
                case 0:
                    // Each case reads with the decoder call matching its slot's type in
                    // childSerializers: a boolean, a string, or a nullable string.
                    isFocusRequested = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    fields |= 1 << 0;
                    break;
                case 1:
                    content = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    fields |= 1 << 1;
                    break;
                case 2:
                    subtitle = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    fields |= 1 << 2;
                    break;
                case 3:
                    isLive = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    fields |= 1 << 3;
                    break;
                case 4:
                    clipType = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    fields |= 1 << 4;
                    break;
                case 5:
                    isPlaying = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    fields |= 1 << 5;
                    break;
                case 6:
                    time = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    fields |= 1 << 6;
                    break;
                case 7:
                    // image may decode to null even when present, yet bit 7 is still set, so a set
                    // bit with a null value means an explicit null; the same holds for indices 9
                    // to 11.
                    image = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, image);
                    fields |= 1 << 7;
                    break;
                case 8:
                    disabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                    fields |= 1 << 8;
                    break;
                case 9:
                    cssClass = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, cssClass);
                    fields |= 1 << 9;
                    break;
                case 10:
                    ariaLabel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, ariaLabel);
                    fields |= 1 << 10;
                    break;
                case 11:
                    ariaRole = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, ariaRole);
                    fields |= 1 << 11;
                    break;
                case 12:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    fields |= 1 << 12;
                    break;
                default:
                    // Any index outside 0 to 12 is passed to throwUnknownField, and decoding
                    // returns null.
                    DispatchingFunction.throwUnknownField(fieldIndex);
                    return null;
            }
        }

        // EndSequence

        compositeDecoder.endStructure(serialDescriptor);

        // The arguments follow descriptor order with the mask first. For example, input lacking id
        // gives a mask with bit 12 clear and a null id.
        return new DisplayNodeRadioClip(fields, isFocusRequested, content, subtitle, isLive, clipType, isPlaying, time, image, disabled, cssClass, ariaLabel, ariaRole, id);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        DisplayNodeRadioClip radioClip = (DisplayNodeRadioClip) obj;
        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // Index 0 is written by the shared BaseComponent helper, not here.
        BaseComponent.writeFocusRequested(radioClip, compositeEncoder, serialDescriptor);

        String content = radioClip.content;
        String subtitle = radioClip.subtitle;
        boolean isLive = radioClip.isLive;
        String clipType = radioClip.clipType;
        boolean isPlaying = radioClip.isPlaying;
        String time = radioClip.time;
        String image = radioClip.image;
        boolean disabled = radioClip.disabled;
        String cssClass = radioClip.cssClass;
        String ariaLabel = radioClip.ariaLabel;
        String ariaRole = radioClip.ariaRole;
        String id = radioClip.id;

        // The required strings and flags at indices 1 to 6 are written unconditionally and in
        // descriptor order.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, content);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, subtitle);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, isLive);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, clipType);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, isPlaying);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, time);

        // Each optional string is skipped when null unless defaults are requested. For example,
        // image = null with defaults off leaves index 7 out, and decoding then sets no bit 7.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || image != null)
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, image);

        // disabled is required, so it is always written, between the optional image and cssClass.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 8, disabled);

        // cssClass, ariaLabel and ariaRole follow the same null-or-defaults rule as image.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || cssClass != null)
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, cssClass);

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || ariaLabel != null)
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, ariaLabel);

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || ariaRole != null)
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, ariaRole);

        // id, the last element, is required and always written.
        compositeEncoder.encodeStringElement(serialDescriptor, 12, id);
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * There are no type parameters, so the array is empty.
     */
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
