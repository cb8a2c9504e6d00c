/*
 * Converts ActionEvent objects to and from kotlinx.serialization formats as three required
 * elements: type as a string, mediaId through MediaIdSerializer, and action through the serializer
 * in slot 2 of ActionEvent.childSerializers. Decoding reads the elements in any order, records
 * each one in a bit mask and passes the mask and values to the ActionEvent constructor.
 * Serializing writes all three in index order.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.dispatch2.DispatchingFunction;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ActionEventSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it already exists when the descriptor is built with it.
     */
    public static final ActionEventSerializer INSTANCE = new ActionEventSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.elderio.lib.model.ContentEvent.ActionEvent", INSTANCE, 3);
        // The false flag marks each element as required rather than optional.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("mediaId", false);
        serialDescriptor.addElement("action", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Listed in element index order 0, 1, 2; reordering them would pair a field with another
        // field's serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, MediaIdSerializer.INSTANCE, (KSerializer)ActionEvent.childSerializers[2].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ActionEventSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String type = null;
        int reading = 1;
        int seenFields = 0;
        MediaId mediaId = null;
        ActionType action = null;
        // Runs until decodeElementIndex returns -1, the library's DECODE_DONE value.
        while(reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bit i marks element i as read: type sets 1, mediaId 2 and action 4, so if
                    // only type and action arrive the mask is 5.
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    mediaId = (MediaId)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, MediaIdSerializer.INSTANCE, mediaId);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    action = (ActionType)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer)ActionEvent.childSerializers[2].getValue(), action);
                    seenFields |= 4;
                    continue;
                }
                default: {
                    DispatchingFunction.throwUnknownField(index);
                }
            }

            // Only the default branch reaches this return, since every other case continues the
            // loop; an index outside 0 to 2 first goes to throwUnknownField.
            return null;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A missing element leaves its local null and its bit clear, and the constructor receives
        // both.
        return new ActionEvent(seenFields, type, mediaId, action);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ActionEventSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ActionEvent actionEvent = (ActionEvent)value;
        // A null value throws NullPointerException here, before any structure is begun.
        actionEvent.getClass();
        SerialDescriptor serialDescriptor = ActionEventSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String type = actionEvent.type;
        MediaId mediaId = actionEvent.mediaId;
        ActionType action = actionEvent.action;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, type);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, MediaIdSerializer.INSTANCE, mediaId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer)ActionEvent.childSerializers[2].getValue(), action);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
