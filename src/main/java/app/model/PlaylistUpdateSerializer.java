/*
 * Converts Update objects to and from a four-element structure: a type string, an items list, and
 * two ints, currentIndex and dividerPosition. The list element's serializer comes from slot 1 of
 * Update.serializers, a Lazy array held by Update, so it is built only when first needed and then
 * reused. The static block creates the single instance and the descriptor; decoding accepts
 * elements in any order and passes a bitmask of those seen to the Update constructor, while
 * encoding writes all four in index order.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.dispatch2.DispatchingFunction;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaylistUpdateSerializer implements GeneratedSerializer {
    public static final PlaylistUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaylistUpdateSerializer serializer = new PlaylistUpdateSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "de.briritra.elderio.lib.model.Playlist.Update", serializer, 4);
        // All four are required; call order gives type 0, items 1, currentIndex 2 and
        // dividerPosition 3.
        pluginSerialDescriptor.addElement("type", false);
        pluginSerialDescriptor.addElement("items", false);
        pluginSerialDescriptor.addElement("currentIndex", false);
        pluginSerialDescriptor.addElement("dividerPosition", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the array must line up with element index 1; childSerializers, deserialize and
        // serialize all read that same slot.
        Lazy[] lazySerializers = Update.serializers;
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            (KSerializer) lazySerializers[1].getValue(),
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // Fetched once per call so every items element in this structure goes through the same
        // lazy holder.
        Lazy[] lazySerializers = Update.serializers;
        String type = null;
        // The two ints start at 0, so a missing currentIndex or dividerPosition reaches the
        // constructor as 0, told apart from a real 0 only by seen.
        int currentIndex = 0;
        int seen = 0;
        int dividerPosition = 0;
        // Stays null when the input has no items element.
        List items = null;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = reader.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The list read so far is passed as the previous value to the element serializer
                // taken from the lazy slot.
                items = (List) reader.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), items);
                seen |= 2;
            } else if (index == 2) {
                currentIndex = reader.decodeIntElement(desc, 2);
                seen |= 4;
            } else if (index != 3) {
                // Any index other than -1 and 0 to 3 goes to DispatchingFunction.throwUnknownField
                // and no Update is built.
                DispatchingFunction.throwUnknownField(index);
                return null;
            } else {
                dividerPosition = reader.decodeIntElement(desc, 3);
                seen |= 8;
            }
        }
        reader.endStructure(desc);
        // Example: input with type and items only gives mask 1 | 2 = 3, with currentIndex and
        // dividerPosition both 0.
        return new Update(seen, type, items, currentIndex, dividerPosition);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes all four elements in index order each time; items uses the same lazy list serializer
     * as decoding.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Update update = (Update) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeStringElement(desc, 0, update.type);
        writer.encodeSerializableElement(desc, 1, (KSerializer) Update.serializers[1].getValue(), update.items);
        writer.encodeIntElement(desc, 2, update.currentIndex);
        writer.encodeIntElement(desc, 3, update.dividerPosition);
        writer.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
