/*
 * A Flow over a CombinedFlow. Each collect wraps the downstream collector in a new
 * SwitchingFlowCollector and collects the upstream through it, so upstream values go through that
 * wrapper before they reach the caller. $flag only chooses which SwitchingFlowCollector variant is
 * built.
 */
package app.velvevio;

import app.flow.collect.SwitchingFlowCollector;

import app.flow2.CombinedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow implements Flow {
  public final int $flag;

  public final CombinedFlow upstream;

  public TransformFlow(final CombinedFlow upstream, final int flag) {
    this.$flag = flag;
    this.upstream = upstream;
  }

  @Override
  public final Object collect(final FlowCollector collector, final Continuation completion) {
    // Flag 0 builds variant 1, flag 1 builds variant 10, and any other flag builds variant 19; for
    // example, $flag 2 uses 19.
    switch ($flag) {
      case 0: {
        Object object1;
        final SwitchingFlowCollector source = new SwitchingFlowCollector(collector, 1);
        object1 = upstream.collect(source, completion);
        // If the upstream suspends, the COROUTINE_SUSPENDED marker is handed back unchanged so the
        // caller suspends too. Any other result means collection has finished and is reported as
        // Unit.
        return object1 == CoroutineSingletons.COROUTINE_SUSPENDED ? object1 : Unit.INSTANCE;
      }
      case 1: {
        Object object2;
        final SwitchingFlowCollector source2 = new SwitchingFlowCollector(collector, 10);
        object2 = upstream.collect(source2, completion);
        return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
      }
      default: {
        Object object3;
        final SwitchingFlowCollector source3 = new SwitchingFlowCollector(collector, 19);
        object3 = upstream.collect(source3, completion);
        return object3 == CoroutineSingletons.COROUTINE_SUSPENDED ? object3 : Unit.INSTANCE;
      }
    }
  }
}
