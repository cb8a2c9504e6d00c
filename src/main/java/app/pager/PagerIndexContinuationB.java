/*
 * Keeps the resumed result of SettingsRepository.updatePushPrompt and re-enters that method with
 * itself, after setting the top bit of labelBits.
 */
package app.pager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerIndexContinuationB extends ContinuationImpl {
   public int labelBits;
   public int index;
   public Object result;
   public final SettingsRepository $receiver;

   public PagerIndexContinuationB(SettingsRepository $receiver, ContinuationImpl $completion) {
      super($completion);
      this.$receiver = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      labelBits |= Integer.MIN_VALUE;
      // Only the literal 0 goes with this object, so its fields are what the method can read on
      // re-entry.
      return this.$receiver.updatePushPrompt(0, this);
   }
}
