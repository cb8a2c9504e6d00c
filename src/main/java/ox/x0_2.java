package ox;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** The serialization plugin's helpers under the short name that the generated-style callers use. */
public final class x0_2 {
    private x0_2() {
    }

    /** The serializer of an enum with the given serial names and entry annotations. */
    public static <T extends Enum<T>> KSerializer<T> e(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}
