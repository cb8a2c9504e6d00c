/*
 * Flow over a StateFlow that collects through a SwitchingFlowCollector wrapping the caller's
 * collector. kind picks the wrapper's mode: 8 for kind 0 and 12 for any other kind.
 */
package app.push;

import app.flow.collect.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.StateFlow source;

    public MappedFlow(kotlinx.coroutines.flow.StateFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation completion) {
        switch (this.kind) {
            case 0: {
                SwitchingFlowCollector mapped = new SwitchingFlowCollector(collector, 8);
                // StateFlow collection does not complete normally; it ends only by cancellation or
                // an exception, so the method reports suspension.
                this.source.collect(mapped, completion);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            default: {
                SwitchingFlowCollector mapped = new SwitchingFlowCollector(collector, 12);
                this.source.collect(mapped, completion);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
