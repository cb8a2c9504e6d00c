/*
 * Reads and writes StreamAudioInfo against a six-element descriptor in which kind and languageCode
 * are required, and channels, channelCount, isAtmos and codec are optional and nullable.
 * Deserialization gathers fields in any order into locals and a bit mask, then passes the mask and
 * values to the StreamAudioInfo constructor. Serialization always writes the two required fields
 * and writes each optional one only when it is non-null or the format encodes defaults.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.helpers.AppHelpers;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StreamAudioInfoSerializer implements GeneratedSerializer {
    public static final StreamAudioInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Element order: kind from StreamAudioInfo.serializers slot 0, a string, channels from slot 2
     * made nullable, then nullable int, boolean and string.
     */
    public KSerializer[] childSerializers() {
        Lazy[] serializers = StreamAudioInfo.serializers;
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer)StringSerializer.INSTANCE, AppHelpers.makeNullable((KSerializer) serializers[2].getValue()), AppHelpers.makeNullable((KSerializer)IntSerializer.INSTANCE), AppHelpers.makeNullable((KSerializer)BooleanSerializer.INSTANCE), AppHelpers.makeNullable((KSerializer)StringSerializer.INSTANCE)};
    }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Slots 0 and 2 are read through Lazy.getValue, so those serializers are created on first
        // use.
        Lazy[] serializers = StreamAudioInfo.serializers;
        boolean reading = true;
        int seenFields = 0;
        ProgramVariant kind = null;
        String languageCode = null;
        AudioChannels channels = null;
        // Boxed Integer and Boolean let an absent count or flag stay null instead of 0 or false.
        Integer channelCount = null;
        Boolean isAtmos = null;
        String codec = null;

        // Loops until the decoder returns -1; each case sets bit 1 << index, so kind, languageCode
        // and codec alone give 1 | 2 | 32 = 35.
        while(reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    kind = (ProgramVariant) input.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), kind);
                    seenFields |= 1;
                    break;
                case 1:
                    languageCode = input.decodeStringElement(desc, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    channels = (AudioChannels) input.decodeNullableSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), channels);
                    seenFields |= 4;
                    break;
                case 3:
                    channelCount = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, channelCount);
                    seenFields |= 8;
                    break;
                case 4:
                    isAtmos = (Boolean) input.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, isAtmos);
                    seenFields |= 16;
                    break;
                case 5:
                    codec = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, codec);
                    seenFields |= 32;
                    break;
                // An index above 5 goes to throwUnknownField and no object is built.
                default:
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }

        input.endStructure(desc);
        // The mask is passed first, then the values in descriptor order.
        return new StreamAudioInfo(seenFields, kind, languageCode, channels, channelCount, isAtmos, codec);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
   }

    public void serialize(Encoder encoder, Object value) {
        StreamAudioInfo info = (StreamAudioInfo)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = StreamAudioInfo.serializers;
        // kind and languageCode are written unconditionally.
        output.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), info.kind);
        output.encodeStringElement(desc, 1, info.languageCode);
        // Each optional field is omitted when null unless shouldEncodeElementDefault says the
        // format wants defaults; a channelCount of 0 is still written because only null is
        // skipped.
        if (output.shouldEncodeElementDefault(desc, 2) || info.channels != null) {
           output.encodeNullableSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), info.channels);
        }

        if (output.shouldEncodeElementDefault(desc, 3) || info.channelCount != null) {
           output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, info.channelCount);
        }

        if (output.shouldEncodeElementDefault(desc, 4) || info.isAtmos != null) {
           output.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, info.isAtmos);
        }

        if (output.shouldEncodeElementDefault(desc, 5) || info.codec != null) {
           output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, info.codec);
        }

        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
      // StreamAudioInfo is not a generic type, so there are no type-parameter serializers.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

    static {
        // Created before the descriptor, which is built around this instance.
        StreamAudioInfoSerializer instance = new StreamAudioInfoSerializer();
        INSTANCE = instance;
        // The element count 6 must match the six addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.StreamAudioInfo", (GeneratedSerializer)instance, 6);
        // false marks the two required elements, true the four optional ones.
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("languageCode", false);
        serialDescriptor.addElement("channels", true);
        serialDescriptor.addElement("channelCount", true);
        serialDescriptor.addElement("isAtmos", true);
        serialDescriptor.addElement("codec", true);
        descriptor = (SerialDescriptor)serialDescriptor;
     }
}
