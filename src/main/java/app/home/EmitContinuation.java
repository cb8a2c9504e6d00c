/*
 * Continuation that, when resumed, stores the result and re-enters CollectorAdapter.emit, passing
 * itself so emit can read result and flags.
 */
package app.home;

import app.ui.CollectorAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
      public int flags;
      public Object result;
      public final CollectorAdapter collector;

      public EmitContinuation(CollectorAdapter collectorAdapter, Continuation continuation) {
            super(continuation);
            this.collector = collectorAdapter;
      }

      @Override
      public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Sets the sign bit of flags and leaves the other bits unchanged.
            this.flags |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
      }
}
