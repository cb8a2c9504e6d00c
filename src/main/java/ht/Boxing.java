package ht;

/** The boxing helper of compiled suspend functions, under the name that the callers use. */
public final class Boxing {
    private Boxing() {
    }

    public static Integer boxInt(int value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxInt(value);
    }
}
