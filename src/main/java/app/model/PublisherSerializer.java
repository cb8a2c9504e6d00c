/*
 * Converts Publisher to and from kotlinx.serialization formats through four optional, nullable
 * string elements: name, publisherType, partner and id at indices 0 to 3. deserialize reads
 * whichever elements the input holds, in any order, and records each in a presence mask before
 * calling the Publisher constructor. serialize writes them back in index order, omitting null ones
 * unless the format encodes defaults.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PublisherSerializer implements GeneratedSerializer {
    /**
     * Created before the static block so the descriptor is built with a non-null instance.
     */
    public static final PublisherSerializer INSTANCE = new PublisherSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // All four elements are added as optional, so an empty structure decodes to a Publisher
        // with every value null and mask 0.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Teaser.Publisher", INSTANCE, 4);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("publisherType", true);
        pluginDescriptor.addElement("partner", true);
        pluginDescriptor.addElement("id", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per index 0 to 3; the descriptor resolves element types
        // from this order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = PublisherSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String name = null;
        // publisher holds the publisherType element (index 1), and publisherId holds the id
        // element (index 3).
        String publisher = null;
        String partner = null;
        String publisherId = null;
        int n = 1;
        int n2 = 0;
        while (n != 0) {
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // Each case breaks out of this labeled block back to the loop; case -1 clears the flag
            // and continues, which ends the loop.
            decodeElement:
            {
                switch (decodeElementIndex) {
                    default: {
                        // Indices outside 0 to 3 go to DispatchingFunction.throwUnknownField; null
                        // is returned if that call returns.
                        DispatchingFunction.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    case 3: {
                        // A repeated key is decoded again, and the assignment keeps the later
                        // value.
                        publisherId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, publisherId);
                        n2 |= 0x8;
                        break decodeElement;
                    }
                    case 2: {
                        partner = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, partner);
                        n2 |= 0x4;
                        break decodeElement;
                    }
                    case 1: {
                        publisher = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, publisher);
                        n2 |= 0x2;
                        break decodeElement;
                    }
                    case 0: {
                        name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        n2 |= 0x1;
                        break decodeElement;
                    }
                    case -1: {
                        n = 0;
                        continue;
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with only partner and id gives mask 0x4 | 0x8 = 0xC, with name and
        // publisherType null.
        return new Publisher(n2, name, publisher, partner, publisherId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Fails on null input at getClass, then reads the four fields; publisher2 is the publisherType
     * value written at index 1.
     */
    @Override
    public final void serialize(Encoder encoder, Object o) {
        final Publisher publisher = (Publisher) o;
        publisher.getClass();
        final String publisherId = publisher.publisherId;
        final String partner = publisher.partner;
        final String publisher2 = publisher.publisherType;
        final String name = publisher.name;
        final SerialDescriptor descriptor = PublisherSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Each element is written only when it is non-null or when shouldEncodeElementDefault asks
        // for it. When the format returns false there, a Publisher with only name set emits a
        // single element.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || publisher2 != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, publisher2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || partner != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, partner);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || publisherId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, publisherId);
        }
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Publisher needs no type-parameter serializers, so the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
