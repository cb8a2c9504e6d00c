/*
 * Converts Teaser objects to and from kotlinx.serialization formats as twelve elements, every one
 * optional and nullable. They are strings for dates, id, titles and type, an Integer duration, two
 * Booleans, and nested values handled by PublisherSerializer and TeaserShowSerializer. Decoding
 * accepts any subset of the elements in any order, sets bit 1 << index in a mask for each one
 * read, and passes the mask and all twelve values to the Teaser constructor. Serializing writes,
 * in index order, only the elements that are non-null or that the encoder asks to write as
 * defaults.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TeaserSerializer implements GeneratedSerializer {

    /**
     * This shared instance is created before the static block, which passes it to the descriptor.
     */
    public static final TeaserSerializer INSTANCE = new TeaserSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.Teaser", INSTANCE, 12);
        // Each true flag marks an element optional, so input may omit any of them; an empty
        // structure leaves all twelve locals null and the mask at 0.
        serialDescriptor.addElement("availableTo", true);
        serialDescriptor.addElement("broadcastedOn", true);
        serialDescriptor.addElement("duration", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("shortTitle", true);
        serialDescriptor.addElement("longTitle", true);
        serialDescriptor.addElement("mediumTitle", true);
        serialDescriptor.addElement("personalized", true);
        serialDescriptor.addElement("publicationService", true);
        serialDescriptor.addElement("show", true);
        serialDescriptor.addElement("subtitled", true);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The twelve entries follow element indexes 0 to 11 and each is nullable; the
        // publicationService and show entries wrap the nested PublisherSerializer and
        // TeaserShowSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PublisherSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TeaserShowSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = TeaserSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // All locals start null; duration is a boxed Integer so it can be null rather than 0.
        TeaserShow show = null;
        Boolean subtitled = null;
        String longTitle = null;
        String availableTo = null;
        String mediumTitle = null;
        Integer duration = null;
        String broadcastedOn = null;
        String type = null;
        String id = null;
        String shortTitle = null;
        Boolean personalized = null;
        Publisher publicationService = null;
        int seenFields = 0;
        // Each case's break leaves only the switch; the loop ends when -1, the DECODE_DONE value,
        // clears reading.
        boolean reading = true;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Bits match 1 << index: availableTo 1, broadcastedOn 2, duration 4, id 8, and
                    // so on up to type at 0x800.
                    availableTo = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, availableTo);
                    seenFields |= 1;
                    break;
                }
                case 1: {
                    broadcastedOn = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, broadcastedOn);
                    seenFields |= 2;
                    break;
                }
                case 2: {
                    // An explicit null duration decodes to null and still sets bit 4.
                    duration = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, duration);
                    seenFields |= 4;
                    break;
                }
                case 3: {
                    id = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, id);
                    seenFields |= 8;
                    break;
                }
                case 4: {
                    shortTitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, shortTitle);
                    seenFields |= 16;
                    break;
                }
                case 5: {
                    longTitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, longTitle);
                    // From index 5 on, the bits are written in hex: 0x20 is 32, 0x40 is 64, 0x80
                    // is 128.
                    seenFields |= 0x20;
                    break;
                }
                case 6: {
                    mediumTitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, mediumTitle);
                    seenFields |= 0x40;
                    break;
                }
                case 7: {
                    personalized = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, personalized);
                    seenFields |= 0x80;
                    break;
                }
                case 8: {
                    // The publisher is decoded as a nested structure by PublisherSerializer; a
                    // repeated key decodes again and the local takes the new value.
                    publicationService = (Publisher)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, PublisherSerializer.INSTANCE, publicationService);
                    seenFields |= 0x100;
                    break;
                }
                case 9: {
                    // show is decoded by TeaserShowSerializer and sets bit 0x200, which is 512.
                    show = (TeaserShow)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, TeaserShowSerializer.INSTANCE, show);
                    seenFields |= 0x200;
                    break;
                }
                case 10: {
                    subtitled = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, subtitled);
                    seenFields |= 0x400;
                    break;
                }
                case 11: {
                    type = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, type);
                    // Example: input holding only id and type sets 0x8 | 0x800, a mask of 0x808,
                    // which is 2056.
                    seenFields |= 0x800;
                    break;
                }
                default: {
                    DispatchingFunction.throwUnknownField(index);
                    // An index outside 0 to 11 goes to throwUnknownField; this return runs only if
                    // that call comes back.
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The values go to the constructor in element index order, with the mask first.
        return new Teaser(seenFields, availableTo, broadcastedOn, duration, id, shortTitle, longTitle, mediumTitle, personalized, publicationService, show, subtitled, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return TeaserSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Teaser teaser = (Teaser)value;
        // A null teaser throws NullPointerException here, before the fields are read or the
        // structure is begun.
        teaser.getClass();
        // All twelve fields are read into locals before beginStructure, and the encode steps below
        // use only these locals.
        String type = teaser.type;
        Boolean subtitled = teaser.subtitled;
        TeaserShow show = teaser.show;
        Publisher publicationService = teaser.publicationService;
        Boolean personalized = teaser.personalized;
        String mediumTitle = teaser.mediumTitle;
        String longTitle = teaser.longTitle;
        String shortTitle = teaser.shortTitle;
        String id = teaser.id;
        Integer duration = teaser.duration;
        String broadcastedOn = teaser.broadcastedOn;
        String availableTo = teaser.availableTo;
        SerialDescriptor serialDescriptor = TeaserSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // encodeField starts at 0 and the first check has no else branch, so element 0 is skipped
        // when the encoder omits defaults and availableTo is null.
        int encodeField = 0;
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
            encodeField = 1;
        }
        else if(availableTo != null) {
            encodeField = 1;
        }
        if(encodeField != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, availableTo);
        }
        // From here on each check sets encodeField both ways, so the value left by the previous
        // element never carries over.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || broadcastedOn != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // Example: with defaults off, a null broadcastedOn writes nothing for index 1, and the
            // next written element follows index 0 directly.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, broadcastedOn);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || duration != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // A non-null duration is written as its boxed Integer through the nullable
            // IntSerializer.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, duration);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || id != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // Like every Teaser element, id is optional, so it is written only when present or
            // when defaults must be encoded.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, id);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || shortTitle != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // The three title elements, indexes 4 to 6, follow the same rule and are written in
            // index order.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, shortTitle);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || longTitle != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, longTitle);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || mediumTitle != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // mediumTitle is index 6, between longTitle and personalized, matching the descriptor
            // order the decoder uses.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, mediumTitle);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || personalized != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // personalized is a Boolean object, so false is written whenever it is set; only null
            // with defaults off is skipped.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, personalized);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || publicationService != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // A present publicationService is written as a nested structure by
            // PublisherSerializer.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, PublisherSerializer.INSTANCE, publicationService);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || show != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // In the same way, show is handed to TeaserShowSerializer, which writes its own nested
            // structure.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, TeaserShowSerializer.INSTANCE, show);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || subtitled != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // subtitled follows the same Boolean rule as personalized.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, subtitled);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || type != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            // type is the last element, index 11; with defaults off and every field null, the
            // encoder receives an empty structure.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, type);
        }
        // endStructure runs once, after the decision for every element has been made.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
