/*
 * Keeps the resumed result for HttpRequests.executeWithCallback, then calls that method again and
 * passes itself as the continuation.
 */
package app.net2;

import bc.HttpRequests;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondaryCallContinuation extends ContinuationImpl {
   public int labelBits;
   public Object result;

   public SecondaryCallContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      labelBits |= 1 << Integer.SIZE - 1;
      // All five leading arguments are null, so this object's fields carry all the state into the
      // call.
      return HttpRequests.executeWithCallback(null, null, null, null, null, this);
   }
}
