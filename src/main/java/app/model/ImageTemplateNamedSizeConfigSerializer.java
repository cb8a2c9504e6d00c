/*
 * Converts ImageTemplateNamedSizeConfig to and from a two-element structure: a double minWidth at
 * index 0 and a string value at index 1. The static block builds the single instance and the
 * descriptor both directions use. Decoding takes the two elements in any order, notes each in a
 * bitmask, and hands mask and values to the constructor; encoding always writes both.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ImageTemplateNamedSizeConfigSerializer implements GeneratedSerializer {
    public static final ImageTemplateNamedSizeConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageTemplateNamedSizeConfigSerializer serializer = new ImageTemplateNamedSizeConfigSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "de.briritra.elderio.lib.model.ImageTemplateNamedSizeConfig", serializer, 2);
        // Both elements are required; call order makes minWidth index 0 and value index 1.
        pluginSerialDescriptor.addElement("minWidth", false);
        pluginSerialDescriptor.addElement("value", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match those indices: the double serializer first, then the string serializer.
        return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        String value = null;
        // seen gets 1 for minWidth and 2 for value; both read gives 3, value alone gives 2.
        int seen = 0;
        // Starts at 0.0, so a missing minWidth reaches the constructor as 0.0, told apart from a
        // real 0.0 only by a clear bit 1.
        double minWidth = 0.0d;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                minWidth = reader.decodeDoubleElement(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 goes to DispatchingFunction.throwUnknownField
                // and nothing is built.
                DispatchingFunction.throwUnknownField(index);
                return null;
            } else {
                // A repeated value key overwrites the earlier string; its bit is already set.
                value = reader.decodeStringElement(desc, 1);
                seen |= 2;
            }
        }
        reader.endStructure(desc);
        // Example: input with only value "x" builds the object with mask 2, minWidth 0.0 and value
        // "x".
        return new ImageTemplateNamedSizeConfig(seen, minWidth, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes minWidth then value on every call; neither is optional, so neither is skipped.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageTemplateNamedSizeConfig imageTemplateNamedSizeConfig = (ImageTemplateNamedSizeConfig) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeDoubleElement(desc, 0, imageTemplateNamedSizeConfig.minWidth);
        writer.encodeStringElement(desc, 1, imageTemplateNamedSizeConfig.value);
        writer.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
