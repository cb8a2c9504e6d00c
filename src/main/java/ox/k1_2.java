package ox;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** The serializer of strings under the short name that the generated-style callers use. */
public final class k1_2 {
    public static final KSerializer<String> a = StringSerializer.INSTANCE;

    private k1_2() {
    }
}
