package app.sync;

import app.net.ServiceHolder;

public final class SyncContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int labelBits;
   public Object result;
   public String url;
   public final ServiceHolder service;

   public SyncContinuationC(ServiceHolder service, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
      super($completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      labelBits |= Integer.MIN_VALUE;
      // Sets the sign bit, then re-enters isWhitelisted. url is a field, so it survives the call.
      return this.service.isWhitelisted(null, this);
   }
}
