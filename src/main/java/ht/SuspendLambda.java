package ht;

import kotlin.coroutines.Continuation;

/** The same suspend lambda base as {@link i_2}, under the name that some callers use. */
public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
