/*
 * Stores the result a suspended PagerEmitter.emit was resumed with and returns to emit with this
 * object.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerEmitContinuationS extends ContinuationImpl {
   public int labelBits;
   public Object result;
   public final PagerEmitter $receiver;

   public PagerEmitContinuationS(PagerEmitter $receiver, Continuation $completion) {
      super($completion);
      this.$receiver = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      labelBits |= Integer.MIN_VALUE;
      // Null is given as the value, so only this object's fields reach emit.
      return this.$receiver.emit(null, this);
   }
}
