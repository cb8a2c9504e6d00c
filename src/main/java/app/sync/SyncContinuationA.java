package app.sync;

import app.net.ServiceHolder;

public final class SyncContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int labelBits;
   public Object result;
   public final ServiceHolder service;

   public SyncContinuationA(ServiceHolder service, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
      super($completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      // Sets the sign bit before re-entering classify with null arguments and this object.
      labelBits |= Integer.MIN_VALUE;
      return this.service.classify(null, this);
   }
}
