/*
 * Converts between Funding values and a structure of two non-null string elements: platform at
 * index 0 and url at index 1. The static block sets up one shared instance and its descriptor, and
 * the element order there fixes the indices used by childSerializers, deserialize and serialize.
 * Decoding loops over the reported indices until it gets -1, tracks a bitmask of the elements it
 * saw and hands that mask with the values to the Funding constructor.
 */
package app.aboutlibraries.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.dispatch2.DispatchingFunction;

public final class FundingSerializer implements GeneratedSerializer {
    public static final FundingSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        instance = new FundingSerializer();
        // The descriptor receives the instance assigned on the line above, so that assignment has
        // to come first.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Funding", instance, 2);
        pluginDescriptor.addElement("platform", false);
        pluginDescriptor.addElement("url", false);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // The chained assignment puts the same plain, non-nullable string serializer in both
        // slots.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int decoding = 1;
        String platform = null;
        String url = null;
        // one bit per element that was read
        int seenFields = 0;
        while(decoding != 0) {
            int index = input.decodeElementIndex(desc);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        DispatchingFunction.throwUnknownField(index);
                        return null;
                    }
                    // Both elements are read with decodeStringElement rather than a nullable call,
                    // and an element that is absent from the input stays null.
                    url = input.decodeStringElement(desc, 1);
                    // Bit 2 marks url, so input with only platform yields seenFields 1 and input
                    // with both elements yields 3.
                    seenFields |= 2;
                }
                else {
                    platform = input.decodeStringElement(desc, 0);
                    seenFields |= 1;
                }
            }
            else {
                decoding = 0;
            }
        }

        input.endStructure(desc);
        return new Funding(seenFields, platform, url);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        Funding funding = (Funding) value;
        // Calling getClass makes a null value fail with NullPointerException before the structure
        // is begun.
        funding.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, funding.platform);
        output.encodeStringElement(desc, 1, funding.url);
        output.endStructure(desc);
    }

}
