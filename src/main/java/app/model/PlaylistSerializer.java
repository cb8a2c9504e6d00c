/*
 * Reads and writes Playlist as four required elements: the items and moreOf lists, an int
 * currentIndex and a nullable moreOfTitle string. The list serializers come from Playlist's lazily
 * created array, entries 0 and 1, and the descriptor built in the static block fixes the index
 * order that every method uses. Decoding gathers values and a presence mask for the Playlist
 * constructor. Encoding writes all four elements every time, including a null title.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.dispatch2.DispatchingFunction;

public final class PlaylistSerializer implements GeneratedSerializer {
    public static final PlaylistSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = Playlist.serializers;
        // Entries 0 and 1 of Playlist.serializers give the list serializers. The title is the only
        // element wrapped as nullable.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Reading from the lazy array creates the list serializers on first use.
        Lazy[] lazyArr = Playlist.serializers;
        boolean reading = true;
        // one bit per decoded field
        int seen = 0;
        List items = null;
        List moreOf = null;
        // Starts at 0 and stays 0 if currentIndex is absent; the mask then lacks bit 4.
        int currentIndex = 0;
        String moreOfTitle = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous list is passed in, so a repeated items element is decoded with
                    // the earlier value as its starting point.
                    items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), items);
                    seen |= 1;
                } else if (index == 1) {
                    moreOf = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), moreOf);
                    seen |= 2;
                } else if (index == 2) {
                    // Read as a primitive int, so the element cannot be null.
                    currentIndex = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index != 3) {
                    // Any index above 3 is handed to DispatchingFunction.throwUnknownField, and
                    // null is returned without endStructure.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
                } else {
                    moreOfTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, moreOfTitle);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with items, moreOf and currentIndex but no title gives seen 1 | 2 | 4 =
        // 7, and bit 8 is missing.
        return new Playlist(seen, items, moreOf, currentIndex, moreOfTitle);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object self) {
        Playlist value = (Playlist) self;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Playlist.serializers;
        // There is no default check here, because every element is declared required and is always
        // written.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), value.items);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), value.moreOf);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, value.currentIndex);
        // A null title is written as an explicit null, unlike the optional elements in the other
        // serializers, which are left out.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.moreOfTitle);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PlaylistSerializer playlistSerializer = new PlaylistSerializer();
        INSTANCE = playlistSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Playlist", playlistSerializer, 4);
        // Passing false marks each of the four elements required, including the nullable
        // moreOfTitle.
        pluginGeneratedSerialDescriptor.addElement("items", false);
        pluginGeneratedSerialDescriptor.addElement("moreOf", false);
        pluginGeneratedSerialDescriptor.addElement("currentIndex", false);
        pluginGeneratedSerialDescriptor.addElement("moreOfTitle", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
