package app.push;

import app.flow.collect.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MappedFlow implements vw.i_2 {
    public final int kind;
    public final vw.l1_2 source;

    public MappedFlow(vw.l1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(vw.j_2 collector, Continuation completion) {
        // Kind 0 wraps the collector with SwitchingFlowCollector argument 8, and every other kind
        // uses 12.
        switch (this.kind) {
            case 0: {
                SwitchingFlowCollector mapped = new SwitchingFlowCollector(collector, 8);
                this.source.collect(mapped, completion);
                // This always returns COROUTINE_SUSPENDED, whatever source.collect returned.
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
