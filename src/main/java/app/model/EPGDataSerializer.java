/*
 * Converts EPGData to and from a three-element structure: a required isSeeking flag and two
 * optional nested objects, epg and clip, which reuse EPGSerializer and EPGDataClipSerializer. The
 * static block builds the one instance and the descriptor that both directions share. Decoding
 * collects elements in whatever order the decoder gives and records them in a bitmask; encoding
 * may leave out a null nested object, so a decoded EPGData can lack bits 2 and 4.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EPGDataSerializer implements GeneratedSerializer {
    public static final EPGDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EPGDataSerializer serializer = new EPGDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor =
                new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.EPGData", serializer, 3);
        pluginSerialDescriptor.addElement("isSeeking", false);
        // The true flag marks epg and clip as optional, which lets the encoder skip them and lets
        // input leave them out.
        pluginSerialDescriptor.addElement("epg", true);
        pluginSerialDescriptor.addElement("clip", true);
        descriptor = pluginSerialDescriptor;
    }

    /**
     * Order must follow the element indices; both nested serializers are made nullable so a null
     * epg or clip can be written and read.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            BooleanSerializer.INSTANCE,
            AppHelpers.makeNullable(EPGSerializer.INSTANCE),
            AppHelpers.makeNullable(EPGDataClipSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        Clip clip = null;
        EPG epg = null;
        // Bits are 1 for isSeeking, 2 for epg and 4 for clip; input with isSeeking and clip only
        // gives 5, with epg left null.
        int seen = 0;
        // Stays false when the input has no isSeeking element; bit 1 of seen is what tells that
        // case apart from a real false.
        boolean isSeeking = false;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                isSeeking = reader.decodeBooleanElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The object read so far is passed as the previous value; EPGSerializer builds a
                // fresh EPG, so a repeated epg key replaces it.
                epg = (EPG) reader.decodeNullableSerializableElement(desc, 1, EPGSerializer.INSTANCE, epg);
                seen |= 2;
            } else if (index != 2) {
                // Any index other than -1, 0, 1 or 2 goes to DispatchingFunction.throwUnknownField
                // and no EPGData is built.
                DispatchingFunction.throwUnknownField(index);
                return null;
            } else {
                clip = (Clip) reader.decodeNullableSerializableElement(desc, 2,
                        EPGDataClipSerializer.INSTANCE, clip);
                seen |= 4;
            }
        }
        reader.endStructure(desc);
        // The final null fills the constructor's extra trailing parameter; epg and clip are null
        // here whenever their bits in seen are clear.
        return new EPGData(seen, isSeeking, epg, clip, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EPGData epgData = (EPGData) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        // All three properties are read through getters first; isSeeking is always written, since
        // it is required.
        boolean isSeeking = epgData.isSeeking();
        Clip clip = epgData.getClip();
        EPG epg = epgData.getEpg();
        writer.encodeBooleanElement(desc, 0, isSeeking);
        // Optional elements are written only when non-null or when defaults are encoded
        if (writer.shouldEncodeElementDefault(desc, 1) || epg != null) {
            writer.encodeNullableSerializableElement(desc, 1, EPGSerializer.INSTANCE, epg);
        }
        // Example: a null clip with an encoder that does not encode defaults writes nothing for
        // index 2, so decoding that output leaves bit 4 clear.
        if (writer.shouldEncodeElementDefault(desc, 2) || clip != null) {
            writer.encodeNullableSerializableElement(desc, 2, EPGDataClipSerializer.INSTANCE, clip);
        }
        writer.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
