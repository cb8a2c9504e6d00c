package at;

import kotlin.ResultKt;

/** Kotlin stdlib functions under the short name their callers use: results. */
public final class a_2 {
    private a_2() {
    }

    /** Throws the exception that a failed coroutine result holds. */
    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
