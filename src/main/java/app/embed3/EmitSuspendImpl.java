/*
 * Continuation that resumes SwitchingFlowCollector.emit after a suspension, holding the resume
 * result and the state label that emit reads when it re-enters.
 */
package app.embed3;

import kotlin.coroutines.Continuation;
import app.flow.collect.SwitchingFlowCollector;

public final class EmitSuspendImpl extends app.coroutines.impl.Continuation {
   public Object result;
   public int label;
   public final SwitchingFlowCollector flow;

   public EmitSuspendImpl(SwitchingFlowCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   public Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit tells emit that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // emit is re-entered with a null value, and the stored label and result decide where it
      // continues.
      return this.flow.emit(null, this);
   }
}
