/*
 * Converts EPG objects to and from a five-element structure of title, subtitle, synopsis, image
 * and imageTitle, where only imageTitle may be null. The static block creates the single instance
 * and the descriptor whose element order gives every field its index in both directions. Decoding
 * accepts elements in any order and passes a bitmask of those found, plus the values, to the EPG
 * constructor; encoding writes all five in index order.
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

public final class EPGSerializer implements GeneratedSerializer {
    public static final EPGSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EPGSerializer serializer = new EPGSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor =
                new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.EPGData.EPG", serializer, 5);
        pluginSerialDescriptor.addElement("title", false);
        pluginSerialDescriptor.addElement("subtitle", false);
        pluginSerialDescriptor.addElement("synopsis", false);
        pluginSerialDescriptor.addElement("image", false);
        pluginSerialDescriptor.addElement("imageTitle", false);
        descriptor = pluginSerialDescriptor;
    }

    /**
     * Position 4 alone is nullable, so image at position 3 is a plain string here even though
     * Clip's image may be null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = AppHelpers.makeNullable(StringSerializer.INSTANCE);
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        String title = null;
        // Bits run 1, 2, 4, 8 and 16 for indices 0 to 4; all five read gives 31, and title plus
        // imageTitle gives 17.
        int seen = 0;
        String subtitle = null;
        String synopsis = null;
        String image = null;
        String imageTitle = null;
        boolean reading = true;
        while (reading) {
            // Indices may arrive in any order; -1 ends the loop.
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = reader.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                subtitle = reader.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                synopsis = reader.decodeStringElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                // image is read as a non-null string here, unlike imageTitle below.
                image = reader.decodeStringElement(desc, 3);
                seen |= 8;
            } else if (index != 4) {
                // Any index not in 0 to 4 and not -1 goes to DispatchingFunction.throwUnknownField
                // and no EPG is built.
                DispatchingFunction.throwUnknownField(index);
                return null;
            } else {
                imageTitle = (String) reader.decodeNullableSerializableElement(desc, 4,
                        StringSerializer.INSTANCE, imageTitle);
                seen |= 16;
            }
        }
        reader.endStructure(desc);
        // Fields absent from the input reach the constructor as null, with their bits clear in
        // seen.
        return new EPG(seen, title, subtitle, synopsis, image, imageTitle);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes every element in index order; a null imageTitle is written as an explicit null, while
     * the other four go out as plain string elements.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EPG epg = (EPG) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeStringElement(desc, 0, epg.title);
        writer.encodeStringElement(desc, 1, epg.subtitle);
        writer.encodeStringElement(desc, 2, epg.synopsis);
        writer.encodeStringElement(desc, 3, epg.image);
        writer.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, epg.imageTitle);
        writer.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
