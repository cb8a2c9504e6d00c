/*
 * Reads and writes Show values through a nine-element descriptor in which every element is
 * optional and nullable. Deserialization reads whichever fields the input has, in any order,
 * setting bit 1 << index for each, and builds a Show from the mask and values; an empty structure
 * gives mask 0 with all fields null. Serialization writes each field only when it is non-null or
 * the format encodes defaults, so a show with just a title normally produces a single element. The
 * child serializer array, switch cases, serialize steps and addElement calls share one index
 * order.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.helpers.AppHelpers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TeaserShowSerializer implements GeneratedSerializer {
    public static final TeaserShowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Eight nullable string serializers plus a nullable publisher serializer at index 3, in
     * descriptor order.
     */
    public KSerializer[] childSerializers() {
        StringSerializer strings = StringSerializer.INSTANCE;
        return new KSerializer[]{(KSerializer)AppHelpers.makeNullable((KSerializer)strings), (KSerializer)AppHelpers.makeNullable((KSerializer)strings), (KSerializer)AppHelpers.makeNullable((KSerializer)strings), (KSerializer)AppHelpers.makeNullable((KSerializer)PublisherSerializer.INSTANCE), (KSerializer)AppHelpers.makeNullable((KSerializer)strings), (KSerializer)AppHelpers.makeNullable((KSerializer)strings), (KSerializer)AppHelpers.makeNullable((KSerializer)strings), (KSerializer)AppHelpers.makeNullable((KSerializer)strings), (KSerializer)AppHelpers.makeNullable((KSerializer)strings)};
   }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        int seenFields = 0;
        // All nine locals start null, and a field keeps that value if it never appears in the
        // input.
        String id = null;
        String coremediaId = null;
        String title = null;
        Publisher publisher = null;
        String shortSynopsis = null;
        String synopsis = null;
        String longSynopsis = null;
        String groupingType = null;
        String homepage = null;

        // Loops until -1; for example, input with only title and homepage yields mask 4 | 256 =
        // 260, and every other field stays null.
        while(reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Every element, id included, is decoded as nullable, so an explicit null is
                    // accepted.
                    id = (String)input.decodeNullableSerializableElement(desc, 0, (KSerializer)StringSerializer.INSTANCE, id);
                    seenFields |= 1;
                    break;
                case 1:
                    coremediaId = (String)input.decodeNullableSerializableElement(desc, 1, (KSerializer)StringSerializer.INSTANCE, coremediaId);
                    seenFields |= 2;
                    break;
                case 2:
                    title = (String)input.decodeNullableSerializableElement(desc, 2, (KSerializer)StringSerializer.INSTANCE, title);
                    seenFields |= 4;
                    break;
                case 3:
                    // publisher is decoded by PublisherSerializer, the only element that is not a
                    // string.
                    publisher = (Publisher)input.decodeNullableSerializableElement(desc, 3, (KSerializer)PublisherSerializer.INSTANCE, publisher);
                    seenFields |= 8;
                    break;
                case 4:
                    shortSynopsis = (String)input.decodeNullableSerializableElement(desc, 4, (KSerializer)StringSerializer.INSTANCE, shortSynopsis);
                    seenFields |= 16;
                    break;
                case 5:
                    synopsis = (String)input.decodeNullableSerializableElement(desc, 5, (KSerializer)StringSerializer.INSTANCE, synopsis);
                    seenFields |= 32;
                    break;
                case 6:
                    longSynopsis = (String)input.decodeNullableSerializableElement(desc, 6, (KSerializer)StringSerializer.INSTANCE, longSynopsis);
                    seenFields |= 64;
                    break;
                case 7:
                    groupingType = (String)input.decodeNullableSerializableElement(desc, 7, (KSerializer)StringSerializer.INSTANCE, groupingType);
                    seenFields |= 128;
                    break;
                case 8:
                    homepage = (String)input.decodeNullableSerializableElement(desc, 8, (KSerializer)StringSerializer.INSTANCE, homepage);
                    seenFields |= 256;
                    break;
                // Any index outside 0 to 8 goes to throwUnknownField and no Show is built.
                default:
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }

        // The structure is closed before the result is built, matching the beginStructure call
        // above.
        input.endStructure(desc);
        // The mask comes first, followed by the nine values in descriptor order.
        return new Show(seenFields, id, coremediaId, title, publisher, shortSynopsis, synopsis, longSynopsis, groupingType, homepage);
    }

    /**
     * Returns the same descriptor built once in the static block.
     */
    public SerialDescriptor getDescriptor() {
      return descriptor;
   }

    public void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException if handed anything other than a Show.
        Show show = (Show)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each field is loaded into text only for the null test; the encode call then reads the
        // field from show again.
        String text = show.id;
        // A null field is skipped unless the format encodes defaults, so a Show with all fields
        // null normally serializes as an empty structure.
        if (output.shouldEncodeElementDefault(desc, 0) || text != null) {
           output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, show.id);
        }

        text = show.coremediaId;
        if (output.shouldEncodeElementDefault(desc, 1) || text != null) {
           output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, show.coremediaId);
        }

        text = show.title;
        if (output.shouldEncodeElementDefault(desc, 2) || text != null) {
           output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, show.title);
        }

        // publisher gets its own typed local because it is not a String.
        Publisher publisher = show.publisher;
        if (output.shouldEncodeElementDefault(desc, 3) || publisher != null) {
           output.encodeNullableSerializableElement(desc, 3, PublisherSerializer.INSTANCE, show.publisher);
        }

        text = show.shortSynopsis;
        if (output.shouldEncodeElementDefault(desc, 4) || text != null) {
           output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, show.shortSynopsis);
        }

        text = show.synopsis;
        if (output.shouldEncodeElementDefault(desc, 5) || text != null) {
           output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, show.synopsis);
        }

        text = show.longSynopsis;
        if (output.shouldEncodeElementDefault(desc, 6) || text != null) {
           output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, show.longSynopsis);
        }

        text = show.groupingType;
        if (output.shouldEncodeElementDefault(desc, 7) || text != null) {
           output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, show.groupingType);
        }

        // homepage is the last element, index 8, whose bit in the decoded mask is 256.
        text = show.homepage;
        if (output.shouldEncodeElementDefault(desc, 8) || text != null) {
           output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, show.homepage);
        }

        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
      // Show has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

    static {
        // The instance is created first because the descriptor is constructed around it and later
        // asks it for child serializers.
        TeaserShowSerializer instance = new TeaserShowSerializer();
        INSTANCE = instance;
        // The count 9 must match the nine addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Teaser.Show", (GeneratedSerializer)instance, 9);
        // Every element is flagged optional, so none is required on input.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("coremediaId", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("publisher", true);
        serialDescriptor.addElement("shortSynopsis", true);
        serialDescriptor.addElement("synopsis", true);
        serialDescriptor.addElement("longSynopsis", true);
        serialDescriptor.addElement("groupingType", true);
        serialDescriptor.addElement("homepage", true);
        descriptor = (SerialDescriptor) serialDescriptor;
     }
}
