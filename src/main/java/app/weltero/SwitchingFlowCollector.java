/*
 * Boolean flow that collects the upstream flow through a SettingFlowCollector wrapping the
 * downstream collector and this flow's PushSettings. The index picks the wrapper's mode. collect
 * either passes back the suspension marker, when upstream collection suspends, or returns Unit
 * once it completes.
 */
package app.weltero;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlowCollector implements Flow<Boolean> {
    public final Flow upstream;
    /**
     * Mode passed to SettingFlowCollector: 0 to 3 pass through unchanged, any other value is
     * passed as 4.
     */
    public final int index;

    public final PushSettings settings;

    public SwitchingFlowCollector(Flow flow, PushSettings pushSettings, int index) {
        this.index = index;
        this.upstream = flow;
        this.settings = pushSettings;
    }

    /**
     * Each call creates its own wrapper, so separate collections of this flow keep no wrapper in
     * common; the five cases differ only in the mode number.
     */
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0:
                FlowCollector collector = new SettingFlowCollector(flowCollector, this.settings, 0);
                Object objCollect = this.upstream.collect(collector, continuation);
                // Any result other than COROUTINE_SUSPENDED becomes Unit, so the second check
                // returns the marker only when upstream suspended; the caller is then resumed
                // later through the given continuation, and otherwise Unit means collection has
                // already finished.
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect;
                }
                return Unit.INSTANCE;
            case 1:
                FlowCollector collector2 = new SettingFlowCollector(flowCollector, this.settings, 1);
                Object objCollect2 = this.upstream.collect(collector2, continuation);
                if (objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect2 = Unit.INSTANCE;
                }
                if (objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect2;
                }
                return Unit.INSTANCE;
            case 2:
                FlowCollector collector3 = new SettingFlowCollector(flowCollector, this.settings, 2);
                Object objCollect3 = this.upstream.collect(collector3, continuation);
                if (objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect3 = Unit.INSTANCE;
                }
                if (objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect3;
                }
                return Unit.INSTANCE;
            case 3:
                FlowCollector collector4 = new SettingFlowCollector(flowCollector, this.settings, 3);
                Object objCollect4 = this.upstream.collect(collector4, continuation);
                if (objCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect4 = Unit.INSTANCE;
                }
                if (objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect4;
                }
                return Unit.INSTANCE;
            default:
                // Example: index 7 reaches this default and the wrapper gets mode 4, the same as
                // index 4.
                FlowCollector collector5 = new SettingFlowCollector(flowCollector, this.settings, 4);
                Object objCollect5 = this.upstream.collect(collector5, continuation);
                if (objCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect5 = Unit.INSTANCE;
                }
                if (objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect5;
                }
                return Unit.INSTANCE;
        }
    }
}
