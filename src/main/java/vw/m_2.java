package vw;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Flow functions under the names that the callers use; each delegates to kotlinx.coroutines.flow. */
public final class m_2 {
    private m_2() {
    }

    /** The first value of the flow (suspends until it comes). */
    public static Object q(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** MutableSharedFlow; bits 1, 2 and 4 of mask give replay 0, extra buffer 0 and SUSPEND. */
    public static MutableSharedFlow b(int replay, int extraBufferCapacity, BufferOverflow overflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0 || overflow == null) {
            overflow = BufferOverflow.SUSPEND;
        }
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow);
    }

    public static Object o(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    public static Flow j(Flow flow1, Flow flow2, Flow flow3, Flow flow4, Function5 transform) {
        return FlowKt.combine(flow1, flow2, flow3, flow4, transform);
    }

    public static Flow y(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /** The flow's values through the suspend transform, the latest value only (mapLatest). */
    @SuppressWarnings("unchecked")
    public static <T> Flow<T> w(Function2<Object, ? super Continuation<? super T>, ?> transform, Flow<?> flow) {
        return FlowKt.mapLatest(flow, (Function2) transform);
    }
}
