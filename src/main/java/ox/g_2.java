package ox;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/** The serializer of booleans under the short name that the generated-style callers use. */
public final class g_2 {
    public static final KSerializer<Boolean> a = BooleanSerializer.INSTANCE;

    private g_2() {
    }
}
