/*
 * Suspension frame for SwitchingFlowCollector.emit: when resumed it stores the result, sets the
 * high bit of flags, and calls emit again with a null value and itself as the continuation.
 */
package app.article3;

import app.flow.collect.SwitchingFlowCollector;

public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public int flags;
    public final SwitchingFlowCollector flow;
    public Object result;
    
    public EmitContinuation2(SwitchingFlowCollector delegate, kotlin.coroutines.Continuation continuation)
    {
        super(continuation);
        flow = delegate;
    }
    
    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        flags |= 0x80000000;
        return flow.emit(null, this);
    }
}
