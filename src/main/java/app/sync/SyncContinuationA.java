package app.sync;

import app.net.ServiceHolder;

public final class SyncContinuationA extends ht.c_2 {
   public int labelBits;
   public Object result;
   public final ServiceHolder service;

   public SyncContinuationA(ServiceHolder service, ht.c_2 $completion) {
      super($completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      // Sets the sign bit before re-entering classifyUrl with null arguments and this object.
      labelBits |= Integer.MIN_VALUE;
      return this.service.classifyUrl(null, this);
   }
}
