package app.model;

import app.errors.ContextsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for EmbeddedConfig, with baseUrl at index 0 and allowAutoplay at index 1. All callers
 * share one instance.
 */
public final class EmbeddedConfigSerializer implements ox.b0_2 {

    public static final EmbeddedConfigSerializer INSTANCE = new EmbeddedConfigSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Names are registered in index order. The case numbers in deserialize and the seenFields
        // bits both depend on this order.
        ox.z0_2 serialDescriptor = new ox.z0_2("de.briritra.elderio.lib.model.EmbeddedConfig", INSTANCE, 2);
        serialDescriptor.k("baseUrl", true);
        serialDescriptor.k("allowAutoplay", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array positions must match the descriptor indices.
        return new KSerializer[]{ka.a_2.D(ox.k1_2.a), ka.a_2.D(ox.g_2.a)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = EmbeddedConfigSerializer.descriptor;
        nx.a_2 compositeDecoder = decoder.b(serialDescriptor);
        int reading = 1;
        String baseUrl = null;
        // Bit 1 marks baseUrl and bit 2 marks allowAutoplay. With both seen the value is 3, and it
        // goes to the constructor as is.
        int seenFields = 0;
        Boolean allowAutoplay = null;
        while(reading != 0) {
            int index = compositeDecoder.t(serialDescriptor);
            switch(index) {
                // Index -1 ends the loop.
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    baseUrl = (String)compositeDecoder.w(serialDescriptor, 0, ox.k1_2.a, baseUrl);
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    allowAutoplay = (Boolean)compositeDecoder.w(serialDescriptor, 1, ox.g_2.a, allowAutoplay);
                    seenFields |= 2;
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
        return new EmbeddedConfig(seenFields, baseUrl, allowAutoplay);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return EmbeddedConfigSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return ox.x0_2.b;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EmbeddedConfig embeddedConfig = (EmbeddedConfig)value;
        // This dereferences value, so a null value fails with NullPointerException before anything
        // is written.
        embeddedConfig.getClass();
        SerialDescriptor serialDescriptor = EmbeddedConfigSerializer.descriptor;
        a.a_2 compositeEncoder = encoder.b(serialDescriptor);
        Boolean allowAutoplay = embeddedConfig.allowAutoplay;
        String baseUrl = embeddedConfig.baseUrl;
        // optional fields are only written when set or when defaults must be encoded
        if(compositeEncoder.C0(serialDescriptor) || baseUrl != null) {
            compositeEncoder.P(serialDescriptor, 0, ox.k1_2.a, baseUrl);
        }
        if(compositeEncoder.C0(serialDescriptor) || allowAutoplay != null) {
            compositeEncoder.P(serialDescriptor, 1, ox.g_2.a, allowAutoplay);
        }
        compositeEncoder.U(serialDescriptor);
    }
}
