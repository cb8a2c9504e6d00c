package app.model;

import java.util.List;

import app.errors.ContextsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for SetPlaylistEvent. Its fields are type, items, currentIndex, dividerPosition and
 * dividerTitle, in that index order.
 */
public final class PlaylistSetSerializer implements ox.b0_2 {

    public static final PlaylistSetSerializer INSTANCE = new PlaylistSetSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Registration order sets the indices. The case numbers and seenFields bits in deserialize
        // follow it.
        ox.z0_2 serialDescriptor = new ox.z0_2("de.briritra.elderio.lib.model.Playlist.Set", INSTANCE, 5);
        serialDescriptor.k("type", false);
        serialDescriptor.k("items", false);
        serialDescriptor.k("currentIndex", false);
        serialDescriptor.k("dividerPosition", false);
        serialDescriptor.k("dividerTitle", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions follow the descriptor indices. The items serializer is taken from
        // SetPlaylistEvent.childSerializers, so encoding and decoding use the same one.
        return new KSerializer[]{ox.k1_2.a, (KSerializer)SetPlaylistEvent.childSerializers[1].getValue(), ox.j0_2.a, ox.j0_2.a, ka.a_2.D(ox.k1_2.a)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PlaylistSetSerializer.descriptor;
        nx.a_2 compositeDecoder = decoder.b(serialDescriptor);
        int reading = 1;
        // Bits 1, 2, 4, 8 and 16 mark indices 0 to 4. With all five seen the value is 31.
        int seenFields = 0;
        String type = null;
        String dividerTitle = null;
        // Both ints stay 0 when absent. Only seenFields tells whether a field arrived.
        int dividerPosition = 0;
        int currentIndex = 0;
        List items = null;
        while(reading != 0) {
            int index = compositeDecoder.t(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    type = compositeDecoder.q(serialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    items = (List)compositeDecoder.z(serialDescriptor, 1, (KSerializer)SetPlaylistEvent.childSerializers[1].getValue(), items);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    currentIndex = compositeDecoder.k(serialDescriptor, 2);
                    seenFields |= 4;
                    continue;
                }
                case 3: {
                    dividerPosition = compositeDecoder.k(serialDescriptor, 3);
                    seenFields |= 8;
                    continue;
                }
                case 4: {
                    dividerTitle = (String)compositeDecoder.w(serialDescriptor, 4, ox.k1_2.a, dividerTitle);
                    seenFields |= 16;
                    continue;
                }
                default: {
                    ContextsKt.throwUnknownField(index);
                }
            }

            // This line is reached only from the default branch. If throwUnknownField returns, the
            // result is null.
            return null;
        }
        compositeDecoder.h(serialDescriptor);
        return new SetPlaylistEvent(seenFields, type, items, currentIndex, dividerPosition, dividerTitle);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PlaylistSetSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ox.x0_2.b;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SetPlaylistEvent setPlaylistEvent = (SetPlaylistEvent)value;
        // A null value fails here with NullPointerException before the encoder is opened.
        setPlaylistEvent.getClass();
        SerialDescriptor serialDescriptor = PlaylistSetSerializer.descriptor;
        a.a_2 compositeEncoder = encoder.b(serialDescriptor);
        String type = setPlaylistEvent.type;
        List items = setPlaylistEvent.items;
        int currentIndex = setPlaylistEvent.currentIndex;
        int dividerPosition = setPlaylistEvent.dividerPosition;
        String dividerTitle = setPlaylistEvent.dividerTitle;
        compositeEncoder.R(serialDescriptor, 0, type);
        compositeEncoder.Q(serialDescriptor, 1, (KSerializer)SetPlaylistEvent.childSerializers[1].getValue(), items);
        compositeEncoder.N(2, currentIndex, serialDescriptor);
        compositeEncoder.N(3, dividerPosition, serialDescriptor);
        // dividerTitle is written on every call, even when null. Unlike StreamSerializer, there is
        // no check before it.
        compositeEncoder.P(serialDescriptor, 4, ox.k1_2.a, dividerTitle);
        compositeEncoder.U(serialDescriptor);
    }
}
