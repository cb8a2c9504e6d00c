/*
 * Adapts either a ProgressHost or a SliderHost to z.m0_2, and kind records which one it holds. The
 * method a passes the priority to the host's collect along with a TooltipCoroutine that wraps the
 * block and this adapter. COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any
 * finished result becomes Unit.
 */
package app.session;

import app.ui.FloatSink;
import at.Unit;
import gt.CoroutineSingletons;
import ht.SuspendLambda;
import rt.Function2;
import slider.SliderHost;

public final class FlowCollectorAdapter implements z.m0_2 {
    /**
     * A FloatSink over the same host, tagged 1 for a ProgressHost and 2 for a SliderHost.
     */
    public final FloatSink adapter;
    public final Object delegate;
    public final int kind;

    public FlowCollectorAdapter(ProgressHost adapter) {
        this.kind = 0;
        this.delegate = adapter;
        this.adapter = new FloatSink(1, adapter);
    }

    public FlowCollectorAdapter(SliderHost value) {
        this.kind = 1;
        this.delegate = value;
        this.adapter = new FloatSink(2, value);
    }

    @Override
    public final Object a(androidx.compose.foundation.MutatePriority undispatcheable, Function2 block, SuspendLambda suspend) {
        // kind 0 wraps a ProgressHost, every other kind a SliderHost
        if (this.kind == 0) {
            Object ret_obj = ((ProgressHost) this.delegate).collect(undispatcheable, new TooltipCoroutine(this, block, null), suspend);
            return ret_obj == CoroutineSingletons.COROUTINE_SUSPENDED ? ret_obj : Unit.INSTANCE;
        }
        Object ret_obj = ((SliderHost) this.delegate).collect(undispatcheable, new TooltipCoroutine(this, block, null, (byte) 0), suspend);
        return ret_obj == CoroutineSingletons.COROUTINE_SUSPENDED ? ret_obj : Unit.INSTANCE;
    }
}
