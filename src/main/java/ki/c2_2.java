package ki;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The serialization plugin's serializer of an object (name, instance, annotations) or of a plain
 * enum (name, values), under the short name that the generated-style callers use.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c2_2 implements KSerializer<Object> {
    private final KSerializer delegate;

    public c2_2(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        delegate = new ObjectSerializer(serialName, objectInstance, classAnnotations);
    }

    public c2_2(String serialName, Enum[] values) {
        delegate = EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
