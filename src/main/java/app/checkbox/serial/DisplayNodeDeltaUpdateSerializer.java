/*
 * Converts a DisplayNodeDeltaUpdate to and from a two-element structure: a required string listId
 * at index 0 and a required delta at index 1. The delta's serializer is not held here. It is taken
 * from position 1 of the Lazy array DisplayNodeDeltaUpdate.childSerializers, so childSerializers,
 * deserialize and serialize all read the same entry, and the first of them to run triggers its
 * creation. Decoding gathers both values and a bit mask of what was read before building the
 * object.
 */
package app.checkbox.serial;

import app.dispatch2.DispatchingFunction;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DisplayNodeDeltaUpdateSerializer implements GeneratedSerializer {
    public static final DisplayNodeDeltaUpdateSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        DisplayNodeDeltaUpdateSerializer displayNodeDeltaUpdateSerializer = new DisplayNodeDeltaUpdateSerializer();
        instance = displayNodeDeltaUpdateSerializer;
        // The count of 2 must equal the addElement calls below, whose order fixes the indexes 0
        // and 1 used everywhere else in this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.displayList.DisplayNodeDeltaUpdate", displayNodeDeltaUpdateSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("listId", false);
        pluginGeneratedSerialDescriptor.addElement("delta", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = DisplayNodeDeltaUpdate.childSerializers;
        // Entry order must follow the descriptor, with the string serializer for listId first and
        // then the delta serializer. Position 0 of the Lazy array is not read.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only entry 1 of the Lazy array is used. getValue builds the serializer on first access
        // and returns the same one afterwards.
        Lazy[] childSerializers = DisplayNodeDeltaUpdate.childSerializers;
        String listId = null;
        boolean decoding = true;
        int i = 0;
        ContainerElement containerElement = null;
        // The loop runs until the decoder returns -1. The mask i ends at 3 when both elements were
        // read, 1 with only listId, or 2 with only delta, and any missing value stays null.
        while (decoding) {
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                // Indexes other than 0 and 1 fall through to
                // DispatchingFunction.throwUnknownField, and null is returned if that call
                // returns.
                if (index != 0) {
                    if (index != 1) {
                        DispatchingFunction.throwUnknownField(index);
                        return null;
                    }
                    // The earlier containerElement is passed as the previous value, so a repeated
                    // delta element is decoded with it at hand.
                    containerElement = (ContainerElement) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), containerElement);
                    i |= 2;
                } else {
                    listId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DisplayNodeDeltaUpdate(i, listId, containerElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DisplayNodeDeltaUpdate displayNodeDeltaUpdate = (DisplayNodeDeltaUpdate) obj;
        // getClass() throws NullPointerException for a null obj before the structure is opened.
        displayNodeDeltaUpdate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = DisplayNodeDeltaUpdate.childSerializers;
        // Both elements are required, so both are always written, listId before delta, in
        // descriptor order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, displayNodeDeltaUpdate.listId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), displayNodeDeltaUpdate.delta);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
