/*
 * Converts Clip objects to and from any kotlinx.serialization format as a four-element structure:
 * title and type as strings, and image and imageTitle as nullable strings. A static block creates
 * the single instance and the descriptor that every method shares, so the element indices set
 * there drive both deserialize and serialize. Reading loops over whatever element indices the
 * decoder reports, in any order, and records each one in a bitmask that is handed to the Clip
 * constructor with the values.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EPGDataClipSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, set once in the static block and handed out by EPGDataClipCompanion
     * and used by EPGDataSerializer for its clip element.
     */
    public static final EPGDataClipSerializer INSTANCE;
    /**
     * Shared by every method; its element order fixes the index under which each field is read and
     * written.
     */
    private static final SerialDescriptor descriptor;

    static {
        EPGDataClipSerializer serializer = new EPGDataClipSerializer();
        INSTANCE = serializer;
        // Sized for four elements, matching the four addElement calls below, and given this
        // serializer so element types can be taken from childSerializers.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "de.briritra.elderio.lib.model.EPGData.Clip", serializer, 4);
        // The false flag marks the element as required rather than optional; indices follow call
        // order, so title is 0, type 1, image 2 and imageTitle 3.
        pluginSerialDescriptor.addElement("title", false);
        pluginSerialDescriptor.addElement("type", false);
        pluginSerialDescriptor.addElement("image", false);
        pluginSerialDescriptor.addElement("imageTitle", false);
        descriptor = pluginSerialDescriptor;
    }

    /**
     * Positions must follow the element indices; only positions 2 and 3 are wrapped by
     * AppHelpers.makeNullable, matching the two fields that may hold null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE, StringSerializer.INSTANCE,
            AppHelpers.makeNullable(StringSerializer.INSTANCE),
            AppHelpers.makeNullable(StringSerializer.INSTANCE)
        };
    }

    /**
     * Fields start out null and change only for indices the decoder reports, so any element absent
     * from the input stays null and leaves its bit clear in seen.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        String type = null;
        String image = null;
        String imageTitle = null;
        // Each element read sets bit 1 << index; input holding only title and image gives 1 | 4 =
        // 5, while all four give 15.
        int seen = 0;
        boolean reading = true;
        String title = null;
        while (reading) {
            // The decoder may report indices in any order; -1 is the library's end-of-structure
            // value and stops the loop.
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = reader.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                type = reader.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                // The value read so far is passed as the previous value, so a repeated key
                // replaces it and the already-set bit stays unchanged.
                image = (String) reader.decodeNullableSerializableElement(desc, 2,
                        StringSerializer.INSTANCE, image);
                seen |= 4;
            } else if (index != 3) {
                // Any index outside 0 to 3 other than -1 is handed to
                // DispatchingFunction.throwUnknownField, and no Clip is built from this input.
                DispatchingFunction.throwUnknownField(index);
                return null;
            } else {
                imageTitle = (String) reader.decodeNullableSerializableElement(desc, 3,
                        StringSerializer.INSTANCE, imageTitle);
                seen |= 8;
            }
        }
        // Reached only after -1, closing the structure opened by beginStructure before the Clip is
        // built.
        reader.endStructure(desc);
        // The mask goes in first so the constructor can tell which fields came from the input.
        return new Clip(seen, title, type, image, imageTitle);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes all four elements in index order on every call; a null image or imageTitle is written
     * as an explicit null rather than skipped, since none is optional.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Clip clip = (Clip) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeStringElement(desc, 0, clip.title);
        writer.encodeStringElement(desc, 1, clip.type);
        writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, clip.image);
        writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, clip.imageTitle);
        writer.endStructure(desc);
    }

    /**
     * No type parameters, so the library's shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
