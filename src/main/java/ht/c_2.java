package ht;

import kotlin.coroutines.Continuation;

/** The state machine base of a suspend function's continuation, under the short name that the callers use. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
