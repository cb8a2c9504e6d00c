/*
 * Reads and writes LiveConfig as three elements: a required double dvrWindowSeconds at index 0,
 * and two nullable, optional strings availFromDateTime and availToDateTime at 1 and 2. The
 * descriptor built once in the static block fixes those indices for childSerializers, deserialize
 * and serialize. Decoding fills locals and a presence mask and passes both to the LiveConfig
 * constructor. Encoding always writes the double but writes each string only when it is set or the
 * format asks for defaults.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.dispatch2.DispatchingFunction;

public final class LiveConfigSerializer implements GeneratedSerializer {
    public static final LiveConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The double is not wrapped as nullable because it is a primitive, required element. Both
        // strings share one nullable wrapper type.
        return new KSerializer[]{DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Stays 0.0 if the element never appears; the mask then lacks bit 1, and the constructor
        // receives that mask.
        double dvrWindowSeconds = 0.0d;
        String availFromDateTime = null;
        String availToDateTime = null;
        // one bit per decoded field
        int seen = 0;
        while (reading) {
            // The loop runs until DECODE_DONE (-1), taking elements in whatever order the input
            // gives.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    dvrWindowSeconds = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The previous value is passed so that a repeated element decodes over the
                    // earlier one; an explicit null still sets the bit.
                    availFromDateTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, availFromDateTime);
                    seen |= 2;
                } else if (index != 2) {
                    // Any index above 2 is handed to DispatchingFunction.throwUnknownField, and
                    // null is returned without endStructure.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
                } else {
                    availToDateTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, availToDateTime);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with dvrWindowSeconds and availToDateTime only gives seen 1 | 4 = 5.
        return new LiveConfig(seen, dvrWindowSeconds, availFromDateTime, availToDateTime);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object self) {
        LiveConfig value = (LiveConfig) self;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        double dvrWindowSeconds = value.dvrWindowSeconds;
        String availToDateTime = value.availToDateTime;
        String availFromDateTime = value.availFromDateTime;
        // Index 0 is written unconditionally because it is declared required.
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, dvrWindowSeconds);
        // optional fields are written when set or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || availFromDateTime != null) {
            // A null string is written only when defaults are requested; otherwise the element is
            // left out, and decoding then leaves it null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, availFromDateTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || availToDateTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, availToDateTime);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        LiveConfigSerializer liveConfigSerializer = new LiveConfigSerializer();
        INSTANCE = liveConfigSerializer;
        // The element count of 3 must match the addElement calls below, which assign indices in
        // order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.LiveConfig", liveConfigSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("dvrWindowSeconds", false);
        // Passing true makes the two date-time strings optional, while dvrWindowSeconds was added
        // as required.
        pluginGeneratedSerialDescriptor.addElement("availFromDateTime", true);
        pluginGeneratedSerialDescriptor.addElement("availToDateTime", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
