/*
 * Flow wrapper that, on each collect, wraps the downstream collector in a new
 * AudioProgressFlowMapper built with the store and a mode index, then collects the source through
 * it. caseIndex 0 and 1 pass the same number to the mapper, and any other value passes 2. Nothing
 * is shared between collections, since every call creates its own mapper.
 */
package app.progress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedProgressFlow implements Flow {

    /**
     * Any value other than 0 or 1 takes the default branch; for example 5 builds a mapper with
     * index 2.
     */
    public final int caseIndex;
    public final Flow source;
    public final AudioProgressStore repository;

    public IndexedProgressFlow(Flow source, AudioProgressStore repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                AudioProgressFlowMapper m0 = new AudioProgressFlowMapper(collector, repository, 0);
                // If the source suspends, this call returns the suspension marker and the caller's
                // continuation resumes later.
                Object r0 = source.collect(m0, continuation);
                // A suspension marker from collect is passed up unchanged; otherwise Unit.INSTANCE is
                // returned.
                return r0 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r0;
            case 1:
                AudioProgressFlowMapper m1 = new AudioProgressFlowMapper(collector, repository, 1);
                Object r1 = source.collect(m1, continuation);
                return r1 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r1;
            default:
                AudioProgressFlowMapper m2 = new AudioProgressFlowMapper(collector, repository, 2);
                Object r2 = source.collect(m2, continuation);
                return r2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r2;
        }
    }
}
