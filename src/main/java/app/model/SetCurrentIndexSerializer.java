/*
 * Converts PlaylistSetCurrentIndex to and from kotlinx.serialization formats as two required
 * elements, a string type and an int currentIndex. serialize writes both unconditionally, and
 * deserialize passes whatever it read, plus a presence mask, to the PlaylistSetCurrentIndex
 * constructor.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetCurrentIndexSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor receives this instance rather than null.
     */
    public static final SetCurrentIndexSerializer INSTANCE = new SetCurrentIndexSerializer();

    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Playlist.SetCurrentIndex", INSTANCE, 2);
        // Both elements are marked required, so there are no optional defaults to skip when
        // encoding.
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("currentIndex", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Plain, non-nullable serializers for indices 0 and 1, since neither element accepts null.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = SetCurrentIndexSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String type = null;
        // Primitive int: if currentIndex is absent from the input it stays 0, which can be told
        // apart from an explicit 0 only by the clear bit 0x2.
        int currentIndex = 0;
        int n = 1;
        int n2 = 0;
        while (n != 0) {
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // Cases break out of this labeled block to loop again; case -1 clears the flag, and
            // continue ends the loop.
            decodeElement:
            {
                switch (decodeElementIndex) {
                    default: {
                        // Indices other than 0 and 1 go to DispatchingFunction.throwUnknownField;
                        // null is returned if that call returns.
                        DispatchingFunction.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    case 1: {
                        currentIndex = compositeDecoder.decodeIntElement(descriptor, 1);
                        n2 |= 0x2;
                        break decodeElement;
                    }
                    case 0: {
                        type = compositeDecoder.decodeStringElement(descriptor, 0);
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
        // Example: input with only type gives mask 0x1 and currentIndex 0.
        return new PlaylistSetCurrentIndex(n2, type, currentIndex);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Fails on null input at getClass. The key field is written as element 0, type, followed by
     * currentIndex, with no default or null checks.
     */
    @Override
    public final void serialize(Encoder encoder, Object o) {
        final PlaylistSetCurrentIndex playlistSetCurrentIndex = (PlaylistSetCurrentIndex) o;
        playlistSetCurrentIndex.getClass();
        final SerialDescriptor descriptor = SetCurrentIndexSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, playlistSetCurrentIndex.key);
        compositeEncoder.encodeIntElement(descriptor, 1, playlistSetCurrentIndex.currentIndex);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
