/*
 * Converts SubtitleSource to and from two elements: a required kind, a SubtitleFormat handled by
 * the Lazy at SubtitleSource.childSerializers[0], and an optional nullable url String. deserialize
 * tracks which arrived in a bitmask passed to the constructor; serialize always writes kind but
 * writes url only when it is non-null or the encoder wants defaults.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import app.helpers.AppHelpers;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SubtitleSourceSerializer implements GeneratedSerializer {
    public static final SubtitleSourceSerializer INSTANCE = new SubtitleSourceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor metadataDescriptorImpl = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.SubtitleSource", INSTANCE, 2);
        // kind is required (false); url is optional (true).
        metadataDescriptorImpl.addElement("kind", false);
        metadataDescriptorImpl.addElement("url", true);
        descriptor = metadataDescriptorImpl;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // kind's serializer stays non-nullable while url's goes through AppHelpers.makeNullable,
        // matching the element calls below.
        return new KSerializer[]{(KSerializer) SubtitleSource.childSerializers[0].getValue(), AppHelpers.makeNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor metadataDescriptorImpl = descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(metadataDescriptorImpl);
        Lazy[] lazyArr = SubtitleSource.childSerializers;
        String str = null;
        SubtitleFormat subtitleFormat = null;
        // bit i is set once element i has been read
        int iDecodeIndex = 0;
        boolean z7 = true;
        while (z7) {
            int iDecodeIndex2 = compositeDecoderB.decodeElementIndex(metadataDescriptorImpl);
            if (iDecodeIndex2 == -1) {
                z7 = false;
            } else if (iDecodeIndex2 == 0) {
                // kind uses the non-nullable decode call, reading through the Lazy's serializer
                // with the current value as the previous one.
                subtitleFormat = (SubtitleFormat) compositeDecoderB.decodeSerializableElement(metadataDescriptorImpl, 0, (KSerializer) lazyArr[0].getValue(), subtitleFormat);
                iDecodeIndex |= 1;
            } else {
                if (iDecodeIndex2 != 1) {
                    DispatchingFunction.throwUnknownField(iDecodeIndex2);
                    // Indexes other than 0 and 1 go to throwUnknownField; the null return runs
                    // only if that call returns.
                    return null;
                }
                str = (String) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 1, StringSerializer.INSTANCE, str);
                iDecodeIndex |= 2;
            }
        }
        compositeDecoderB.endStructure(metadataDescriptorImpl);
        // Only kind read gives mask 1 and a null url; both give 3; neither leaves kind null and
        // mask 0.
        return new SubtitleSource(iDecodeIndex, subtitleFormat, str);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        SubtitleSource subtitleSource = (SubtitleSource) obj;
        // A null obj fails with NullPointerException before beginStructure.
        subtitleSource.getClass();
        SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
        // The kind serializer is the same Lazy entry deserialize reads with, resolved before any
        // field is read.
        KSerializer value = (KSerializer) SubtitleSource.childSerializers[0].getValue();
        SubtitleFormat subtitleFormat = subtitleSource.kind;
        String str = subtitleSource.url;
        compositeEncoderB.encodeSerializableElement(descriptor2, 0, value, subtitleFormat);
        // A null url is omitted unless the encoder asks for defaults.
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 1) || str != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
        }
        compositeEncoderB.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
