/*
 * Encodes and decodes DisplayNodeUpdate as a two-element structure: a listId string at index 0 and
 * an update node at index 1, whose serializer comes from the class's lazy child array. The static
 * descriptor fixes the element names and order used in both directions. Decoding accepts the
 * elements in any order and passes the seen-element mask to the constructor instead of checking
 * required fields here.
 */
package app.checkbox.serial;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DisplayNodeUpdateSerializer implements GeneratedSerializer {
    public static final DisplayNodeUpdateSerializer INSTANCE = new DisplayNodeUpdateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are marked non-optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.displayList.DisplayNodeUpdate", INSTANCE, 2);
        desc.addElement("listId", false);
        desc.addElement("update", false);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot 1 resolves the node serializer lazily; the same array entry is used in deserialize
        // and serialize.
        Lazy[] lazySerializers = DisplayNodeUpdate.childSerializers;

        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    public Object deserialize(Decoder decoder) {

        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        // Read Serializers

        Lazy[] lazySerializers = DisplayNodeUpdate.childSerializers;

        Object update = null;
        int reading = 1;
        // Bit 0 marks listId as read and bit 1 marks update; reading both gives 3.
        int i = 0;
        String listId = null;

        // Deserialize Loop

        while (reading != 0) {
            // The loop ends when the decoder returns -1, meaning no elements remain.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        i |= 2;
                        update = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), update);
                    } else {
                        // Any index other than 0 or 1 is passed to throwUnknownField, and decoding
                        // returns null.
                        DispatchingFunction.throwUnknownField(index);
                        return null;
                    }
                } else {
                    listId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                reading = 0;
            }
        }

        // Read Object

        compositeDecoder.endStructure(serialDescriptor);

        // The mask goes to the constructor unchecked here. For example, input with only update
        // gives mask 2, and listId arrives as null with bit 0 clear.
        return new DisplayNodeUpdate(i, listId, (DisplayNode) update);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        DisplayNodeUpdate displayNodeUpdate = (DisplayNodeUpdate) obj;

        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // Read

        Lazy[] lazySerializers = DisplayNodeUpdate.childSerializers;
        String listId = displayNodeUpdate.listId;

        // Write

        compositeEncoder.encodeStringElement(serialDescriptor, 0, listId);
        // Neither element is optional, so both are always written with no default check.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), displayNodeUpdate.update);

        compositeEncoder.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
