/*
 * Keeps the resumed result for SettingsRepository.syncPushInterval and calls that method again
 * with itself, after setting the top bit of labelBits.
 */
package app.pager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerContinuationA extends ContinuationImpl {
   public int labelBits;
   public Object result;
   public final SettingsRepository $receiver;

   public PagerContinuationA(SettingsRepository $receiver, ContinuationImpl $completion) {
      super($completion);
      this.$receiver = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      labelBits |= Integer.MIN_VALUE;
      // Only this object is passed, so its fields are all that reach the call.
      return this.$receiver.syncPushInterval(this);
   }
}
