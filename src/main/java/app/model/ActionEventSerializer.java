package app.model;

import app.errors.ContextsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for ActionEvent. Its fields are type, mediaId and action, and all three are written
 * on every encode.
 */
public final class ActionEventSerializer implements ox.b0_2 {

    public static final ActionEventSerializer INSTANCE = new ActionEventSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Registration order sets indices 0 to 2. The case numbers and seenFields bits depend on
        // it.
        ox.z0_2 serialDescriptor = new ox.z0_2("de.briritra.elderio.lib.model.ContentEvent.ActionEvent", INSTANCE, 3);
        serialDescriptor.k("type", false);
        serialDescriptor.k("mediaId", false);
        serialDescriptor.k("action", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions match the descriptor indices. action takes its serializer from
        // ActionEvent.childSerializers, so encode and decode share it.
        return new KSerializer[]{ox.k1_2.a, MediaIdSerializer.INSTANCE, (KSerializer)ActionEvent.childSerializers[2].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ActionEventSerializer.descriptor;
        nx.a_2 compositeDecoder = decoder.b(serialDescriptor);
        String type = null;
        int reading = 1;
        // Bits 1, 2 and 4 mark type, mediaId and action. With all three seen the value is 7.
        int seenFields = 0;
        MediaId mediaId = null;
        ActionType action = null;
        while(reading != 0) {
            int index = compositeDecoder.t(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    type = compositeDecoder.q(serialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    mediaId = (MediaId)compositeDecoder.z(serialDescriptor, 1, MediaIdSerializer.INSTANCE, mediaId);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    action = (ActionType)compositeDecoder.z(serialDescriptor, 2, (KSerializer)ActionEvent.childSerializers[2].getValue(), action);
                    seenFields |= 4;
                    continue;
                }
                default: {
                    ContextsKt.throwUnknownField(index);
                }
            }

            // This line is reached only from the default branch. If throwUnknownField returns, the
            // result is null.
            return null;
        }
        compositeDecoder.h(serialDescriptor);
        return new ActionEvent(seenFields, type, mediaId, action);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ActionEventSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ox.x0_2.b;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ActionEvent actionEvent = (ActionEvent)value;
        // A null value fails here with NullPointerException before the encoder is opened.
        actionEvent.getClass();
        SerialDescriptor serialDescriptor = ActionEventSerializer.descriptor;
        a.a_2 compositeEncoder = encoder.b(serialDescriptor);
        String type = actionEvent.type;
        MediaId mediaId = actionEvent.mediaId;
        ActionType action = actionEvent.action;
        // There are no null checks here. Each field goes to the encoder as it is.
        compositeEncoder.R(serialDescriptor, 0, type);
        compositeEncoder.Q(serialDescriptor, 1, MediaIdSerializer.INSTANCE, mediaId);
        compositeEncoder.Q(serialDescriptor, 2, (KSerializer)ActionEvent.childSerializers[2].getValue(), action);
        compositeEncoder.U(serialDescriptor);
    }
}
