/*
 * Converts MediaCollection to and from kotlinx.serialization formats through a nine-element
 * descriptor. Seven elements are optional and nullable; streams (4) and meta (7) are required and
 * written unconditionally. The serializers for streams, subtitles and pluginData come from the
 * lazily built MediaCollection.childSerializers array, at the same index as their descriptor
 * element, while the rest are referenced directly. deserialize gathers values and a presence mask
 * for the MediaCollection constructor, and serialize writes the elements back in index order.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.Map;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MediaCollectionSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block so the descriptor is built with this non-null instance.
     */
    public static final MediaCollectionSerializer INSTANCE = new MediaCollectionSerializer();

    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.MediaCollection", INSTANCE, 9);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("comment", true);
        pluginDescriptor.addElement("isGeoBlocked", true);
        pluginDescriptor.addElement("geoBlocking", true);
        // streams and meta (below) are the only elements marked required.
        pluginDescriptor.addElement("streams", false);
        pluginDescriptor.addElement("subtitles", true);
        pluginDescriptor.addElement("live", true);
        pluginDescriptor.addElement("meta", false);
        pluginDescriptor.addElement("pluginData", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries 4, 5 and 8 of this lazy array are forced here, and other slots are not read. The
        // nullable wrapper is added for 5 and 8 but not for the required streams at 4.
        final Lazy[] childSerializers = MediaCollection.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GeoBlockingConfigSerializer.INSTANCE), (KSerializer) childSerializers[4].getValue(), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[5].getValue()), BuiltinSerializersKt.getNullable(LiveConfigSerializer.INSTANCE), MetaInfoSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) childSerializers[8].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = MediaCollectionSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The same lazy array as in childSerializers; a slot's serializer is built the first time
        // getValue is called on it.
        final Lazy[] childSerializers = MediaCollection.childSerializers;
        // Locals are named loosely: array holds streams, array2 subtitles, s the id, s2 the
        // comment, b isGeoBlocked and map pluginData.
        Stream[] array = null;
        Subtitle[] array2 = null;
        LiveConfig liveConfig = null;
        MetaInfo metaInfo = null;
        Map map = null;
        String s = null;
        String s2 = null;
        Boolean b = null;
        GeoBlockingConfig geoBlockingConfig = null;
        int n = 1;
        // Presence mask with one bit per index; input holding only streams and meta yields 0x10 |
        // 0x80 = 0x90.
        int n2 = 0;
        // Runs until decodeElementIndex reports -1, the end of the structure; each pass handles
        // one element in input order.
        while (n != 0) {
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1: {
                    n = 0;
                    break;
                }
                case 0: {
                    // Each nullable case passes the current value as the previous one, so a
                    // repeated key is decoded again and replaces it.
                    s = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, s);
                    n2 |= 0x1;
                    break;
                }
                case 1: {
                    s2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s2);
                    n2 |= 0x2;
                    break;
                }
                case 2: {
                    b = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, b);
                    n2 |= 0x4;
                    break;
                }
                case 3: {
                    geoBlockingConfig = (GeoBlockingConfig) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, GeoBlockingConfigSerializer.INSTANCE, geoBlockingConfig);
                    n2 |= 0x8;
                    break;
                }
                case 4: {
                    // Uses decodeSerializableElement, not the nullable form, because streams is a
                    // required, non-nullable element.
                    array = (Stream[]) compositeDecoder.decodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), array);
                    n2 |= 0x10;
                    break;
                }
                case 5: {
                    array2 = (Subtitle[]) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), array2);
                    n2 |= 0x20;
                    break;
                }
                case 6: {
                    liveConfig = (LiveConfig) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, LiveConfigSerializer.INSTANCE, liveConfig);
                    n2 |= 0x40;
                    break;
                }
                case 7: {
                    // meta is decoded in the same non-nullable way as streams.
                    metaInfo = (MetaInfo) compositeDecoder.decodeSerializableElement(descriptor, 7, MetaInfoSerializer.INSTANCE, metaInfo);
                    n2 |= 0x80;
                    break;
                }
                case 8: {
                    map = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer) childSerializers[8].getValue(), map);
                    n2 |= 0x100;
                    break;
                }
                default: {
                    // Indices beyond 8 go to DispatchingFunction.throwUnknownField; null is
                    // returned if that call returns.
                    DispatchingFunction.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The bits for streams (0x10) and meta (0x80) stay clear when those keys are missing, and
        // their values are passed as null.
        return new MediaCollection(n2, s, s2, b, geoBlockingConfig, array, array2, liveConfig, metaInfo, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads the fields it needs and fails on null input at getClass, then writes elements 0 to 8
     * in order. Nullable elements are skipped when null unless the format encodes defaults.
     */
    @Override
    public final void serialize(Encoder encoder, Object o) {
        final MediaCollection mediaCollection = (MediaCollection) o;
        mediaCollection.getClass();
        final GeoBlockingConfig geoBlockingConfig = mediaCollection.geoBlocking;
        final Boolean isGeoBlocked = mediaCollection.isGeoBlocked;
        final String comment = mediaCollection.comment;
        // mediaId is written under the element name id, at index 0.
        final String mediaId = mediaCollection.mediaId;
        final SerialDescriptor descriptor = MediaCollectionSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = MediaCollection.childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || mediaId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, mediaId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || comment != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, comment);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || isGeoBlocked != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isGeoBlocked);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || geoBlockingConfig != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, GeoBlockingConfigSerializer.INSTANCE, geoBlockingConfig);
        }
        final KSerializer kSerializer = (KSerializer) childSerializers[4].getValue();
        final Stream[] streams = mediaCollection.streams;
        final Map pluginData = mediaCollection.pluginData;
        final LiveConfig live = mediaCollection.live;
        final Subtitle[] subtitles = mediaCollection.subtitles;
        // streams is written with no null or default check, using the slot 4 serializer forced
        // just above.
        compositeEncoder.encodeSerializableElement(descriptor, 4, kSerializer, streams);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || subtitles != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), subtitles);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || live != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, LiveConfigSerializer.INSTANCE, live);
        }
        // meta is read straight from the object and written with no null or default check.
        compositeEncoder.encodeSerializableElement(descriptor, 7, MetaInfoSerializer.INSTANCE, mediaCollection.meta);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || pluginData != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, (KSerializer) childSerializers[8].getValue(), pluginData);
        }
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * No type-parameter serializers are needed, so the library's shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
