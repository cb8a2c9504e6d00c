/*
 * Wraps an upstream Flow so that each collection goes through a new CachedListCollector, which
 * receives the downstream collector and the shared WidgetCache. kind picks the collector's mode: 0
 * for kind 0, and 1 for any other kind.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * 0 selects CachedListCollector mode 0; every other value, negative ones included, selects
     * mode 1.
     */
    public final int kind;
    public final Flow upstream;
    public final WidgetCache transform;

    public MappedFlow(Flow upstream, WidgetCache transform, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        switch (this.kind) {
            case 0: {
                // A new collector is created for each collect call, so separate collections of
                // this flow never share one.
                CachedListCollector cachedCollector = new CachedListCollector(collector, this.transform, 0);
                Object result = this.upstream.collect(cachedCollector, completion);
                // COROUTINE_SUSPENDED has to pass through unchanged so the caller suspends. Any
                // completed result is replaced with Unit.INSTANCE.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                CachedListCollector cachedCollector = new CachedListCollector(collector, this.transform, 1);
                Object result = this.upstream.collect(cachedCollector, completion);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
