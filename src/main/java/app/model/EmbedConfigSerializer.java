/*
 * Converts EmbedConfig to and from a structure of four optional, nullable elements: one Boolean
 * and three Strings. The descriptor built once in the static block fixes indexes 0 to 3 for
 * childSerializers, deserialize and serialize alike. deserialize reads elements in whatever order
 * the decoder reports and records which arrived in a bitmask given to the constructor. serialize
 * writes an element only when it is non-null or the encoder asks for defaults.
 */
package app.model;

import app.helpers.AppHelpers;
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

public final class EmbedConfigSerializer implements GeneratedSerializer {
    public static final EmbedConfigSerializer INSTANCE = new EmbedConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks each of the four elements optional in the descriptor.
        PluginGeneratedSerialDescriptor metadataDescriptorImpl = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.EmbedConfig", INSTANCE, 4);
        metadataDescriptorImpl.addElement("enabled", true);
        metadataDescriptorImpl.addElement("title", true);
        metadataDescriptorImpl.addElement("link", true);
        metadataDescriptorImpl.addElement("linkText", true);
        descriptor = metadataDescriptorImpl;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Array position must equal descriptor index; every entry goes through
        // AppHelpers.makeNullable, in line with the nullable element calls used in both
        // directions.
        KSerializer kSerializerMakeNullable = AppHelpers.makeNullable(BooleanSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kSerializerMakeNullable, AppHelpers.makeNullable(stringSerializer), AppHelpers.makeNullable(stringSerializer), AppHelpers.makeNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor metadataDescriptorImpl = descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(metadataDescriptorImpl);
        // bit i is set once element i has been read
        int iDecodeIndex = 0;
        // Local names do not follow index order: str is title (1), str2 link (2), str3 linkText
        // (3); serialize reuses these names for different fields.
        String str = null;
        String str2 = null;
        String str3 = null;
        Boolean bool = null;
        boolean z7 = true;
        while (z7) {
            int iDecodeIndex2 = compositeDecoderB.decodeElementIndex(metadataDescriptorImpl);
            // Index -1 is the decoder's end-of-structure signal and ends the loop.
            if (iDecodeIndex2 == -1) {
                z7 = false;
            } else if (iDecodeIndex2 == 0) {
                // The current value is passed back as the previous one, so a repeated index
                // decodes again, and ORing an already set bit leaves the mask unchanged.
                bool = (Boolean) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 0, BooleanSerializer.INSTANCE, bool);
                iDecodeIndex |= 1;
            } else if (iDecodeIndex2 == 1) {
                str = (String) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 1, StringSerializer.INSTANCE, str);
                iDecodeIndex |= 2;
            } else if (iDecodeIndex2 == 2) {
                str2 = (String) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 2, StringSerializer.INSTANCE, str2);
                iDecodeIndex |= 4;
            } else {
                if (iDecodeIndex2 != 3) {
                    // Any index outside 0 to 3 goes to throwUnknownField; the null return is
                    // reached only if that call returns normally.
                    DispatchingFunction.throwUnknownField(iDecodeIndex2);
                    return null;
                }
                str3 = (String) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 3, StringSerializer.INSTANCE, str3);
                iDecodeIndex |= 8;
            }
        }
        compositeDecoderB.endStructure(metadataDescriptorImpl);
        // Unread elements stay null with their bits clear; input holding only enabled and link
        // gives mask 1 | 4 = 5.
        return new EmbedConfig(iDecodeIndex, bool, str, str2, str3);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        EmbedConfig embedConfig = (EmbedConfig) obj;
        // Dereferences obj so a null argument fails with NullPointerException before
        // beginStructure is called.
        embedConfig.getClass();
        String str = embedConfig.linkText;
        String str2 = embedConfig.link;
        String str3 = embedConfig.title;
        Boolean bool = embedConfig.enabled;
        SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
        // Each element is skipped when null unless the encoder wants defaults; a null title with
        // defaults off is simply absent from the output.
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 0) || bool != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, bool);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 1) || str3 != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 2) || str2 != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 3) || str != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str);
        }
        compositeEncoderB.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
