/*
 * Converts SettingsStorage to and from eleven optional, nullable settings for video, audio and
 * subtitle tracks, two autoplay flags and two SeekInterval values. Indexes 0, 2, 5, 9 and 10 take
 * serializers from the Lazy array SettingsStorage.childSerializers; the rest use the built-in
 * String and Boolean serializers. deserialize reads elements in any order, keeps each in a local
 * and sets bit i of a mask for element i, then passes mask and all eleven values to the
 * constructor. serialize emits an element only when it is non-null or the encoder asks for
 * defaults.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import app.helpers.AppHelpers;
import app.playback2.SeekInterval;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SettingsStorageSerializer implements GeneratedSerializer {
    public static final SettingsStorageSerializer INSTANCE = new SettingsStorageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is flagged optional, and its position here fixes the index that
        // childSerializers, deserialize and serialize all rely on.
        PluginGeneratedSerialDescriptor metadataDescriptorImpl = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.SettingsStorage", INSTANCE, 11);
        metadataDescriptorImpl.addElement("VIDEO_TYPE", true);
        metadataDescriptorImpl.addElement("VIDEO_LANGUAGE", true);
        metadataDescriptorImpl.addElement("AUDIO_TYPE", true);
        metadataDescriptorImpl.addElement("AUDIO_LANGUAGE", true);
        metadataDescriptorImpl.addElement("SUBTITLE_ENABLED", true);
        metadataDescriptorImpl.addElement("SUBTITLE_TYPE", true);
        metadataDescriptorImpl.addElement("SUBTITLE_LANGUAGE", true);
        metadataDescriptorImpl.addElement("PLAYLIST_AUTOPLAY", true);
        metadataDescriptorImpl.addElement("RECOMMENDATION_AUTOPLAY", true);
        metadataDescriptorImpl.addElement("SEEK_FORWARD_INTERVAL", true);
        metadataDescriptorImpl.addElement("SEEK_BACKWARD_INTERVAL", true);
        descriptor = metadataDescriptorImpl;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only entries 0, 2, 5, 9 and 10 of this Lazy array are read; each getValue creates its
        // serializer on first use.
        Lazy[] lazyArr = SettingsStorage.childSerializers;
        KSerializer kSerializerMakeNullable = AppHelpers.makeNullable((KSerializer) lazyArr[0].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer kSerializerMakeNullable2 = AppHelpers.makeNullable(stringSerializer);
        KSerializer kSerializerMakeNullable3 = AppHelpers.makeNullable((KSerializer) lazyArr[2].getValue());
        KSerializer kSerializerMakeNullable4 = AppHelpers.makeNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Array position must equal descriptor index; every entry goes through
        // AppHelpers.makeNullable, in line with the nullable element calls used in both
        // directions.
        return new KSerializer[]{kSerializerMakeNullable, kSerializerMakeNullable2, kSerializerMakeNullable3, kSerializerMakeNullable4, AppHelpers.makeNullable(booleanSerializer), AppHelpers.makeNullable((KSerializer) lazyArr[5].getValue()), AppHelpers.makeNullable(stringSerializer), AppHelpers.makeNullable(booleanSerializer), AppHelpers.makeNullable(booleanSerializer), AppHelpers.makeNullable((KSerializer) lazyArr[9].getValue()), AppHelpers.makeNullable((KSerializer) lazyArr[10].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor metadataDescriptorImpl = descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(metadataDescriptorImpl);
        Lazy[] lazyArr = SettingsStorage.childSerializers;
        boolean z7 = true;
        // bit i is set once element i has been read
        int iDecodeIndex = 0;
        // Local names do not follow index order: str2 is VIDEO_LANGUAGE (1), str3 AUDIO_LANGUAGE
        // (3), bool SUBTITLE_ENABLED (4), str SUBTITLE_LANGUAGE (6), bool2 PLAYLIST_AUTOPLAY (7),
        // bool3 RECOMMENDATION_AUTOPLAY (8), seekInterval SEEK_FORWARD_INTERVAL (9), seekInterval2
        // SEEK_BACKWARD_INTERVAL (10).
        Boolean bool = null;
        Boolean bool2 = null;
        ProgramVariant programVariant = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        TrackRole trackRole = null;
        Boolean bool3 = null;
        SeekInterval seekInterval = null;
        SeekInterval seekInterval2 = null;
        VideoTrackKind videoTrackKind = null;
        while (z7) {
            int iDecodeIndex2 = compositeDecoderB.decodeElementIndex(metadataDescriptorImpl);
            switch (iDecodeIndex2) {
                // Index -1 is the decoder's end-of-structure signal.
                case -1:
                    z7 = false;
                    break;
                case 0:
                    // The current value is passed back as the previous one; a repeated index
                    // decodes again and ORs a bit already set.
                    videoTrackKind = (VideoTrackKind) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 0, (KSerializer) lazyArr[0].getValue(), videoTrackKind);
                    iDecodeIndex |= 1;
                    break;
                case 1:
                    str2 = (String) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 1, StringSerializer.INSTANCE, str2);
                    iDecodeIndex |= 2;
                    break;
                case 2:
                    programVariant = (ProgramVariant) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 2, (KSerializer) lazyArr[2].getValue(), programVariant);
                    iDecodeIndex |= 4;
                    break;
                case 3:
                    str3 = (String) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 3, StringSerializer.INSTANCE, str3);
                    iDecodeIndex |= 8;
                    break;
                case 4:
                    bool = (Boolean) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 4, BooleanSerializer.INSTANCE, bool);
                    iDecodeIndex |= 16;
                    break;
                case 5:
                    trackRole = (TrackRole) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 5, (KSerializer) lazyArr[5].getValue(), trackRole);
                    // Each bit is 1 << index, so index 5 sets 32 and index 10 sets 1024.
                    iDecodeIndex |= 32;
                    break;
                case 6:
                    str = (String) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 6, StringSerializer.INSTANCE, str);
                    iDecodeIndex |= 64;
                    break;
                case 7:
                    bool2 = (Boolean) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 7, BooleanSerializer.INSTANCE, bool2);
                    iDecodeIndex |= 128;
                    break;
                case 8:
                    bool3 = (Boolean) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 8, BooleanSerializer.INSTANCE, bool3);
                    iDecodeIndex |= 256;
                    break;
                case 9:
                    seekInterval = (SeekInterval) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 9, (KSerializer) lazyArr[9].getValue(), seekInterval);
                    iDecodeIndex |= 512;
                    break;
                case 10:
                    seekInterval2 = (SeekInterval) compositeDecoderB.decodeNullableSerializableElement(metadataDescriptorImpl, 10, (KSerializer) lazyArr[10].getValue(), seekInterval2);
                    iDecodeIndex |= 1024;
                    break;
                default:
                    // Any index above 10 goes to throwUnknownField; the null return is reached
                    // only if that call returns.
                    DispatchingFunction.throwUnknownField(iDecodeIndex2);
                    return null;
            }
        }
        compositeDecoderB.endStructure(metadataDescriptorImpl);
        // After the mask, arguments follow indexes 0 to 10; input with only VIDEO_TYPE and
        // SEEK_BACKWARD_INTERVAL gives mask 1 | 1024 = 1025 and nine null values, a full record
        // gives 2047.
        return new SettingsStorage(iDecodeIndex, videoTrackKind, str2, programVariant, str3, bool, trackRole, str, bool2, bool3, seekInterval, seekInterval2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        SettingsStorage settingsStorage = (SettingsStorage) obj;
        // A null obj fails with NullPointerException before the encoder is touched.
        settingsStorage.getClass();
        // Locals here differ from deserialize: seekInterval is the backward interval (10),
        // seekInterval2 the forward one (9), str2 subtitleLanguage (6), str4 videoLanguage (1),
        // bool2 subtitleEnabled (4), bool playlistAutoplay (7), bool3 recommendationAutoplay (8);
        // go by index when editing.
        SeekInterval seekInterval = settingsStorage.seekBackwardInterval;
        SeekInterval seekInterval2 = settingsStorage.seekForwardInterval;
        Boolean bool3 = settingsStorage.recommendationAutoplay;
        Boolean bool = settingsStorage.playlistAutoplay;
        String str2 = settingsStorage.subtitleLanguage;
        TrackRole trackRole = settingsStorage.subtitleType;
        Boolean bool2 = settingsStorage.subtitleEnabled;
        String str3 = settingsStorage.audioLanguage;
        ProgramVariant programVariant = settingsStorage.audioType;
        String str4 = settingsStorage.videoLanguage;
        VideoTrackKind videoTrackKind = settingsStorage.videoType;
        SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
        // Same Lazy array as childSerializers, so each index is written with the serializer the
        // descriptor expects.
        Lazy[] lazyArr = SettingsStorage.childSerializers;
        // A null element is skipped unless the encoder wants defaults; an object with only
        // videoType set then writes just VIDEO_TYPE.
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 0) || videoTrackKind != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), videoTrackKind);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 1) || str4 != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str4);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 2) || programVariant != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), programVariant);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 3) || str3 != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 4) || bool2 != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, bool2);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 5) || trackRole != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 5, (KSerializer) lazyArr[5].getValue(), trackRole);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 6) || str2 != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 7) || bool != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, bool);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 8) || bool3 != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, bool3);
        }
        // Index 9 carries the forward interval and 10 the backward one, matching the descriptor
        // names.
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 9) || seekInterval2 != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 9, (KSerializer) lazyArr[9].getValue(), seekInterval2);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(descriptor2, 10) || seekInterval != null) {
            compositeEncoderB.encodeNullableSerializableElement(descriptor2, 10, (KSerializer) lazyArr[10].getValue(), seekInterval);
        }
        compositeEncoderB.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters; the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
