package at;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/** Kotlin stdlib functions under the short name their callers use: lazy values, results, throwables. */
public final class a_2 {
    private a_2() {
    }

    public static <T> Lazy<T> f(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> c(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Throws the exception that a failed coroutine result holds. */
    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static String e(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    public static void a(Throwable cause, Throwable suppressed) {
        ExceptionsKt.addSuppressed(cause, suppressed);
    }
}
