/*
 * Converts PlaylistSkipToItem to and from a structure of two required strings, type and id.
 * Deserialization reads them in any order, records each as a bit, and passes the mask first to the
 * PlaylistSkipToItem constructor; serialization writes both every time.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaylistSkipToItemSerializer implements GeneratedSerializer {
    public static final PlaylistSkipToItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public KSerializer[] childSerializers() {
        // Both children are the same string serializer, in element order type then id.
        StringSerializer strings = StringSerializer.INSTANCE;
        return new KSerializer[]{(KSerializer)strings, (KSerializer)strings};
    }

    /**
     * decodeStringElement is used for both fields, as neither is nullable.
     */
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        int seenFields = 0;
        String type = null;
        String id = null;

        // Ends on -1; a key seen twice just overwrites its variable, so mask 3 means both were
        // present at least once.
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
                    id = input.decodeStringElement(desc, 1);
                    seenFields |= 2;
                    break;
                // Indices other than 0 and 1 go to throwUnknownField and build nothing.
                default:
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }

        input.endStructure(desc);
        // Missing fields reach the constructor as null with their bit clear; for example, id
        // absent gives mask 1.
        return new PlaylistSkipToItem(seenFields, type, id);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
   }

    public void serialize(Encoder encoder, Object value) {
        PlaylistSkipToItem skipToItem = (PlaylistSkipToItem)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // type is written from the object's key field.
        output.encodeStringElement(desc, 0, skipToItem.key);
        output.encodeStringElement(desc, 1, skipToItem.id);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

    static {
        // The instance is created first since the descriptor is constructed with it.
        PlaylistSkipToItemSerializer instance = new PlaylistSkipToItemSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Playlist.SkipToItem", (GeneratedSerializer)instance, 2);
        // The false flags make both elements required.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("id", false);
        descriptor = (SerialDescriptor) serialDescriptor;
     }
}
