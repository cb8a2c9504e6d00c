/*
 * Continuation for FollowRepository.setPushEnabled that keeps its label, last result and one
 * boolean, Z$0, across suspensions.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineE extends ContinuationImpl {
   public boolean Z$0;
   public final FollowRepository this$0;
   public int label;
   public Object result;

   public StateMachineE(FollowRepository followRepository, ContinuationImpl continuation) {
      super(continuation);
      this.this$0 = followRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks the call back into setPushEnabled as a resumption, per the
      // Kotlin coroutine convention.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.setPushEnabled(false, this);
   }
}
