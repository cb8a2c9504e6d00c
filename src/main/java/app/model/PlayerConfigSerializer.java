/*
 * Reads and writes PlayerConfig as five elements: nullable, optional generic, web, ios and android
 * sections, and a required pluginData map at index 4. Each section uses its own serializer
 * singleton, with ios and android sharing EmbeddedConfigSerializer, while the map's serializer
 * comes lazily from PlayerConfig's array entry 4. Decoding loops over element indices, fills
 * locals and a presence mask, and hands them to the PlayerConfig constructor. Encoding writes the
 * four sections only when they are set or defaults are requested, and always writes pluginData.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.dispatch2.DispatchingFunction;
import java.util.Map;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlayerConfigSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, which holds a reference to it.
     */
    public static final PlayerConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Only entry 4 of PlayerConfig's lazy array is used here; the other element serializers
        // are singletons.
        Lazy[] lazyArr = PlayerConfig.childSerializers;
        KSerializer[] kSerializerArr = new KSerializer[5];
        kSerializerArr[0] = BuiltinSerializersKt.getNullable(GenericConfigSerializer.INSTANCE);
        kSerializerArr[1] = BuiltinSerializersKt.getNullable(WebConfigSerializer.INSTANCE);
        EmbeddedConfigSerializer embeddedConfigSerializer = EmbeddedConfigSerializer.INSTANCE;
        // The same EmbeddedConfigSerializer, wrapped as nullable, serves both ios at index 2 and
        // android at index 3.
        kSerializerArr[2] = BuiltinSerializersKt.getNullable(embeddedConfigSerializer);
        kSerializerArr[3] = BuiltinSerializersKt.getNullable(embeddedConfigSerializer);
        // The map serializer is used as is, without a nullable wrapper, so pluginData is encoded
        // and decoded as a non-null value.
        kSerializerArr[4] = (KSerializer) lazyArr[4].getValue();
        return kSerializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PlayerConfig.childSerializers;
        // one bit per decoded field
        int seen = 0;
        // Each section stays null when its element is absent, and its bit in the mask stays clear.
        GenericConfig genericConfig = null;
        WebConfig webConfig = null;
        EmbeddedConfig iosConfig = null;
        EmbeddedConfig androidConfig = null;
        Map pluginData = null;
        boolean reading = true;
        while (reading) {
            // The value -1 is DECODE_DONE; elements may come in any order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // Nullable decoding accepts an explicit null; the bit is still set, so the
                    // constructor sees the element as present.
                    genericConfig = (GenericConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, GenericConfigSerializer.INSTANCE, genericConfig);
                    seen |= 1;
                } else if (index == 1) {
                    webConfig = (WebConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, WebConfigSerializer.INSTANCE, webConfig);
                    seen |= 2;
                } else if (index == 2) {
                    iosConfig = (EmbeddedConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, EmbeddedConfigSerializer.INSTANCE, iosConfig);
                    seen |= 4;
                } else if (index == 3) {
                    // Index 3 goes into androidConfig, which becomes the constructor's fifth
                    // argument after iosConfig.
                    androidConfig = (EmbeddedConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, EmbeddedConfigSerializer.INSTANCE, androidConfig);
                    seen |= 8;
                } else if (index != 4) {
                    // Any index above 4 is handed to DispatchingFunction.throwUnknownField, and
                    // null is returned without endStructure.
                    DispatchingFunction.throwUnknownField(index);
                    return null;
                } else {
                    // pluginData uses non-nullable decoding, matching the non-nullable serializer
                    // in childSerializers.
                    pluginData = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), pluginData);
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with web and pluginData only gives seen 2 | 16 = 18.
        return new PlayerConfig(seen, genericConfig, webConfig, iosConfig, androidConfig, pluginData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object self) {
        PlayerConfig value = (PlayerConfig) self;
        // The four sections are read before the structure is opened, and the nulls tested below
        // are the values written.
        EmbeddedConfig android = value.android;
        EmbeddedConfig ios = value.ios;
        WebConfig web = value.web;
        GenericConfig generic = value.generic;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The lazy array is needed only for the map serializer at index 4.
        Lazy[] lazyArr = PlayerConfig.childSerializers;
        // optional fields are written when set or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || generic != null) {
            // A null section is written only when the format asks for defaults; otherwise it is
            // left out and decodes back as null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, GenericConfigSerializer.INSTANCE, generic);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || web != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, WebConfigSerializer.INSTANCE, web);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || ios != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, EmbeddedConfigSerializer.INSTANCE, ios);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || android != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, EmbeddedConfigSerializer.INSTANCE, android);
        }
        // pluginData is required, so it is written every time with the same lazily obtained
        // serializer that decoding uses.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), value.pluginData);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PlayerConfigSerializer playerConfigSerializer = new PlayerConfigSerializer();
        INSTANCE = playerConfigSerializer;
        // The element count of 5 must equal the number of addElement calls, since they assign
        // indices 0 to 4 in order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.PlayerConfig", playerConfigSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("generic", true);
        pluginGeneratedSerialDescriptor.addElement("web", true);
        pluginGeneratedSerialDescriptor.addElement("ios", true);
        pluginGeneratedSerialDescriptor.addElement("android", true);
        // Passing false makes pluginData the only required element; the four sections above were
        // added as optional.
        pluginGeneratedSerialDescriptor.addElement("pluginData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
