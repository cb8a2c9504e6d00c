/*
 * Converts SubtitleTrack to and from five elements: required languageCode, kind, active and label,
 * plus an optional nullable forced flag. kind is a TrackRole handled by the serializer at index 1
 * of the Lazy array SubtitleTrack.childSerializers; the rest use built-in String and Boolean
 * serializers. deserialize gathers values and a presence bitmask for the constructor, and
 * serialize writes the four required elements unconditionally and forced only when non-null or
 * when defaults are wanted.
 */
package app.model;

import app.helpers.AppHelpers;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SubtitleTrackSerializer implements GeneratedSerializer {
    public static final SubtitleTrackSerializer INSTANCE = new SubtitleTrackSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Only forced, the last element, is flagged optional.
        PluginGeneratedSerialDescriptor metadataDescriptorImpl = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.SubtitleTrack", INSTANCE, 5);
        metadataDescriptorImpl.addElement("languageCode", false);
        metadataDescriptorImpl.addElement("kind", false);
        metadataDescriptorImpl.addElement("active", false);
        metadataDescriptorImpl.addElement("label", false);
        metadataDescriptorImpl.addElement("forced", true);
        descriptor = metadataDescriptorImpl;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SubtitleTrack.childSerializers;
        // Only index 1 of the Lazy array is read, so its getValue builds the kind serializer on
        // first use; forced alone is made nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, AppHelpers.makeNullable(BooleanSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor metadataDescriptorImpl = descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(metadataDescriptorImpl);
        Lazy[] lazyArr = SubtitleTrack.childSerializers;
        // The two String locals map to different indexes: strDecodeStringElement is languageCode
        // (0), strDecodeStringElement2 is label (3).
        TrackRole trackRole = null;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        Boolean bool = null;
        // bit i is set once element i has been read
        int iDecodeIndex = 0;
        // Absent active stays false and absent forced stays null, each with its mask bit clear.
        boolean zDecodeBooleanElement = false;
        boolean z7 = true;
        while (z7) {
            int iDecodeIndex2 = compositeDecoderB.decodeElementIndex(metadataDescriptorImpl);
            if (iDecodeIndex2 == -1) {
                z7 = false;
            } else if (iDecodeIndex2 == 0) {
                strDecodeStringElement = compositeDecoderB.decodeStringElement(metadataDescriptorImpl, 0);
                iDecodeIndex |= 1;
            } else if (iDecodeIndex2 == 1) {
                // kind is decoded with the current value passed as previous, so a repeated index
                // decodes again.
                trackRole = (TrackRole) compositeDecoderB.decodeSerializableElement(metadataDescriptorImpl, 1, (KSerializer) lazyArr[1].getValue(), trackRole);
                iDecodeIndex |= 2;
            } else if (iDecodeIndex2 == 2) {
                zDecodeBooleanElement = compositeDecoderB.decodeBooleanElement(metadataDescriptorImpl, 2);
                iDecodeIndex |= 4;
            } else if (iDecodeIndex2 == 3) {
                strDecodeStringElement2 = compositeDecoderB.decodeStringElement(metadataDescriptorImpl, 3);
                iDecodeIndex |= 8;
            } else {
                if (iDecodeIndex2 != 4) {
                    // Indexes above 4 go to throwUnknownField; the null return runs only if that
                    // call returns.
                    DispatchingFunction.throwUnknownField(iDecodeIndex2);
                    return null;
                }
                bool = (Boolean) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 4, BooleanSerializer.INSTANCE, bool);
                iDecodeIndex |= 16;
            }
        }
        compositeDecoderB.endStructure(metadataDescriptorImpl);
        // All four required elements without forced give mask 1 | 2 | 4 | 8 = 15; with forced the
        // mask is 31.
        return new SubtitleTrack(iDecodeIndex, strDecodeStringElement, trackRole, zDecodeBooleanElement, strDecodeStringElement2, bool);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        SubtitleTrack subtitleTrack = (SubtitleTrack) obj;
        // A null obj fails with NullPointerException before encoding starts.
        subtitleTrack.getClass();
        SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = SubtitleTrack.childSerializers;
        String str = subtitleTrack.languageCode;
        Boolean bool = subtitleTrack.forced;
        // Required elements are written in index order 0 to 3 without null checks.
        compositeEncoderB.encodeStringElement(descriptor2, 0, str);
        compositeEncoderB.encodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), subtitleTrack.kind);
        compositeEncoderB.encodeBooleanElement(descriptor2, 2, subtitleTrack.active);
        compositeEncoderB.encodeStringElement(descriptor2, 3, subtitleTrack.label);
        // forced is left out when null unless the encoder asks for defaults.
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 4) || bool != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, bool);
        }
        compositeEncoderB.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
