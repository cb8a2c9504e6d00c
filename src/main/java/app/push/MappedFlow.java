package app.push;

import app.flow.collect.SwitchingFlowCollector;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.StateFlow source;

    public MappedFlow(kotlinx.coroutines.flow.StateFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, ft.c_2 completion) {
        // Kind 0 wraps the collector with SwitchingFlowCollector argument 8, and every other kind
        // uses 12.
        switch (this.kind) {
            case 0: {
                SwitchingFlowCollector mapped = new SwitchingFlowCollector(collector, 8);
                this.source.collect(mapped, completion);
                // This always returns COROUTINE_SUSPENDED, whatever source.collect returned.
                return gt.a_2.COROUTINE_SUSPENDED;
            }
            default: {
                SwitchingFlowCollector mapped = new SwitchingFlowCollector(collector, 12);
                this.source.collect(mapped, completion);
                return gt.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
