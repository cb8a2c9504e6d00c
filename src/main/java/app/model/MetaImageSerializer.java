/*
 * Reads and writes MetaImage values field by field against one shared eight-element descriptor
 * built in the static block. Deserialization loops over the element indices reported by the
 * decoder, records each seen field as a bit in a mask, and hands the values plus the mask to the
 * MetaImage constructor. Serialization always writes kind and url, and writes the six nullable
 * fields only when they are non-null or the format asks for defaults. The child serializer array,
 * the switch cases and the descriptor elements all use the same index order, so a field added or
 * moved must change in all three.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MetaImageSerializer implements GeneratedSerializer {
    public static final MetaImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Child serializers in element order: kind, aspect ratio and color scheme come lazily from
     * MetaImage.serializers slots 0, 2 and 6, the rest are strings, and every element after url is
     * wrapped as nullable.
     */
    public KSerializer[] childSerializers() {
        Lazy[] serializers = MetaImage.serializers;
        return new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)StringSerializer.INSTANCE, AppHelpers.makeNullable((KSerializer)serializers[2].getValue()), AppHelpers.makeNullable((KSerializer)StringSerializer.INSTANCE), AppHelpers.makeNullable((KSerializer)StringSerializer.INSTANCE), AppHelpers.makeNullable((KSerializer)StringSerializer.INSTANCE), AppHelpers.makeNullable((KSerializer)serializers[6].getValue()), AppHelpers.makeNullable((KSerializer)StringSerializer.INSTANCE)};
   }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] serializers = MetaImage.serializers;
        boolean reading = true;
        int seenFields = 0;
        AssetType kind = null;
        String url = null;
        AspectRatio aspectRatio = null;
        String imageSourceName = null;
        String title = null;
        String alt = null;
        ColorScheme colorScheme = null;
        String mimeType = null;

        // Runs until the decoder reports -1, the end of the structure; fields may arrive in any
        // order and absent ones stay null. A repeated key runs its case again, so the later value
        // replaces the earlier one.
        while(reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case sets bit 1 << index; for example, input holding only kind and url
                    // yields a mask of 1 | 2 = 3.
                    kind = (AssetType) input.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), kind);
                    seenFields |= 1;
                    break;
                case 1:
                    url = input.decodeStringElement(desc, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    aspectRatio = (AspectRatio) input.decodeNullableSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), aspectRatio);
                    seenFields |= 4;
                    break;
                case 3:
                    imageSourceName = (String) input.decodeNullableSerializableElement(desc, 3, (KSerializer)StringSerializer.INSTANCE, imageSourceName);
                    seenFields |= 8;
                    break;
                case 4:
                    title = (String) input.decodeNullableSerializableElement(desc, 4, (KSerializer)StringSerializer.INSTANCE, title);
                    seenFields |= 16;
                    break;
                case 5:
                    alt = (String) input.decodeNullableSerializableElement(desc, 5, (KSerializer)StringSerializer.INSTANCE, alt);
                    seenFields |= 32;
                    break;
                case 6:
                    colorScheme = (ColorScheme) input.decodeNullableSerializableElement(desc, 6, (KSerializer)serializers[6].getValue(), colorScheme);
                    seenFields |= 64;
                    break;
                case 7:
                    mimeType = (String) input.decodeNullableSerializableElement(desc, 7, (KSerializer)StringSerializer.INSTANCE, mimeType);
                    seenFields |= 128;
                    break;
                // Any index outside 0 to 7 goes to throwUnknownField and no MetaImage is built.
                default:
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }

        // The structure opened by beginStructure is closed before the result is built.
        input.endStructure(desc);
        // The mask is passed as the first argument, ahead of the values in descriptor order.
        return new MetaImage(seenFields, kind, url, aspectRatio, imageSourceName, title, alt, colorScheme, mimeType);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
   }

    public void serialize(Encoder encoder, Object value) {
        MetaImage image = (MetaImage)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = MetaImage.serializers;
        // kind and url are required, so they are written unconditionally.
        output.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), image.kind);
        output.encodeStringElement(desc, 1, image.url);
        // Optional fields are skipped when null unless the format is set to encode defaults; a
        // null aspect ratio is therefore normally absent from the output.
        if (output.shouldEncodeElementDefault(desc, 2) || image.aspectRatio != null) {
           output.encodeNullableSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), image.aspectRatio);
        }

        if (output.shouldEncodeElementDefault(desc, 3) || image.imageSourceName != null) {
           output.encodeNullableSerializableElement(desc, 3, (KSerializer)StringSerializer.INSTANCE, image.imageSourceName);
        }

        if (output.shouldEncodeElementDefault(desc, 4) || image.title != null) {
           output.encodeNullableSerializableElement(desc, 4, (KSerializer)StringSerializer.INSTANCE, image.title);
        }

        if (output.shouldEncodeElementDefault(desc, 5) || image.alt != null) {
           output.encodeNullableSerializableElement(desc, 5, (KSerializer)StringSerializer.INSTANCE, image.alt);
        }

        if (output.shouldEncodeElementDefault(desc, 6) || image.colorScheme != null) {
           output.encodeNullableSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), image.colorScheme);
        }

        if (output.shouldEncodeElementDefault(desc, 7) || image.mimeType != null) {
           output.encodeNullableSerializableElement(desc, 7, (KSerializer)StringSerializer.INSTANCE, image.mimeType);
        }

        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
      // MetaImage has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

    static {
        // The instance is created first because the descriptor takes it as its serializer and
        // later asks it for child serializers.
        MetaImageSerializer instance = new MetaImageSerializer();
        INSTANCE = instance;
        // The count 8 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.MetaImage", (GeneratedSerializer)instance, 8);
        // The second argument marks optionality: kind and url are required, the six after them
        // optional.
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("aspectRatio", true);
        serialDescriptor.addElement("imageSourceName", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("alt", true);
        serialDescriptor.addElement("colorScheme", true);
        serialDescriptor.addElement("mimeType", true);
        descriptor = (SerialDescriptor) serialDescriptor;
     }
}
