/*
 * Converts PlaylistSkip to and from a two-field structure, a string type and a boolean forward,
 * both required. Deserialization collects the fields in any order with a bit mask and leaves the
 * required-field check to the PlaylistSkip constructor, which throws a missing-field exception
 * unless both bits are set.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaylistSkipSerializer implements GeneratedSerializer {
    public static final PlaylistSkipSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Index 0 is the type string and index 1 the boolean, matching the descriptor order.
     */
    public KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
   }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        int seenFields = 0;
        String type = null;
        boolean forward = false;

        // Loops until -1; for example, input with only type gives mask 1, and the constructor then
        // rejects it.
        while(reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    type = input.decodeStringElement(desc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    forward = input.decodeBooleanElement(desc, 1);
                    seenFields |= 2;
                    break;
                // Unknown indices go to throwUnknownField and produce no object.
                default:
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }

        input.endStructure(desc);
        // PlaylistSkip's deserializing constructor takes the mask last, unlike
        // PlaylistSkipToItem's, which takes it first.
        return new PlaylistSkip(type, forward, seenFields);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
   }

    public void serialize(Encoder encoder, Object value) {
        PlaylistSkip skip = (PlaylistSkip)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Both fields are always written; element type carries the key field that PlaylistSkip
        // inherits.
        output.encodeStringElement(desc, 0, skip.key);
        output.encodeBooleanElement(desc, 1, skip.forward);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

    static {
        // The instance must exist before the descriptor, which is given it as its owner.
        PlaylistSkipSerializer instance = new PlaylistSkipSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Playlist.Skip", (GeneratedSerializer)instance, 2);
        // Both elements are registered as required.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("forward", false);
        descriptor = (SerialDescriptor) serialDescriptor;
     }
}
