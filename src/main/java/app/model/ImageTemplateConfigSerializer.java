/*
 * Converts ImageTemplateConfig to and from kotlinx.serialization formats through a descriptor with
 * two optional elements, width and size. Reading walks the element indices the decoder reports,
 * records each field read as a bit in a mask and passes the mask with the values to the
 * ImageTemplateConfig constructor. Writing emits a field only when it is non-null or the encoder
 * asks for defaults. Both directions take the size serializer from index 1 of the lazy array
 * ImageTemplateConfig.childSerializers.
 */
package app.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.dispatch2.DispatchingFunction;

public final class ImageTemplateConfigSerializer implements GeneratedSerializer {
    public static final ImageTemplateConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageTemplateConfigSerializer imageTemplateConfigSerializer = new ImageTemplateConfigSerializer();
        INSTANCE = imageTemplateConfigSerializer;
        // The descriptor is built once in the static block, and the trailing true in each
        // addElement marks that element optional, so input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.ImageTemplateConfig", imageTemplateConfigSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("size", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the lazy array is the size serializer; it is wrapped nullable here, matching
        // the nullable decode and encode calls below.
        Lazy[] lazyArr = ImageTemplateConfig.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ImageTemplateWidthConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int updatedFields;
        // Acts as a boolean: 1 keeps the loop running and 0 ends it once the decoder reports no
        // more elements.
        int decoding = 1;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ImageTemplateConfig.childSerializers;
        ImageTemplateWidthConfig imageTemplateWidthConfig = null;
        ImageTemplateNamedSizeConfig[] sizes = null;
        // Bit 0 means width was read and bit 1 means size was read, so input with only size yields
        // 2 and input with both yields 3.
        int seenFields = 0;
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
            if (index == -1) {
                decoding = 0;
            } else if (index == 0) {
                // The current value is passed as the previous one so a repeated element can be
                // merged with or replace what was read first.
                imageTemplateWidthConfig = (ImageTemplateWidthConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ImageTemplateWidthConfigSerializer.INSTANCE, imageTemplateWidthConfig);
                seenFields |= 1;
            } else {
                // Any index other than -1, 0 or 1 is passed to throwUnknownField instead of being
                // skipped.
                if (index != 1) {
                    DispatchingFunction.throwUnknownField(index);
                    return null;
                }
                sizes = (ImageTemplateNamedSizeConfig[]) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), sizes);
                updatedFields = seenFields | 2;
                seenFields = updatedFields;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ImageTemplateConfig(seenFields, imageTemplateWidthConfig, sizes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageTemplateConfig imageTemplateConfig = (ImageTemplateConfig) obj;
        ImageTemplateNamedSizeConfig[] imageTemplateNamedSizeConfigArr = imageTemplateConfig.size;
        ImageTemplateWidthConfig imageTemplateWidthConfig = imageTemplateConfig.width;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ImageTemplateConfig.childSerializers;
        // A null field is left out unless the encoder's configuration asks for defaults to be
        // written; a non-null field is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || imageTemplateWidthConfig != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ImageTemplateWidthConfigSerializer.INSTANCE, imageTemplateWidthConfig);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || imageTemplateNamedSizeConfigArr != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), imageTemplateNamedSizeConfigArr);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ImageTemplateConfig has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
