package ht;

import kotlin.coroutines.Continuation;

/** The same continuation base as {@link c_2}, under the name that some callers use. */
public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
