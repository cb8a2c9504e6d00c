package app.pager;

public final class PagerIndexContinuationA extends ht.c_2 {
   public int labelBits;
   public int index;
   public Object result;
   public final SettingsRepository $receiver;

   public PagerIndexContinuationA(SettingsRepository $receiver, ht.c_2 $completion) {
      super($completion);
      this.$receiver = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      // Sets the sign bit, then re-enters updateRecommendationsPrompt. index is stored as a field.
      labelBits |= Integer.MIN_VALUE;
      return this.$receiver.updateRecommendationsPrompt(0, this);
   }
}
