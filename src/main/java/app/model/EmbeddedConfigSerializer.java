/*
 * Converts EmbeddedConfig objects to and from kotlinx.serialization formats as two optional,
 * nullable elements: baseUrl as a string and allowAutoplay as a boolean. Decoding reads whichever
 * elements the input holds, in any order, and passes a presence mask with the values to the
 * EmbeddedConfig constructor. Serializing leaves out a null element unless the encoder asks for
 * defaults.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EmbeddedConfigSerializer implements GeneratedSerializer {

    public static final EmbeddedConfigSerializer INSTANCE = new EmbeddedConfigSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.EmbeddedConfig", INSTANCE, 2);
        // The true flag marks both elements optional, so input may lack either one, leaving its
        // local null and its bit clear.
        serialDescriptor.addElement("baseUrl", true);
        serialDescriptor.addElement("allowAutoplay", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both serializers are wrapped as nullable, so a null element value can be encoded and
        // decoded.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = EmbeddedConfigSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        String baseUrl = null;
        int seenFields = 0;
        Boolean allowAutoplay = null;
        // Runs until decodeElementIndex returns -1, the DECODE_DONE value; the return after the
        // switch is reached only from the default branch.
        while(reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    baseUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, baseUrl);
                    // baseUrl sets bit 1 and allowAutoplay bit 2, so a mask of 2 means only
                    // allowAutoplay was present, and 0 means neither was.
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    allowAutoplay = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, allowAutoplay);
                    seenFields |= 2;
                    continue;
                }
                default: {
                    DispatchingFunction.throwUnknownField(index);
                }
            }

            return null;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A missing element and an explicit null both leave the local null; only the mask tells
        // them apart.
        return new EmbeddedConfig(seenFields, baseUrl, allowAutoplay);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return EmbeddedConfigSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EmbeddedConfig embeddedConfig = (EmbeddedConfig)value;
        // A null value throws NullPointerException here, before any structure is begun.
        embeddedConfig.getClass();
        SerialDescriptor serialDescriptor = EmbeddedConfigSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Boolean allowAutoplay = embeddedConfig.allowAutoplay;
        String baseUrl = embeddedConfig.baseUrl;
        // optional fields are only written when set or when defaults must be encoded
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || baseUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, baseUrl);
        }
        // Example: with allowAutoplay null and an encoder that does not encode defaults, element 1
        // is skipped entirely rather than written as null.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || allowAutoplay != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, allowAutoplay);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
