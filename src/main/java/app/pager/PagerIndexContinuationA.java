/*
 * Keeps the resumed result of SettingsRepository.updateRecommendationsPrompt and re-enters that
 * method with itself, after setting the top bit of labelBits.
 */
package app.pager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerIndexContinuationA extends ContinuationImpl {
   public int labelBits;
   public int index;
   public Object result;
   public final SettingsRepository $receiver;

   public PagerIndexContinuationA(SettingsRepository $receiver, ContinuationImpl $completion) {
      super($completion);
      this.$receiver = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      labelBits |= Integer.MIN_VALUE;
      // Besides this object only the literal 0 is passed, so anything the method needs on re-entry
      // comes from this object's fields.
      return this.$receiver.updateRecommendationsPrompt(0, this);
   }
}
