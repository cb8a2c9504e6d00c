package app.flow;

import at.b0_2;

import ft.c_2;

import gt.a_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Transformer transform;

    public MappedFlow(Flow upstream, Transformer transform, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, c_2 completion) {
        // Only kind 0 builds the collector with mode 0. Every other kind takes the default branch
        // and uses mode 1.
        switch (this.kind) {
            case 0: {
                CachedListCollector cachedCollector = new CachedListCollector(collector, this.transform, 0);
                Object result = this.upstream.collect(cachedCollector, completion);
                // COROUTINE_SUSPENDED has to pass through unchanged so the caller suspends. Any
                // completed result is replaced with b0_2.a.
                return result != a_2.COROUTINE_SUSPENDED ? b0_2.a : result;
            }
            default: {
                CachedListCollector cachedCollector = new CachedListCollector(collector, this.transform, 1);
                Object result = this.upstream.collect(cachedCollector, completion);
                return result != a_2.COROUTINE_SUSPENDED ? b0_2.a : result;
            }
        }
    }
}
