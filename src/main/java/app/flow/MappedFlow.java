package app.flow;

import at.b0_2;

import ft.c_2;

import gt.a_2;

import vw.i_2;
import vw.j_2;

public final class MappedFlow implements i_2 {
    public final int kind;
    public final i_2 upstream;
    public final Transformer transform;

    public MappedFlow(i_2 upstream, Transformer transform, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(j_2 collector, c_2 completion) {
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
