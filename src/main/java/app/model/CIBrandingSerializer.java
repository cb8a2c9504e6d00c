/*
 * Converts CIBranding values to and from any kotlinx.serialization format as a structure of five
 * optional, nullable elements: a color scheme, two color strings and two Boolean flags. The static
 * block builds one shared descriptor that lists the elements in index order, and childSerializers,
 * deserialize and serialize all rely on that order, so indices 0 to 4 mean the same field
 * everywhere. Decoding collects fields into locals plus a bit mask of which ones were present and
 * passes both to a CIBranding constructor. Encoding leaves out null fields unless the format asks
 * for defaults.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.dispatch2.DispatchingFunction;

public final class CIBrandingSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. It is created in the static block before the descriptor, because the
     * descriptor is built with a reference to it.
     */
    public static final CIBrandingSerializer INSTANCE;
    /**
     * Descriptor shared by every call. It is set once in the static block and never replaced.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Element serializers in index order. The color scheme's serializer comes from entry 0 of
        // CIBranding's lazily created array, and every element is wrapped as nullable, so a null
        // can be both written and read.
        KSerializer nullable = BuiltinSerializersKt.getNullable((KSerializer) CIBranding.childSerializers[0].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The same Boolean serializer backs both flags, at indices 3 and 4.
        return new KSerializer[]{nullable, nullable2, nullable3, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The structure must be opened before any element is read and closed with endStructure
        // once decodeElementIndex reports the end.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CIBranding.childSerializers;
        boolean reading = true;
        // one bit per decoded field
        int seen = 0;
        // Each field starts as null, and it stays null in the result when its element is absent
        // from the input.
        ColorScheme colorScheme = null;
        String textColor = null;
        String backgroundColor = null;
        Boolean backgroundColorBleed = null;
        Boolean appliesToOnDemand = null;
        while (reading) {
            // Elements may arrive in any order. The value -1 is CompositeDecoder.DECODE_DONE and
            // ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded again over what was read before. The bit is set whether the decoded
                    // value is null or not.
                    colorScheme = (ColorScheme) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), colorScheme);
                    seen |= 1;
                } else if (index == 1) {
                    textColor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, textColor);
                    seen |= 2;
                } else if (index == 2) {
                    backgroundColor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, backgroundColor);
                    seen |= 4;
                } else if (index == 3) {
                    backgroundColorBleed = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, backgroundColorBleed);
                    seen |= 8;
                } else if (index != 4) {
                    // Any index outside 0 to 4 is handed to DispatchingFunction.throwUnknownField,
                    // and the method then returns null without ending the structure.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
                } else {
                    appliesToOnDemand = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, appliesToOnDemand);
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which fields were present. For input that holds only
        // textColor and appliesToOnDemand, it is 2 | 16 = 18.
        return new CIBranding(seen, colorScheme, textColor, backgroundColor, backgroundColorBleed, appliesToOnDemand);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object self) {
        CIBranding value = (CIBranding) self;
        Boolean appliesToOnDemand = value.appliesToOnDemand;
        Boolean backgroundColorBleed = value.backgroundColorBleed;
        String backgroundColor = value.backgroundColor;
        String textColor = value.textColor;
        ColorScheme preferredColorScheme = value.preferredColorScheme;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CIBranding.childSerializers;
        // optional fields are written when set or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || preferredColorScheme != null) {
            // A null is written here only when the format requests defaults; in that case an
            // explicit null goes out instead of leaving the element out.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), preferredColorScheme);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || textColor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, textColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || backgroundColor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, backgroundColor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || backgroundColorBleed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, backgroundColorBleed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || appliesToOnDemand != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, appliesToOnDemand);
        }
        // With every field null and defaults not requested, the encoded structure is empty.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // CIBranding has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        CIBrandingSerializer cIBrandingSerializer = new CIBrandingSerializer();
        INSTANCE = cIBrandingSerializer;
        // The element count of 5 must match the number of addElement calls that follow, since
        // indices are assigned in call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.CIBranding", cIBrandingSerializer, 5);
        // Passing true marks each element optional, so input without it decodes and encoding may
        // leave it out.
        pluginGeneratedSerialDescriptor.addElement("preferredColorScheme", true);
        pluginGeneratedSerialDescriptor.addElement("textColor", true);
        pluginGeneratedSerialDescriptor.addElement("backgroundColor", true);
        pluginGeneratedSerialDescriptor.addElement("backgroundColorBleed", true);
        pluginGeneratedSerialDescriptor.addElement("appliesToOnDemand", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
