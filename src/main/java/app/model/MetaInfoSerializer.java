/*
 * Converts MetaInfo to and from kotlinx.serialization formats through a fourteen-element
 * descriptor in which title and images are required and the rest are optional. Decoding loops over
 * the element indices the decoder reports, stores each value in a local, sets bit i of a mask for
 * element i and passes the mask with all fourteen values to the MetaInfo constructor. Encoding
 * writes title and images unconditionally and every other element only when non-null or when the
 * encoder asks for defaults. The images serializer comes from slot 11 of the lazy array
 * MetaInfo.serializers; the other child serializers are shared singletons.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.dispatch2.DispatchingFunction;

public final class MetaInfoSerializer implements GeneratedSerializer {
    public static final MetaInfoSerializer INSTANCE;
    /**
     * Shared by deserialize, serialize and getDescriptor; the element indices 0 to 13 fixed here
     * set both the mask bits and the order of writing.
     */
    private static final SerialDescriptor descriptor;

    static {
        MetaInfoSerializer metaInfoSerializer = new MetaInfoSerializer();
        INSTANCE = metaInfoSerializer;
        // 14 is the element count and equals the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.MetaInfo", metaInfoSerializer, 14);
        // Optional elements may be absent from the input, in which case deserialize leaves their
        // mask bit clear.
        pluginGeneratedSerialDescriptor.addElement("durationSeconds", true);
        pluginGeneratedSerialDescriptor.addElement("hideDuration", true);
        // false marks title as required, which is why serialize writes it without the
        // null-or-default check.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("subHeading", true);
        pluginGeneratedSerialDescriptor.addElement("seriesTitle", true);
        pluginGeneratedSerialDescriptor.addElement("synopsis", true);
        pluginGeneratedSerialDescriptor.addElement("embed", true);
        pluginGeneratedSerialDescriptor.addElement("clipSourceName", true);
        pluginGeneratedSerialDescriptor.addElement("broadcastedOnDateTime", true);
        pluginGeneratedSerialDescriptor.addElement("availableToDateTime", true);
        pluginGeneratedSerialDescriptor.addElement("maturityContentRating", true);
        // images is the second required element and is likewise written without a null check.
        pluginGeneratedSerialDescriptor.addElement("images", false);
        pluginGeneratedSerialDescriptor.addElement("publicationService", true);
        pluginGeneratedSerialDescriptor.addElement("ciBranding", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order: index 2 uses a plain StringSerializer for the non-null
        // title, index 11 takes the images serializer from slot 11 of the lazy array and leaves it
        // non-nullable, and every other entry is wrapped nullable.
        Lazy[] lazyArr = MetaInfo.serializers;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(EmbedConfigSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(MaturityContentRatingSerializer.INSTANCE),
                (KSerializer) lazyArr[11].getValue(),
                BuiltinSerializersKt.getNullable(PublicationServiceSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(CIBrandingSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int updatedFields;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = MetaInfo.serializers;
        // Element i sets bit 1 << i, so reading only title and images gives 4 | 2048 = 2052, and
        // reading all fourteen elements gives 16383.
        int seenFields = 0;
        Double durationSeconds = null;
        Boolean hide_duration = null;
        String title = null;
        // Local names do not all match element names: sub_title holds subHeading, title_logo holds
        // seriesTitle, data holds clipSourceName, and start and end hold broadcastedOnDateTime and
        // availableToDateTime.
        String sub_title = null;
        String title_logo = null;
        String synopsis = null;
        EmbedConfig embed = null;
        String data = null;
        String start = null;
        String end = null;
        MaturityContentRating maturity_content_rating = null;

        MetaImage[] images = null;
        PublicationService publication_service = null;
        CIBranding ci_branding = null;
        // 1 keeps the loop going; only the -1 case sets it to 0.
        int decoding = 1;
        while (decoding != 0) {
            // The decoder returns indices in the order the input supplies elements, not
            // necessarily 0 to 13, and -1 once none remain.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    // Each nullable element passes its current value as the previous one, so the
                    // decoder can merge or replace it if the element repeats.
                    durationSeconds = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, durationSeconds);
                    updatedFields = seenFields | 1;
                    seenFields = updatedFields;
                    break;
                case 1:
                    hide_duration = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, hide_duration);
                    updatedFields = seenFields | 2;
                    seenFields = updatedFields;
                    break;
                case 2:
                    // title is read as a plain string rather than through a nullable serializer,
                    // matching its non-null child serializer.
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    updatedFields = seenFields | 4;
                    seenFields = updatedFields;
                    break;
                case 3:
                    sub_title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sub_title);
                    updatedFields = seenFields | 8;
                    seenFields = updatedFields;
                    break;
                case 4:
                    title_logo = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, title_logo);
                    updatedFields = seenFields | 16;
                    seenFields = updatedFields;
                    break;
                case 5:
                    synopsis = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, synopsis);
                    updatedFields = seenFields | 32;
                    seenFields = updatedFields;
                    break;
                case 6:
                    embed = (EmbedConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, EmbedConfigSerializer.INSTANCE, embed);
                    updatedFields = seenFields | 64;
                    seenFields = updatedFields;
                    break;
                case 7:
                    data = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, data);
                    updatedFields = seenFields | 128;
                    seenFields = updatedFields;
                    break;
                case 8:
                    start = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, start);
                    updatedFields = seenFields | 256;
                    seenFields = updatedFields;
                    break;
                case 9:
                    end = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, end);
                    updatedFields = seenFields | 512;
                    seenFields = updatedFields;
                    break;
                case 10:
                    maturity_content_rating = (MaturityContentRating) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, MaturityContentRatingSerializer.INSTANCE, maturity_content_rating);
                    updatedFields = seenFields | 1024;
                    seenFields = updatedFields;
                    break;
                case 11:
                    // images goes through decodeSerializableElement, the non-nullable counterpart,
                    // with the serializer from slot 11 of the lazy array.
                    images = (MetaImage[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazyArr[11].getValue(), images);
                    updatedFields = seenFields | 2048;
                    seenFields = updatedFields;
                    break;
                case 12:
                    publication_service = (PublicationService) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, PublicationServiceSerializer.INSTANCE, publication_service);
                    updatedFields = seenFields | 4096;
                    seenFields = updatedFields;
                    break;
                case 13:
                    ci_branding = (CIBranding) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, CIBrandingSerializer.INSTANCE, ci_branding);
                    // 8192 is 1 << 13, the highest bit this mask uses.
                    updatedFields = seenFields | 8192;
                    seenFields = updatedFields;
                    break;
                // An index outside -1 to 13 is passed to throwUnknownField rather than ignored.
                default:
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure once -1 has been seen.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the values in element order 0 to 13, so adding an element
        // means a new descriptor entry, bit, case and constructor argument in the same position.
        return new MetaInfo(seenFields, durationSeconds, hide_duration, title, sub_title, title_logo, synopsis, embed, data, start, end, maturity_content_rating, images, publication_service, ci_branding);
    }

    /**
     * Returns the descriptor built once when the class loads.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Fields are read from the object in two batches, but elements are written strictly in
        // index order 0 to 13.
        MetaInfo metaInfo = (MetaInfo) obj;
        CIBranding ci_branding = metaInfo.ciBranding;
        Boolean hide_duration = metaInfo.hideDuration;
        Double durationSeconds = metaInfo.durationSeconds;
        // The same static descriptor is passed to every encoder call so element indices line up
        // with those deserialize uses.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = MetaInfo.serializers;
        // Optional elements share one rule: a null value is skipped unless
        // shouldEncodeElementDefault returns true for that index, while a non-null value is
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || durationSeconds != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, durationSeconds);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || hide_duration != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, hide_duration);
        }
        String title = metaInfo.title;
        PublicationService publication_service = metaInfo.publicationService;
        MaturityContentRating maturity_content_rating = metaInfo.maturityContentRating;
        // Locals again differ from element names: end is availableToDateTime, start is
        // broadcastedOnDateTime, cut_source_name is clipSourceName, title_logo is seriesTitle and
        // sub_title is subHeading.
        String end = metaInfo.availableToDateTime;
        String start = metaInfo.broadcastedOnDateTime;
        String cut_source_name = metaInfo.clipSourceName;
        EmbedConfig embed = metaInfo.embed;
        String synopsis = metaInfo.synopsis;
        String title_logo = metaInfo.seriesTitle;
        String sub_title = metaInfo.subHeading;
        // title is written with no check, whether or not the encoder encodes defaults.
        compositeEncoder.encodeStringElement(serialDescriptor, 2, title);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || sub_title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sub_title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || title_logo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, title_logo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || synopsis != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, synopsis);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || embed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, EmbedConfigSerializer.INSTANCE, embed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || cut_source_name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, cut_source_name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || start != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, start);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || end != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, end);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || maturity_content_rating != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, MaturityContentRatingSerializer.INSTANCE, maturity_content_rating);
        }
        // images is likewise written on every call, using the same lazy serializer as decoding.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazyArr[11].getValue(), metaInfo.images);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || publication_service != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, PublicationServiceSerializer.INSTANCE, publication_service);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || ci_branding != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, CIBrandingSerializer.INSTANCE, ci_branding);
        }
        // Closes the structure after element 13, the last index.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // MetaInfo takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
