/*
 * Converts PlaylistItem objects to and from a four-element structure of title, subtitle, image and
 * id, where only subtitle may be null. The static block creates the single instance and the
 * descriptor that fixes each field's index for both directions. Decoding reads elements in
 * whatever order the decoder gives, records each in a bitmask and passes mask and values to the
 * PlaylistItem constructor; encoding writes all four in index order.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.dispatch2.DispatchingFunction;
import app.helpers.AppHelpers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaylistItemSerializer implements GeneratedSerializer {
    public static final PlaylistItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaylistItemSerializer serializer = new PlaylistItemSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor =
                new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.PlaylistItem", serializer, 4);
        // All four are required; call order gives title 0, subtitle 1, image 2 and id 3.
        pluginSerialDescriptor.addElement("title", false);
        pluginSerialDescriptor.addElement("subtitle", false);
        pluginSerialDescriptor.addElement("image", false);
        pluginSerialDescriptor.addElement("id", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must follow those indices; only position 1 is nullable, matching subtitle.
        return new KSerializer[]{
            StringSerializer.INSTANCE, AppHelpers.makeNullable(StringSerializer.INSTANCE),
            StringSerializer.INSTANCE, StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        String title = null;
        String subtitle = null;
        String image = null;
        String id = null;
        // Bits are 1, 2, 4 and 8 for title, subtitle, image and id; a complete item gives 15, one
        // lacking subtitle gives 13.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends reading; indices may come in any order.
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = reader.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The earlier subtitle is passed as the previous value, so a repeated key replaces
                // it without changing seen.
                subtitle = (String) reader.decodeNullableSerializableElement(desc, 1,
                        StringSerializer.INSTANCE, subtitle);
                seen |= 2;
            } else if (index == 2) {
                image = reader.decodeStringElement(desc, 2);
                seen |= 4;
            } else if (index != 3) {
                // Any index other than -1 and 0 to 3 goes to DispatchingFunction.throwUnknownField
                // and no item is built.
                DispatchingFunction.throwUnknownField(index);
                return null;
            } else {
                id = reader.decodeStringElement(desc, 3);
                seen |= 8;
            }
        }
        reader.endStructure(desc);
        // Elements absent from the input arrive here as null strings, with their bits clear in
        // seen.
        return new PlaylistItem(seen, title, subtitle, image, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes all four elements in order each time; a null subtitle is written as an explicit null
     * rather than left out.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaylistItem playlistItem = (PlaylistItem) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeStringElement(desc, 0, playlistItem.title);
        writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, playlistItem.subtitle);
        writer.encodeStringElement(desc, 2, playlistItem.image);
        writer.encodeStringElement(desc, 3, playlistItem.id);
        writer.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
