/*
 * Converts DisplayNodeTeaser to and from an eleven-element structure in which only image, content
 * and id, at indexes 1, 4 and 5, are required. The static block fixes the names, indexes and
 * optional flags once, and childSerializers, deserialize and serialize all follow that order. The
 * serializer for the byline list at index 3 is taken from the Lazy array
 * DisplayNodeTeaser.childSerializers, while the other elements use the string, int and boolean
 * serializers. Decoding records a bit mask of the elements it read and passes it to the
 * constructor. Encoding skips null optional elements unless defaults are requested.
 */
package app.checkbox.serial;

import java.util.List;

import app.dispatch2.DispatchingFunction;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TeaserSerializer implements GeneratedSerializer {
    public static final TeaserSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        TeaserSerializer teaserSerializer = new TeaserSerializer();
        instance = teaserSerializer;
        // The count of 11 must match the addElement calls. true marks isFocusRequested, duration,
        // byline, timer, availability, cssClass, ariaLabel and ariaRole as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("teaser", teaserSerializer, 11);
        pluginGeneratedSerialDescriptor.addElement("isFocusRequested", true);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("duration", true);
        pluginGeneratedSerialDescriptor.addElement("byline", true);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("timer", true);
        pluginGeneratedSerialDescriptor.addElement("availability", true);
        pluginGeneratedSerialDescriptor.addElement("cssClass", true);
        pluginGeneratedSerialDescriptor.addElement("ariaLabel", true);
        pluginGeneratedSerialDescriptor.addElement("ariaRole", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = DisplayNodeTeaser.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer makeNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        // Only entry 3 of the Lazy array is used, wrapped as nullable for byline, and getValue
        // creates it on first access.
        KSerializer makeNullable2 = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue());
        // timer is an Integer element, so its nullable wrapper goes around IntSerializer rather
        // than the string serializer.
        KSerializer makeNullable3 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer makeNullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer makeNullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer makeNullable6 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer makeNullable7 = BuiltinSerializersKt.getNullable(stringSerializer);
        // The array must line up with the descriptor indexes: a boolean at 0, plain strings at 1,
        // 4 and 5, and nullable wrappers at every other position.
        return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, makeNullable, makeNullable2, stringSerializer, stringSerializer, makeNullable3, makeNullable4, makeNullable5, makeNullable6, makeNullable7};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = DisplayNodeTeaser.childSerializers;
        // Every field starts null or false and keeps that value if its element never appears in
        // the input.
        String cssClass = null;
        String ariaLabel = null;
        String ariaRole = null;
        String image = null;
        String duration = null;
        List byline = null;
        String content = null;
        String id = null;
        Integer timer = null;
        String availability = null;
        // Bit mask of the elements read from the input.
        int i = 0;
        boolean decoding = true;
        boolean isFocusRequested = false;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Bit k of i marks element k as read. With only image, content and id present, i is
            // 2+16+32 = 50, and with all eleven it is 2047.
            switch (index) {
                // -1 is the decoder's signal that the structure has no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    isFocusRequested = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    image = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    duration = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, duration);
                    i |= 4;
                    break;
                case 3:
                    // byline is decoded with the same Lazy entry used in childSerializers and
                    // serialize, and the earlier list is passed as the previous value.
                    byline = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), byline);
                    i |= 8;
                    break;
                case 4:
                    content = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // timer is decoded as a nullable Integer, so an explicit null in the input
                    // leaves it null while bit 64 is still set.
                    timer = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, timer);
                    i |= 64;
                    break;
                case 7:
                    availability = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, availability);
                    i |= 128;
                    break;
                case 8:
                    cssClass = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, cssClass);
                    i |= 256;
                    break;
                case 9:
                    ariaLabel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, ariaLabel);
                    i |= 512;
                    break;
                case 10:
                    ariaRole = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, ariaRole);
                    i |= 1024;
                    break;
                default:
                    // An index past 10 goes to DispatchingFunction.throwUnknownField, and null is
                    // returned if that call returns.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DisplayNodeTeaser(i, isFocusRequested, image, duration, byline, content, id, timer, availability, cssClass, ariaLabel, ariaRole);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DisplayNodeTeaser displayNodeTeaser = (DisplayNodeTeaser) obj;
        // getClass() throws NullPointerException for a null obj before the encoder is touched.
        displayNodeTeaser.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // No element 0 write is made here. The calls that follow start at index 1, after
        // BaseComponent.writeFocusRequested.
        BaseComponent.writeFocusRequested(displayNodeTeaser, compositeEncoder, serialDescriptor);
        Lazy[] childSerializers = DisplayNodeTeaser.childSerializers;
        String image = displayNodeTeaser.image;
        String ariaRole = displayNodeTeaser.ariaRole;
        String ariaLabel = displayNodeTeaser.ariaLabel;
        String cssClass = displayNodeTeaser.cssClass;
        String availability = displayNodeTeaser.availability;
        Integer timer = displayNodeTeaser.timer;
        List byline = displayNodeTeaser.byline;
        String duration = displayNodeTeaser.duration;
        // Writes stay in index order, so image at 1 comes before the optional duration and byline,
        // even though content and id are also required.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, image);
        // Optional elements are written when defaults are encoded or when they are set.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        if (encodeDefaults || duration != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, duration);
        }
        // byline is encoded with entry 3 of the Lazy array, matching childSerializers and
        // deserialize, and a null list is written only when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || byline != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), byline);
        }
        // content and id are required and are written without any default check.
        compositeEncoder.encodeStringElement(serialDescriptor, 4, displayNodeTeaser.content);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, displayNodeTeaser.id);
        // Each optional element from here on is written when it is non-null or when the encoder
        // wants defaults. A null timer with defaults off leaves index 6 out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || timer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, timer);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || availability != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, availability);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || cssClass != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, cssClass);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || ariaLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, ariaLabel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || ariaRole != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, ariaRole);
        }
        // endStructure closes the structure after index 10, the last element.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
