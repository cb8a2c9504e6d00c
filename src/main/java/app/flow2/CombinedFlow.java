/*
 * A Flow whose behaviour is fixed by the constructor that built it. Kind 0 collects a StateFlow
 * through a NavigationEffectCollector that wraps the downstream collector together with the stored
 * ComposeRuntimeConstants and ReferenceInvoker. Kind 1 hands two flows and a three-argument
 * transform to a combining helper. In both cases collect passes the suspension marker up when the
 * inner call suspends and returns Unit otherwise.
 */
package app.flow2;

import app.mapping.NavigationEffectCollector;
import app.push.ReferenceInvoker;
import app.runtime.ComposeRuntimeConstants;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;
import vw.q0_2;
import vw.s0_2;

public final class CombinedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow first;
    /**
     * Holds a ReferenceInvoker for kind 0 or a Function3 for kind 1, and collect casts it
     * according to kind.
     */
    public final Object transform;
    /**
     * Holds the ComposeRuntimeConstants for kind 0 or the second flow for kind 1.
     */
    public final Object second;

    public CombinedFlow(StateFlow sourceFlow, ComposeRuntimeConstants nullCollector, ReferenceInvoker countCalculator) {
        this.kind = 0;
        this.first = sourceFlow;
        this.second = nullCollector;
        this.transform = countCalculator;
    }

    public CombinedFlow(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.Flow flow2, Function3 function3) {
        this.kind = 1;
        this.first = flow;
        this.second = flow2;
        this.transform = (Function3) function3;
    }

    // Kind 0 maps the source flow through a collector; otherwise the two flows are combined
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The suspension marker is returned unchanged so the caller's coroutine can resume
                // later; any other result becomes Unit.
                return (this.first.collect(new NavigationEffectCollector(flowCollector, (ComposeRuntimeConstants) this.second, (ReferenceInvoker) this.transform, 2), continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            default:
                kotlinx.coroutines.flow.Flow[] flows = new kotlinx.coroutines.flow.Flow[]{this.first, (kotlinx.coroutines.flow.Flow) this.second};
                // The transform is wrapped in q_2 with a null second argument, and both flows go
                // to the helper in constructor order.
                return ww.c_2.a(continuation, s0_2.z, new q0_2((Function3) this.transform, null), flowCollector, flows) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
        }
    }
}
