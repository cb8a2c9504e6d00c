/*
 * Converts WebConfig objects to and from any kotlinx.serialization format by walking a fixed
 * descriptor of 15 elements: baseUrl at index 0 plus 14 nullable settings. The static block builds
 * the descriptor once, and childSerializers lists one serializer per index. deserialize reads
 * elements in whatever order the decoder yields and records each one in a bit mask. serialize
 * writes baseUrl every time and each other element only when it is non-null or the format asks for
 * defaults. The element indices, the descriptor entries, the childSerializers array and the
 * argument order of WebConfig's constructor must all stay aligned.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import app.dispatch2.DispatchingFunction;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The single instance lives in INSTANCE and holds no per-call state, so one object serves every
 * encode and decode.
 */
public final class WebConfigSerializer implements GeneratedSerializer {
    public static final WebConfigSerializer INSTANCE;
    /**
     * getDescriptor, serialize and deserialize all share this descriptor, and the index passed
     * with each element call refers to its element order.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created and published before the descriptor, because the descriptor's
        // constructor takes it as its owning serializer.
        WebConfigSerializer serializer = new WebConfigSerializer();
        INSTANCE = serializer;
        // The third argument, 15, is the element count and must equal the number of addElement
        // calls below and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.WebConfig", serializer, 15);
        // baseUrl is the only element added with optional set to false, so it is marked required;
        // every later element is marked optional.
        generatedDescriptor.addElement("baseUrl", false);
        generatedDescriptor.addElement("hlsOptimizationLevel", true);
        generatedDescriptor.addElement("forcedVolumePercent", true);
        generatedDescriptor.addElement("isForcedAutoplay", true);
        generatedDescriptor.addElement("enablePostMessage", true);
        generatedDescriptor.addElement("enableMaturityLogin", true);
        generatedDescriptor.addElement("disablePosterImage", true);
        generatedDescriptor.addElement("disablePosterTitle", true);
        generatedDescriptor.addElement("enableBackButton", true);
        generatedDescriptor.addElement("showBackButtonAsClose", true);
        generatedDescriptor.addElement("allowBackButtonInFullscreen", true);
        generatedDescriptor.addElement("disableBackButtonTitle", true);
        generatedDescriptor.addElement("isAudioSticky", true);
        generatedDescriptor.addElement("showFavoriteSelector", true);
        generatedDescriptor.addElement("isForcedVideoView", true);
        descriptor = generatedDescriptor;
    }

    /**
     * Returns one serializer per descriptor index, in index order; index 0 is a plain non-null
     * string and indices 1 to 14 are nullable wrappers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 reuses the serializer held lazily in WebConfig.childSerializers, the same one
        // deserialize and serialize use for hlsOptimizationLevel, wrapped so that it accepts null.
        KSerializer nullable1 = BuiltinSerializersKt.getNullable((KSerializer) WebConfig.childSerializers[1].getValue());
        // Index 2 carries a nullable Double, and indices 3 to 14 below all wrap the single
        // BooleanSerializer instance.
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable8 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable9 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable10 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable11 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable12 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable13 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable14 = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer nullable16 = BuiltinSerializersKt.getNullable(booleanSerializer);

        // Each array position equals the element index, so inserting or reordering entries would
        // mismatch the descriptor.
        return new KSerializer[] {
                StringSerializer.INSTANCE,
                nullable1,
                nullable3,
                nullable4,
                nullable5,
                nullable6,
                nullable7,
                nullable8,
                nullable9,
                nullable10,
                nullable11,
                nullable12,
                nullable13,
                nullable14,
                nullable16
        };
    }

    /**
     * Reads one WebConfig. Every field starts as null, and each element the decoder reports is
     * decoded into its local with its bit set in the mask. Once the decoder signals the end, the
     * locals and the mask go to WebConfig's constructor.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Boolean showBackButtonAsClose = null;
        Boolean allowBackButtonInFullscreen = null;
        Boolean disableBackButtonTitle = null;
        Boolean isAudioSticky = null;
        Boolean showFavoriteSelector = null;
        Boolean isForcedVideoView = null;
        Double forcedVolumePercent = null;
        Boolean isForcedAutoplay = null;
        Boolean enablePostMessage = null;
        Boolean enableMaturityLogin = null;
        Boolean disablePosterImage = null;
        Boolean disablePosterTitle = null;
        Boolean enableBackButton = null;
        String baseUrl = null;
        AbrMode hlsOptimizationLevel = null;
        SerialDescriptor descriptor = WebConfigSerializer.descriptor;
        // beginStructure opens the nested object, and all element reads go through the returned
        // CompositeDecoder rather than the outer decoder.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Lazy holder of per-field serializers; only entry 1 is read here, and its value is
        // fetched each time index 1 is decoded.
        Lazy[] lazySerializers = WebConfig.childSerializers;
        // Bit n is set once element n has been read.
        int mask = 0;
        // Loops until decodeElementIndex returns -1, which is CompositeDecoder.DECODE_DONE.
        // Formats may yield indices in any order and may skip optional ones, which leaves their
        // locals null and their bits clear.
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                // baseUrl is decoded as a non-null string; for example, input that holds only
                // baseUrl and isAudioSticky ends with mask 1 | 4096 = 4097.
                case 0:
                    baseUrl = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current local is passed as the previous value, so if an index appears
                    // twice the later read wins and the bit, set by OR, stays unchanged.
                    hlsOptimizationLevel = (AbrMode) beginStructure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), hlsOptimizationLevel);
                    mask |= 2;
                    break;
                case 2:
                    forcedVolumePercent = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, forcedVolumePercent);
                    mask |= 4;
                    break;
                case 3:
                    isForcedAutoplay = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isForcedAutoplay);
                    mask |= 8;
                    break;
                case 4:
                    enablePostMessage = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, enablePostMessage);
                    mask |= 16;
                    break;
                case 5:
                    enableMaturityLogin = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, enableMaturityLogin);
                    mask |= 32;
                    break;
                case 6:
                    disablePosterImage = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, disablePosterImage);
                    mask |= 64;
                    break;
                case 7:
                    disablePosterTitle = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, disablePosterTitle);
                    mask |= 128;
                    break;
                case 8:
                    enableBackButton = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, enableBackButton);
                    mask |= 256;
                    break;
                case 9:
                    showBackButtonAsClose = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, showBackButtonAsClose);
                    mask |= 512;
                    break;
                case 10:
                    allowBackButtonInFullscreen = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, allowBackButtonInFullscreen);
                    mask |= 1024;
                    break;
                case 11:
                    disableBackButtonTitle = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, disableBackButtonTitle);
                    mask |= 2048;
                    break;
                case 12:
                    isAudioSticky = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, isAudioSticky);
                    mask |= 4096;
                    break;
                case 13:
                    showFavoriteSelector = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, showFavoriteSelector);
                    mask |= 8192;
                    break;
                case 14:
                    isForcedVideoView = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, isForcedVideoView);
                    // Bit 14, worth 16384, is the highest one used; with all 15 bits set the mask
                    // is 32767.
                    mask |= 16384;
                    break;
                // Indices outside -1 to 14 are handed to DispatchingFunction.throwUnknownField,
                // and null is returned in place of a WebConfig.
                default:
                    DispatchingFunction.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure must follow the last element read, so the decoder leaves the nested
        // structure before the object is built.
        beginStructure.endStructure(descriptor);

        // The mask goes first, followed by the fields in descriptor index order from baseUrl to
        // isForcedVideoView, so the constructor receives the record of which elements the input
        // supplied.
        return new WebConfig(
                mask,
                baseUrl,
                hlsOptimizationLevel,
                forcedVolumePercent,
                isForcedAutoplay,
                enablePostMessage,
                enableMaturityLogin,
                disablePosterImage,
                disablePosterTitle,
                enableBackButton,
                showBackButtonAsClose,
                allowBackButtonInFullscreen,
                disableBackButtonTitle,
                isAudioSticky,
                showFavoriteSelector,
                isForcedVideoView
        );
    }

    /**
     * Returns the same static descriptor that is used for both encoding and decoding.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes a WebConfig in index order; obj is cast directly, so an argument that is not a
     * WebConfig throws ClassCastException.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WebConfig webConfig = (WebConfig) obj;
        SerialDescriptor descriptor = WebConfigSerializer.descriptor;
        // Every element write goes through the CompositeEncoder returned here.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Only entry 1 is used, for hlsOptimizationLevel.
        Lazy[] lazySerializers = WebConfig.childSerializers;

        String baseUrl = webConfig.baseUrl;
        Boolean showFavoriteSelector = webConfig.showFavoriteSelector;
        Boolean disableBackButtonTitle = webConfig.disableBackButtonTitle;
        Boolean allowBackButtonInFullscreen = webConfig.allowBackButtonInFullscreen;
        Boolean showBackButtonAsClose = webConfig.showBackButtonAsClose;
        Boolean enableBackButton = webConfig.enableBackButton;
        Boolean disablePosterTitle = webConfig.disablePosterTitle;
        Boolean disablePosterImage = webConfig.disablePosterImage;
        Boolean enableMaturityLogin = webConfig.enableMaturityLogin;
        Boolean enablePostMessage = webConfig.enablePostMessage;
        Boolean isForcedAutoplay = webConfig.isForcedAutoplay;
        Double forcedVolumePercent = webConfig.forcedVolumePercent;
        AbrMode hlsOptimizationLevel = webConfig.hlsOptimizationLevel;

        // baseUrl is always written, which matches its required status in the descriptor.
        beginStructure.encodeStringElement(descriptor, 0, baseUrl);
        // Each optional element is written when the format's shouldEncodeElementDefault says
        // defaults are encoded, or when the value is non-null. With that switch off, a null field
        // is left out of the output and reads back as null, because deserialize starts every local
        // at null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || hlsOptimizationLevel != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), hlsOptimizationLevel);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || forcedVolumePercent != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, forcedVolumePercent);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || isForcedAutoplay != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isForcedAutoplay);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || enablePostMessage != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, enablePostMessage);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || enableMaturityLogin != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, enableMaturityLogin);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || disablePosterImage != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, disablePosterImage);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || disablePosterTitle != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, disablePosterTitle);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || enableBackButton != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, enableBackButton);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || showBackButtonAsClose != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, showBackButtonAsClose);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || allowBackButtonInFullscreen != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, allowBackButtonInFullscreen);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || disableBackButtonTitle != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, disableBackButtonTitle);
        }
        // isAudioSticky and isForcedVideoView are read straight from the object rather than from
        // locals, with the same effect.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || webConfig.isAudioSticky != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, webConfig.isAudioSticky);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || showFavoriteSelector != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, showFavoriteSelector);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || webConfig.isForcedVideoView != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, webConfig.isForcedVideoView);
        }
        // Closes the structure after index 14 so the encoder can finish the object.
        beginStructure.endStructure(descriptor);
    }

    /**
     * No type-parameter serializers are involved, so the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
