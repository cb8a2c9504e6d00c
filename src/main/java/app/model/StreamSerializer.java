package app.model;

import app.errors.ContextsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for Stream. kind and media take their serializers from Stream.childSerializers, and
 * the other fields use plain ones.
 */
public final class StreamSerializer implements ox.b0_2 {

    public static final StreamSerializer INSTANCE = new StreamSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Registration order sets indices 0 to 4. deserialize and the seenFields bits depend on
        // it.
        ox.z0_2 serialDescriptor = new ox.z0_2("de.briritra.elderio.lib.model.Stream", INSTANCE, 5);
        serialDescriptor.k("kind", false);
        serialDescriptor.k("kindName", true);
        serialDescriptor.k("isAudioOnly", true);
        serialDescriptor.k("media", false);
        serialDescriptor.k("videoLanguageCode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions must match the descriptor indices. Entries 0 and 3 are shared with encode and
        // decode.
        return new KSerializer[]{(KSerializer)Stream.childSerializers[0].getValue(), ka.a_2.D(ox.k1_2.a), ka.a_2.D(ox.g_2.a), (KSerializer)Stream.childSerializers[3].getValue(), ka.a_2.D(ox.k1_2.a)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = StreamSerializer.descriptor;
        nx.a_2 compositeDecoder = decoder.b(serialDescriptor);
        int reading = 1;
        // Bits 1 to 16 mark kind, kindName, isAudioOnly, media and videoLanguageCode. If only kind
        // and media are seen, the value is 1 | 8 = 9.
        int seenFields = 0;
        VideoTrackKind kind = null;
        String kindName = null;
        Boolean isAudioOnly = null;
        StreamMedia[] media = null;
        String videoLanguageCode = null;
        while(reading != 0) {
            int index = compositeDecoder.t(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    kind = (VideoTrackKind)compositeDecoder.z(serialDescriptor, 0, (KSerializer)Stream.childSerializers[0].getValue(), kind);
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    kindName = (String)compositeDecoder.w(serialDescriptor, 1, ox.k1_2.a, kindName);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    isAudioOnly = (Boolean)compositeDecoder.w(serialDescriptor, 2, ox.g_2.a, isAudioOnly);
                    seenFields |= 4;
                    continue;
                }
                case 3: {
                    media = (StreamMedia[])compositeDecoder.z(serialDescriptor, 3, (KSerializer)Stream.childSerializers[3].getValue(), media);
                    seenFields |= 8;
                    continue;
                }
                case 4: {
                    videoLanguageCode = (String)compositeDecoder.w(serialDescriptor, 4, ox.k1_2.a, videoLanguageCode);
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
        return new Stream(seenFields, kind, kindName, isAudioOnly, media, videoLanguageCode);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StreamSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ox.x0_2.b;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Stream stream = (Stream)value;
        // A null value fails here with NullPointerException before the encoder is opened.
        stream.getClass();
        SerialDescriptor serialDescriptor = StreamSerializer.descriptor;
        a.a_2 compositeEncoder = encoder.b(serialDescriptor);
        // kind and media are written on every call. The other three are written only when their
        // check passes.
        compositeEncoder.Q(serialDescriptor, 0, ((KSerializer)Stream.childSerializers[0].getValue()), stream.kind);
        // encodeField is recomputed before each optional field, so no earlier result carries over.
        int encodeField = 1;
        if(compositeEncoder.C0(serialDescriptor)) {
            encodeField = 1;
        }
        else if(stream.kindName != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 1, ox.k1_2.a, stream.kindName);
        }
        if(compositeEncoder.C0(serialDescriptor) || stream.isAudioOnly != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 2, ox.g_2.a, stream.isAudioOnly);
        }
        // media is written between the optional fields so that writes stay in index order 0 to 4.
        compositeEncoder.Q(serialDescriptor, 3, ((KSerializer)Stream.childSerializers[3].getValue()), stream.media);
        if(compositeEncoder.C0(serialDescriptor) || stream.videoLanguageCode != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 4, ox.k1_2.a, stream.videoLanguageCode);
        }
        compositeEncoder.U(serialDescriptor);
    }
}
