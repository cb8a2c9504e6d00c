/*
 * kotlinx.serialization serializer for CachedNewsItem, a structure of seven string elements in
 * fixed index order, where elements 3, 4 and 5 may be null. The static block builds the single
 * instance and its descriptor. serialize writes every element by index. deserialize reads elements
 * in whatever order the decoder yields them until it reports -1, then builds the item together
 * with a bitmask of which indices arrived. The descriptor element order, childSerializers and both
 * methods must all use the same indices.
 */
package app.serialization;

import app.dispatch2.DispatchingFunction;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CachedNewsItemSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created together with descriptor in the static block.
     */
    public static final CachedNewsItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit n is set when element n is read. For example, id, title and detailUrl alone give 1 |
        // 4 | 64 = 69; the mask goes to the CachedNewsItem constructor.
        int seen = 0;
        String id = null;
        String topLine = null;
        String title = null;
        String imageUrl1x1 = null;
        String imageUrl16x9 = null;
        String altText = null;
        String detailUrl = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means the decoder has no more elements, so the loop ends and endStructure
                // runs.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    seen |= 1;
                    id = input.decodeStringElement(serialDescriptor, 0);
                    continue;
                case 1:
                    String topLineValue = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    topLine = topLineValue;
                    continue;
                case 2:
                    String titleValue = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    title = titleValue;
                    continue;
                case 3:
                    // The current value, null on a first read, is passed as the previous value,
                    // and a repeated index overwrites the earlier one.
                    imageUrl1x1 = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, imageUrl1x1);
                    seen |= 8;
                    continue;
                case 4:
                    imageUrl16x9 = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, imageUrl16x9);
                    seen |= 16;
                    continue;
                case 5:
                    altText = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, altText);
                    seen |= 32;
                    continue;
                case 6:
                    String detailUrlValue = input.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    detailUrl = detailUrlValue;
                    continue;
                // Any index outside 0 to 6 goes to SerializationErrors.unknownIndex; null is
                // returned only if that call comes back.
                default:
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        // endStructure closes the structure opened by beginStructure before the item is built.
        input.endStructure(serialDescriptor);
        return new CachedNewsItem(seen, id, topLine, title, imageUrl1x1, imageUrl16x9, altText, detailUrl);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CachedNewsItem value = (CachedNewsItem) obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 6. The nullable ones go through the string
        // serializer, so a null is encoded as such.
        output.encodeStringElement(serialDescriptor, 0, value.id);
        output.encodeStringElement(serialDescriptor, 1, value.topLine);
        output.encodeStringElement(serialDescriptor, 2, value.title);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.imageUrl1x1);
        output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.imageUrl16x9);
        output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.altText);
        output.encodeStringElement(serialDescriptor, 6, value.detailUrl);
        output.endStructure(serialDescriptor);
    }

    static {
        CachedNewsItemSerializer cachedNewsItemSerializer = new CachedNewsItemSerializer();
        INSTANCE = cachedNewsItemSerializer;
        // Seven elements; the false passed to each addElement marks that element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.tagesscahu.functionality.widget.entities.CachedNewsItem", cachedNewsItemSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("topLine", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("imageUrl1x1", false);
        pluginGeneratedSerialDescriptor.addElement("imageUrl16x9", false);
        pluginGeneratedSerialDescriptor.addElement("altText", false);
        pluginGeneratedSerialDescriptor.addElement("detailUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: plain strings for 0, 1, 2 and 6, nullable strings
        // for 3, 4 and 5.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }
}
