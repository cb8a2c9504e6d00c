package ht;

import kotlin.coroutines.Continuation;

/** The base of a suspend lambda of the given arity, under the short name that the callers use. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
