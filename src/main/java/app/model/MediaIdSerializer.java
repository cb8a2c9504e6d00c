/*
 * Converts MediaId to and from kotlinx.serialization formats as three strings: a required id at
 * index 0, and optional, nullable type and url at 1 and 2. deserialize collects them with a
 * presence mask and builds a MediaId. serialize reads them through the MediaId getters, writes id
 * unconditionally, and writes the others only when non-null or when defaults are encoded.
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

public final class MediaIdSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block so the descriptor receives this instance rather than null.
     */
    public static final MediaIdSerializer INSTANCE = new MediaIdSerializer();

    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.ContentEvent.MediaId", INSTANCE, 3);
        // id is the one required element; type and url are optional.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("type", true);
        pluginDescriptor.addElement("url", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = MediaIdSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String type = null;
        String url = null;
        String id = null;
        int n = 1;
        int n2 = 0;
        while (n != 0) {
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // break decodeElement leaves the labeled block and loops again, whereas case -1 clears
            // the flag and continues, which ends the loop.
            decodeElement:
            {
                switch (decodeElementIndex) {
                    default: {
                        DispatchingFunction.throwUnknownField(decodeElementIndex);
                        // Other indices go to DispatchingFunction.throwUnknownField, and null is
                        // returned if that call returns.
                        return null;
                    }
                    case 2: {
                        url = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
                        n2 |= 0x4;
                        break decodeElement;
                    }
                    case 1: {
                        type = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                        n2 |= 0x2;
                        break decodeElement;
                    }
                    case 0: {
                        // Non-null read of the required id. If this index never appears, id stays
                        // null and bit 0x1 stays clear.
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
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
        // Example: input with only id and url gives mask 0x1 | 0x4 = 0x5, with type passed as
        // null.
        return new MediaId(n2, id, type, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * getClass throws NullPointerException for a null argument before any output. id is written
     * without a null check, then type and url follow the usual non-null-or-defaults rule.
     */
    @Override
    public final void serialize(Encoder encoder, Object o) {
        final MediaId mediaId = (MediaId) o;
        mediaId.getClass();
        final SerialDescriptor descriptor = MediaIdSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final String id = mediaId.getId();
        final String url = mediaId.getUrl();
        final String type = mediaId.getType();
        compositeEncoder.encodeStringElement(descriptor, 0, id);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || type != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || url != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
        }
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * MediaId needs no type-parameter serializers, so the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
