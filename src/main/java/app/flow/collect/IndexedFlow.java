/*
 * A Flow that passes collection on to an upstream flow after wrapping the downstream collector in
 * a new SwitchingFlowCollector, whose code is chosen by variant. The variant is fixed when the
 * flow is built. Each collect call creates a fresh wrapper, so separate collections never share a
 * wrapper. The caller gets COROUTINE_SUSPENDED while upstream is suspended and Unit once
 * collection finishes, whatever upstream returned.
 */
package app.flow.collect;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Picks the wrapper code: variants 0 to 5 map to 0, 3, 6, 9, 15 and 16, and any other value,
     * including negatives, maps to 17.
     */
    public final int variant;
    /**
     * Collected again on each call to collect on this flow, with the caller's continuation passed
     * through unchanged.
     */
    public final Flow upstream;

    public IndexedFlow(Flow flow, int variant) {
        this.variant = variant;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object result;
        // Each variant wraps the collector in a differently configured SwitchingFlowCollector
        switch (this.variant) {
            // Example: new IndexedFlow(f, 2).collect(c, k) runs f.collect(new
            // SwitchingFlowCollector(c, 6), k).
            case 0:
                result = this.upstream.collect(new SwitchingFlowCollector(flowCollector, 0), continuation);
                // A suspended collect is passed straight back. Any completed result is replaced by
                // Unit.INSTANCE, so upstream's own return value never reaches the caller.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                result = this.upstream.collect(new SwitchingFlowCollector(flowCollector, 3), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 2:
                result = this.upstream.collect(new SwitchingFlowCollector(flowCollector, 6), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 3:
                result = this.upstream.collect(new SwitchingFlowCollector(flowCollector, 9), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 4:
                result = this.upstream.collect(new SwitchingFlowCollector(flowCollector, 15), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 5:
                result = this.upstream.collect(new SwitchingFlowCollector(flowCollector, 16), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            // Reached for variant 6 and above or below 0, so an unexpected variant still collects,
            // using code 17.
            default:
                result = this.upstream.collect(new SwitchingFlowCollector(flowCollector, 17), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
