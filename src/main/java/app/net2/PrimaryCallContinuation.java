/*
 * Keeps the result that HttpRequests.execute was resumed with, then calls execute again with a
 * null first argument and itself as the continuation.
 */
package app.net2;

import bc.HttpRequests;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrimaryCallContinuation extends ContinuationImpl {
   public int labelBits;
   public Object result;

   public PrimaryCallContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      // Subtraction binds tighter than the shift, so this is 1 << 31, the same bit as
      // Integer.MIN_VALUE.
      labelBits |= 1 << Integer.SIZE - 1;
      return HttpRequests.execute(null, this);
   }
}
