package app.pager;

public final class PagerContinuationA extends ht.c_2 {
   public int labelBits;
   public Object result;
   public final SettingsRepository $receiver;

   public PagerContinuationA(SettingsRepository $receiver, ht.c_2 $completion) {
      super($completion);
      this.$receiver = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      // Sets the sign bit before re-entering syncPushInterval with this object as its
      // continuation.
      labelBits |= Integer.MIN_VALUE;
      return this.$receiver.syncPushInterval(this);
   }
}
