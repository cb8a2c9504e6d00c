package app.bookmarks;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of a SwitchingFlowCollector.emit call; result and resultFlags are what
 * the resumed call reads back.
 */
public final class EmitContinuation extends ContinuationImpl {
    public int resultFlags;
    public Object result;
    public final SwitchingFlowCollector emitter;

    public EmitContinuation(SwitchingFlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so emit continues from its saved state
        resultFlags |= 0x80000000;
        // Hands this object back to emit so the resumed call finds the stored result and flags.
        return emitter.emit(null, this);
    }
}
