package sw;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.YieldKt;

/** Coroutine builders under the names that the callers use; each delegates to kotlinx.coroutines. */
public final class a0_2 {
    private a0_2() {
    }

    /** launch; bit 1 of mask leaves the context empty, bit 2 the start DEFAULT. */
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Cancels the scope (or job) with the cause. */
    public static void i(Object scopeOrJob, CancellationException cause) {
        if (scopeOrJob instanceof Job) {
            ((Job) scopeOrJob).cancel(cause);
        } else {
            CoroutineScopeKt.cancel((CoroutineScope) scopeOrJob, cause);
        }
    }

    /** coroutineScope: runs block in a child scope and returns its result. */
    public static Object j(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** delay. */
    public static Object k(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** yield. */
    public static Object K(Continuation continuation) {
        return YieldKt.yield(continuation);
    }
}
