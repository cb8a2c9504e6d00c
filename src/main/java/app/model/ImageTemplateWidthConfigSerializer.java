/*
 * Reads and writes ImageTemplateWidthConfig as a structure of three required doubles, min, max and
 * stepSize, at indices 0, 1 and 2. The static block builds the descriptor once, and every method
 * follows its index order. Decoding collects the values and a presence mask and leaves the
 * missing-field check to the ImageTemplateWidthConfig constructor. Encoding always writes all
 * three.
 */
package app.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImageTemplateWidthConfigSerializer implements GeneratedSerializer {
    public static final ImageTemplateWidthConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // One DoubleSerializer serves all three elements, in descriptor order.
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // one bit per decoded field
        int seen = 0;
        // Absent fields stay 0.0 here, but the constructor rejects any missing field through the
        // mask, so these defaults never reach an object.
        double min = 0.0d;
        double max = 0.0d;
        double stepSize = 0.0d;
        while (reading) {
            // The value -1 is DECODE_DONE; other indices may arrive in any order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    min = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        DispatchingFunction.throwUnknownField(index);
                        return null;
                    }
                    stepSize = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    max = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with all three fields gives seen 1 | 2 | 4 = 7, which the constructor
        // accepts.
        return new ImageTemplateWidthConfig(seen, min, max, stepSize);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object self) {
        ImageTemplateWidthConfig value = (ImageTemplateWidthConfig) self;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ImageTemplateWidthConfig imageTemplateWidthConfig = (ImageTemplateWidthConfig) value;
        // No element is skipped, since none is optional, and the writes follow index order.
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, imageTemplateWidthConfig.min);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, imageTemplateWidthConfig.max);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 2, imageTemplateWidthConfig.stepSize);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ImageTemplateWidthConfigSerializer imageTemplateWidthConfigSerializer = new ImageTemplateWidthConfigSerializer();
        INSTANCE = imageTemplateWidthConfigSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.ImageTemplateWidthConfig", imageTemplateWidthConfigSerializer, 3);
        // Passing false marks each element required, which matches the constructor's check for
        // mask 7.
        pluginGeneratedSerialDescriptor.addElement("min", false);
        pluginGeneratedSerialDescriptor.addElement("max", false);
        pluginGeneratedSerialDescriptor.addElement("stepSize", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
