package app.model;

import app.errors.ContextsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for Teaser. All twelve fields may be null on decode. On encode, each is written only
 * when C0 reports true or the value is non-null.
 */
public final class TeaserSerializer implements ox.b0_2 {

    public static final TeaserSerializer INSTANCE = new TeaserSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Registration order sets indices 0 to 11. The case numbers and seenFields bits follow it.
        ox.z0_2 serialDescriptor = new ox.z0_2("de.briritra.elderio.lib.model.Teaser", INSTANCE, 12);
        serialDescriptor.k("availableTo", true);
        serialDescriptor.k("broadcastedOn", true);
        serialDescriptor.k("duration", true);
        serialDescriptor.k("id", true);
        serialDescriptor.k("shortTitle", true);
        serialDescriptor.k("longTitle", true);
        serialDescriptor.k("mediumTitle", true);
        serialDescriptor.k("personalized", true);
        serialDescriptor.k("publicationService", true);
        serialDescriptor.k("show", true);
        serialDescriptor.k("subtitled", true);
        serialDescriptor.k("type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions match the descriptor indices. publicationService uses PublisherSerializer and
        // show uses TeaserShowSerializer.
        return new KSerializer[]{ka.a_2.D(ox.k1_2.a), ka.a_2.D(ox.k1_2.a), ka.a_2.D(ox.j0_2.a), ka.a_2.D(ox.k1_2.a), ka.a_2.D(ox.k1_2.a), ka.a_2.D(ox.k1_2.a), ka.a_2.D(ox.k1_2.a), ka.a_2.D(ox.g_2.a), ka.a_2.D(PublisherSerializer.INSTANCE), ka.a_2.D(TeaserShowSerializer.INSTANCE), ka.a_2.D(ox.g_2.a), ka.a_2.D(ox.k1_2.a)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = TeaserSerializer.descriptor;
        nx.a_2 compositeDecoder = decoder.b(serialDescriptor);
        // Every field starts as null. A field absent from the input stays null, and its seenFields
        // bit stays clear.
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
        // Bit 1 << n marks index n, from 1 up to 0x800. With all twelve seen the value is 0xFFF,
        // that is 4095.
        int seenFields = 0;
        boolean reading = true;
        while(reading) {
            int index = compositeDecoder.t(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    // break leaves only the switch. The loop then ends because reading is now
                    // false.
                    break;
                }
                case 0: {
                    availableTo = (String)compositeDecoder.w(serialDescriptor, 0, ox.k1_2.a, availableTo);
                    seenFields |= 1;
                    break;
                }
                case 1: {
                    broadcastedOn = (String)compositeDecoder.w(serialDescriptor, 1, ox.k1_2.a, broadcastedOn);
                    seenFields |= 2;
                    break;
                }
                case 2: {
                    duration = (Integer)compositeDecoder.w(serialDescriptor, 2, ox.j0_2.a, duration);
                    seenFields |= 4;
                    break;
                }
                case 3: {
                    id = (String)compositeDecoder.w(serialDescriptor, 3, ox.k1_2.a, id);
                    seenFields |= 8;
                    break;
                }
                case 4: {
                    shortTitle = (String)compositeDecoder.w(serialDescriptor, 4, ox.k1_2.a, shortTitle);
                    seenFields |= 16;
                    break;
                }
                case 5: {
                    longTitle = (String)compositeDecoder.w(serialDescriptor, 5, ox.k1_2.a, longTitle);
                    seenFields |= 0x20;
                    break;
                }
                case 6: {
                    mediumTitle = (String)compositeDecoder.w(serialDescriptor, 6, ox.k1_2.a, mediumTitle);
                    seenFields |= 0x40;
                    break;
                }
                case 7: {
                    personalized = (Boolean)compositeDecoder.w(serialDescriptor, 7, ox.g_2.a, personalized);
                    seenFields |= 0x80;
                    break;
                }
                case 8: {
                    publicationService = (Publisher)compositeDecoder.w(serialDescriptor, 8, PublisherSerializer.INSTANCE, publicationService);
                    seenFields |= 0x100;
                    break;
                }
                case 9: {
                    show = (TeaserShow)compositeDecoder.w(serialDescriptor, 9, TeaserShowSerializer.INSTANCE, show);
                    seenFields |= 0x200;
                    break;
                }
                case 10: {
                    subtitled = (Boolean)compositeDecoder.w(serialDescriptor, 10, ox.g_2.a, subtitled);
                    seenFields |= 0x400;
                    break;
                }
                case 11: {
                    type = (String)compositeDecoder.w(serialDescriptor, 11, ox.k1_2.a, type);
                    seenFields |= 0x800;
                    break;
                }
                default: {
                    ContextsKt.throwUnknownField(index);
                    // If throwUnknownField returns, deserialize yields null.
                    return null;
                }
            }
        }
        compositeDecoder.h(serialDescriptor);
        return new Teaser(seenFields, availableTo, broadcastedOn, duration, id, shortTitle, longTitle, mediumTitle, personalized, publicationService, show, subtitled, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return TeaserSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ox.x0_2.b;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Teaser teaser = (Teaser)value;
        // A null value fails here with NullPointerException before the encoder is opened.
        teaser.getClass();
        // Fields are read here in reverse order. They are still written below in index order 0 to
        // 11.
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
        a.a_2 compositeEncoder = encoder.b(serialDescriptor);
        // Starts at 0. The first check only ever sets it to 1, and each later check sets it either
        // way.
        int encodeField = 0;
        if(compositeEncoder.C0(serialDescriptor)) {
            encodeField = 1;
        }
        else if(availableTo != null) {
            encodeField = 1;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 0, ox.k1_2.a, availableTo);
        }
        // Each remaining field repeats this pattern: write it when C0 reports true or the value is
        // non-null.
        if(compositeEncoder.C0(serialDescriptor) || broadcastedOn != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 1, ox.k1_2.a, broadcastedOn);
        }
        if(compositeEncoder.C0(serialDescriptor) || duration != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 2, ox.j0_2.a, duration);
        }
        if(compositeEncoder.C0(serialDescriptor) || id != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 3, ox.k1_2.a, id);
        }
        if(compositeEncoder.C0(serialDescriptor) || shortTitle != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 4, ox.k1_2.a, shortTitle);
        }
        if(compositeEncoder.C0(serialDescriptor) || longTitle != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 5, ox.k1_2.a, longTitle);
        }
        if(compositeEncoder.C0(serialDescriptor) || mediumTitle != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 6, ox.k1_2.a, mediumTitle);
        }
        if(compositeEncoder.C0(serialDescriptor) || personalized != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 7, ox.g_2.a, personalized);
        }
        if(compositeEncoder.C0(serialDescriptor) || publicationService != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 8, PublisherSerializer.INSTANCE, publicationService);
        }
        if(compositeEncoder.C0(serialDescriptor) || show != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 9, TeaserShowSerializer.INSTANCE, show);
        }
        if(compositeEncoder.C0(serialDescriptor) || subtitled != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 10, ox.g_2.a, subtitled);
        }
        if(compositeEncoder.C0(serialDescriptor) || type != null) {
            encodeField = 1;
        }
        else {
            encodeField = 0;
        }
        if(encodeField != 0) {
            compositeEncoder.P(serialDescriptor, 11, ox.k1_2.a, type);
        }
        compositeEncoder.U(serialDescriptor);
    }
}
