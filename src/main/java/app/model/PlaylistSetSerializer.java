/*
 * Converts SetPlaylistEvent objects to and from kotlinx.serialization formats as five required
 * elements: a type string, an items list, a current index, a divider position and a nullable
 * divider title. The items serializer is read from SetPlaylistEvent.childSerializers slot 1 by
 * childSerializers, deserialize and serialize alike. Decoding gathers the elements in any order
 * into locals plus a presence mask, then builds the event. Serializing writes every element in
 * index order.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PlaylistSetSerializer implements GeneratedSerializer {

    public static final PlaylistSetSerializer INSTANCE = new PlaylistSetSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Playlist.Set", INSTANCE, 5);
        serialDescriptor.addElement("type", false);
        // Every element is marked required, including dividerTitle, which may still carry a null
        // value.
        serialDescriptor.addElement("items", false);
        serialDescriptor.addElement("currentIndex", false);
        serialDescriptor.addElement("dividerPosition", false);
        serialDescriptor.addElement("dividerTitle", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches element indexes 0 to 4; only dividerTitle is wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)SetPlaylistEvent.childSerializers[1].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PlaylistSetSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        int seenFields = 0;
        String type = null;
        String dividerTitle = null;
        // The int locals start at 0, so an absent currentIndex or dividerPosition reaches the
        // constructor as 0, and only the mask shows that it was missing.
        int dividerPosition = 0;
        int currentIndex = 0;
        List items = null;
        while(reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    // The index, not the position in the input, picks the field, so an items key
                    // that comes after currentIndex still lands here.
                    items = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer)SetPlaylistEvent.childSerializers[1].getValue(), items);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    currentIndex = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    // Bits follow 1 << index: 1, 2, 4, 8, 16. All five present gives 31, and a
                    // missing dividerTitle gives 15.
                    seenFields |= 4;
                    continue;
                }
                case 3: {
                    dividerPosition = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenFields |= 8;
                    continue;
                }
                case 4: {
                    dividerTitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dividerTitle);
                    seenFields |= 16;
                    continue;
                }
                default: {
                    DispatchingFunction.throwUnknownField(index);
                }
            }

            // Only the default branch reaches this return, since every handled index, including -1
            // (DECODE_DONE), continues the loop.
            return null;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // endStructure is called before construction, so the decoder closes the structure before
        // the mask and values go to SetPlaylistEvent.
        return new SetPlaylistEvent(seenFields, type, items, currentIndex, dividerPosition, dividerTitle);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PlaylistSetSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SetPlaylistEvent setPlaylistEvent = (SetPlaylistEvent)value;
        // A null value fails here with NullPointerException before the encoder is touched.
        setPlaylistEvent.getClass();
        SerialDescriptor serialDescriptor = PlaylistSetSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String type = setPlaylistEvent.type;
        List items = setPlaylistEvent.items;
        int currentIndex = setPlaylistEvent.currentIndex;
        int dividerPosition = setPlaylistEvent.dividerPosition;
        String dividerTitle = setPlaylistEvent.dividerTitle;
        // Required elements are written unconditionally and in index order; a null dividerTitle is
        // still written, as an explicit null.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, type);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer)SetPlaylistEvent.childSerializers[1].getValue(), items);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, currentIndex);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, dividerPosition);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dividerTitle);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
