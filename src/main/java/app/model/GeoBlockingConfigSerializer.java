/*
 * Converts GeoBlockingConfig to and from kotlinx.serialization formats using three string
 * elements: a required regionCheckUrl at index 0, and optional, nullable expectedResponse and
 * regionName at 1 and 2. deserialize collects the values and a presence mask and passes them to
 * the GeoBlockingConfig constructor. serialize writes the URL unconditionally and writes the other
 * two only when set or when defaults are wanted.
 */
package app.model;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GeoBlockingConfigSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor gets this instance rather than null.
     */
    public static final GeoBlockingConfigSerializer INSTANCE = new GeoBlockingConfigSerializer();

    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.GeoBlockingConfig", INSTANCE, 3);
        // The false flag marks regionCheckUrl as required in the descriptor; the two elements
        // after it are optional.
        pluginDescriptor.addElement("regionCheckUrl", false);
        pluginDescriptor.addElement("expectedResponse", true);
        pluginDescriptor.addElement("regionName", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Index 0 uses the plain string serializer because the URL is non-nullable; indices 1 and 2
     * accept null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = GeoBlockingConfigSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String regionName = null;
        String regionCheckUrl = null;
        String expectedResponse = null;
        int n = 1;
        int n2 = 0;
        while (n != 0) {
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // The labeled block lets each case break out to the next loop iteration, while case -1
            // uses continue to re-test the loop flag it just cleared.
            decodeElement:
            {
                switch (decodeElementIndex) {
                    default: {
                        // Unknown indices are handed to DispatchingFunction.throwUnknownField;
                        // null is returned if that call comes back.
                        DispatchingFunction.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    case 2: {
                        regionName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, regionName);
                        n2 |= 0x4;
                        break decodeElement;
                    }
                    case 1: {
                        expectedResponse = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, expectedResponse);
                        n2 |= 0x2;
                        break decodeElement;
                    }
                    case 0: {
                        // Read as a non-null string, unlike indices 1 and 2.
                        regionCheckUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                        n2 |= 0x1;
                        break decodeElement;
                    }
                    case -1: {
                        n = 0;
                        continue;
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // If index 0 never arrived, regionCheckUrl is still null here and bit 0x1 is clear. For
        // example, input with only regionName gives mask 0x4.
        return new GeoBlockingConfig(n2, regionCheckUrl, expectedResponse, regionName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Null input fails at getClass before beginStructure. The URL is written unconditionally,
     * while expectedResponse and regionName are skipped when null unless the format encodes
     * defaults.
     */
    @Override
    public final void serialize(Encoder encoder, Object o) {
        final GeoBlockingConfig geoBlockingConfig = (GeoBlockingConfig) o;
        geoBlockingConfig.getClass();
        final SerialDescriptor descriptor = GeoBlockingConfigSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final String regionCheckUrl = geoBlockingConfig.regionCheckUrl;
        final String regionName = geoBlockingConfig.regionName;
        final String expectedResponse = geoBlockingConfig.expectedResponse;
        compositeEncoder.encodeStringElement(descriptor, 0, regionCheckUrl);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || expectedResponse != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, expectedResponse);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || regionName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, regionName);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
