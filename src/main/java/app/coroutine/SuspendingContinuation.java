/*
 * Carries the resume state for SuspendingTask.execute. When resumed, it saves the result, flags
 * the state and calls execute again with itself, so the task continues where it stopped.
 */
package app.coroutine;

import de.SuspendingTask;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public final SuspendingTask owner;
   public Object result;
   public int state;

   public SuspendingContinuation(SuspendingTask owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resuming a suspended execution.
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
