/*
 * Lets values of any type pass through kotlinx serialization by going through one JSON serializer
 * in both directions. On the way out, JsonValues.toJsonElement converts the value. On the way in,
 * JsonValues.toValue converts what the decoder returns. The descriptor is taken from that
 * serializer.
 */
package app.player2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AnySerializer
        implements KSerializer {
    public static final SerialDescriptor descriptor;
    public static final KSerializer jsonSerializer;
    public static final AnySerializer INSTANCE = new AnySerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        final Object value = JsonValues.toValue((kotlinx.serialization.json.b_2) decoder.u(jsonSerializer));
        // A null conversion comes back as the string "null", so deserialize never returns null.
        return value == null ? "null" : value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.m(jsonSerializer, JsonValues.toJsonElement(value));
    }


    static {
        // jsonSerializer has to be assigned first, because descriptor is read from it.
        jsonSerializer = kotlinx.serialization.json.b_2.Companion.serializer();
        descriptor = jsonSerializer.getDescriptor();
    }
}
