/*
 * Turns a ShareItemEvent and a current Boolean into a new Boolean. Each invoke call copies both
 * into a fresh instance whose invokeSuspend runs at once, and both kinds apply the same mapping.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.time.ControlShape;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import io.ShareItemEvent;
import kotlin.ResultKt;
import kotlin.Unit;

public final class StatusMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ShareItemEvent status;
    public boolean flag;
    public final int kind;

    /**
     * The first int is the arity given to the superclass: 3, for the event, the flag and the
     * continuation. mode is stored as kind.
     */
    public StatusMapper(int kind, Continuation continuation, int mode) {
        super(kind, continuation);
        this.kind = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        ShareItemEvent status = (ShareItemEvent) obj;
        // Unboxing throws NullPointerException for a null Boolean.
        boolean flag = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (kind) {
            case 0:
                StatusMapper mapper = new StatusMapper(3, continuation, 0);
                mapper.status = status;
                mapper.flag = flag;
                return mapper.invokeSuspend(Unit.INSTANCE);
            default:
                StatusMapper mapper2 = new StatusMapper(3, continuation, 1);
                mapper2.status = status;
                mapper2.flag = flag;
                return mapper2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                ShareItemEvent event = status;
                boolean result = flag;
                ResultKt.throwOnFailure(obj);
                // Ordinal 0 yields true and ordinal 1 yields false, whatever the flag was. Ordinal
                // 2 returns the flag unchanged, so event 2 with flag true gives true.
                int ordinal = event.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal calls ControlShape.unreachable and returns null if
                            // that call returns.
                            ControlShape.unreachable();
                            return null;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = true;
                }
                return result;
            default:
                ShareItemEvent event2 = status;
                boolean result2 = flag;
                ResultKt.throwOnFailure(obj);
                // Same mapping as kind 0: ordinal 0 becomes true, 1 becomes false and 2 keeps the
                // flag. For example, ordinal 1 with flag true gives false.
                int ordinal2 = event2.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            ControlShape.unreachable();
                            return null;
                        }
                    } else {
                        result2 = false;
                    }
                } else {
                    result2 = true;
                }
                return result2;
        }
    }
}
