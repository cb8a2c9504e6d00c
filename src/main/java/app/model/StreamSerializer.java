/*
 * Converts Stream objects to and from kotlinx.serialization formats as five elements. The required
 * kind and media array use serializers from Stream.childSerializers slots 0 and 3, and kindName,
 * isAudioOnly and videoLanguageCode are optional and nullable. Decoding reads the elements in any
 * order, records a bit per element and passes the mask and values to the Stream constructor.
 * Serializing always writes kind and media and writes each optional element only when it is
 * non-null or the encoder wants defaults, keeping index order.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StreamSerializer implements GeneratedSerializer {

    public static final StreamSerializer INSTANCE = new StreamSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Stream", INSTANCE, 5);
        serialDescriptor.addElement("kind", false);
        // Elements 1, 2 and 4 are optional (true); 0 and 3 are required (false).
        serialDescriptor.addElement("kindName", true);
        serialDescriptor.addElement("isAudioOnly", true);
        serialDescriptor.addElement("media", false);
        serialDescriptor.addElement("videoLanguageCode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slots 0 and 3 come from Stream.childSerializers through getValue; the three optional
        // slots are nullable wrappers.
        return new KSerializer[]{(KSerializer)Stream.childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), (KSerializer)Stream.childSerializers[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = StreamSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        int seenFields = 0;
        VideoTrackKind kind = null;
        String kindName = null;
        Boolean isAudioOnly = null;
        // Locals start null; an optional element that never appears stays null and its mask bit
        // stays clear.
        StreamMedia[] media = null;
        String videoLanguageCode = null;
        while(reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    kind = (VideoTrackKind)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer)Stream.childSerializers[0].getValue(), kind);
                    // kind sets bit 1, kindName 2, isAudioOnly 4, media 8 and videoLanguageCode
                    // 16, so input with only kind and media gives a mask of 9.
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    kindName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, kindName);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    isAudioOnly = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, isAudioOnly);
                    seenFields |= 4;
                    continue;
                }
                case 3: {
                    // The media array is decoded with the same Stream.childSerializers[3] entry
                    // that serialize writes it with.
                    media = (StreamMedia[])compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer)Stream.childSerializers[3].getValue(), media);
                    seenFields |= 8;
                    continue;
                }
                case 4: {
                    videoLanguageCode = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, videoLanguageCode);
                    seenFields |= 16;
                    continue;
                }
                default: {
                    DispatchingFunction.throwUnknownField(index);
                }
            }

            // Reached only from the default branch, after throwUnknownField is called for an index
            // outside 0 to 4.
            return null;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Stream(seenFields, kind, kindName, isAudioOnly, media, videoLanguageCode);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StreamSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Stream stream = (Stream)value;
        // Null input throws NullPointerException here, before beginStructure.
        stream.getClass();
        SerialDescriptor serialDescriptor = StreamSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // kind is required, so it is written first and always.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ((KSerializer)Stream.childSerializers[0].getValue()), stream.kind);
        // encodeField is reused for each optional element, and every branch below assigns it
        // before it is read, so the initial 1 has no effect.
        int encodeField = 1;
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
            encodeField = 1;
        }
        else if(stream.kindName != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // Example: with an encoder that does not encode defaults, a null kindName skips
            // element 1, while a non-null kindName is always written.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, stream.kindName);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || stream.isAudioOnly != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, stream.isAudioOnly);
        }
        // media is required and is written unconditionally between the optional elements, so the
        // output follows the descriptor's index order.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, ((KSerializer)Stream.childSerializers[3].getValue()), stream.media);
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || stream.videoLanguageCode != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        // videoLanguageCode follows the same rule: with defaults off and a null code, element 4 is
        // omitted and the structure ends after media.
        if(encodeField != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, stream.videoLanguageCode);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
