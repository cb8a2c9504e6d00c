/*
 * Continuation that keeps FollowRepository.toggleFollow's suspended state between resumptions: the
 * label, the last result and a saved count.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineA extends ContinuationImpl {
   public final FollowRepository this$0;
   public int label;
   public Object result;
   public int savedCount;

   public StateMachineA(FollowRepository followRepository, ContinuationImpl continuation) {
      super(continuation);
      this.this$0 = followRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Per the Kotlin coroutine convention, the sign bit of label marks this continuation as
      // resuming when it re-enters toggleFollow.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.toggleFollow(0, this);
   }
}
