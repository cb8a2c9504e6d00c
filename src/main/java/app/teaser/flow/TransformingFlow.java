/*
 * A Flow that wraps an upstream flow. On collect, it wraps the downstream collector in a
 * HintCountEmitter built with the preferences and a kind, then collects the upstream into that
 * emitter.
 */
package app.teaser.flow;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final TopNewsPreferences transform;


    public TransformingFlow(Flow upstream, TopNewsPreferences transform, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.transform = transform;
    }


    @Override
    public final Object collect(FlowCollector downstream, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                // The emitter receives kind 0 here and 1 in the other branch, so kinds other than
                // 0 all behave alike.
                Object source = new HintCountEmitter(downstream, transform, 0);
                source = upstream.collect((FlowCollector) source, continuation);

                // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any
                // completed result is replaced by Unit.
                return source == CoroutineSingletons.COROUTINE_SUSPENDED ?
                        source : Unit.INSTANCE;
            default:
                FlowCollector collector = new HintCountEmitter(downstream, transform, 1);
                Object outcome = upstream.collect(collector, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }

                return Unit.INSTANCE;
        }
    }
}
