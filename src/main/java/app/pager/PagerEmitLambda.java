package app.pager;

/**
 * One class covers four preference writes, chosen by caseId. Arity 2 in super matches invoke(p1,
 * p2).
 */
public final class PagerEmitLambda extends ht.i_2 implements rt.p_2 {
   public Object collector;
   public final int caseId;
   public final SettingsRepository $receiver;
   public final int index;

   public PagerEmitLambda(SettingsRepository $receiver, int index, ft.c_2 $completion, int caseId) {
      super(2, $completion);
      this.caseId = caseId;
      this.$receiver = $receiver;
      this.index = index;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      at.b0_2 unit = at.b0_2.a;
      // 0 writes pushPromptAppOpensPref, 1 and 2 both write pushPromptIntervalPref, and any other
      // value writes recommendationsPromptIntervalPref. Each stores index as an Integer.
      switch(caseId) {
         case 0: {
            // collector must be an f5.b_2, otherwise the cast throws ClassCastException.
            f5.b_2 preferences = (f5.b_2)collector;
            at.a_2.f($result);
            preferences.e(this.$receiver.pushPromptAppOpensPref, new Integer(this.index));
            return unit;
         }
         case 1: {
            f5.b_2 preferences = (f5.b_2)collector;
            at.a_2.f($result);
            preferences.e(this.$receiver.pushPromptIntervalPref, new Integer(this.index));
            return unit;
         }
         case 2: {
            f5.b_2 preferences = (f5.b_2)collector;
            at.a_2.f($result);
            preferences.e(this.$receiver.pushPromptIntervalPref, new Integer(this.index));
            return unit;
         }
         default: {
            f5.b_2 preferences = (f5.b_2)collector;
            at.a_2.f($result);
            preferences.e(this.$receiver.recommendationsPromptIntervalPref, new Integer(this.index));
            return unit;
         }
      }
   }

   @Override
   public final ft.c_2 create(Object value, ft.c_2 $completion) {
      // Builds a fresh instance with the incoming value as collector. Any caseId outside 0 to 2
      // becomes 3, which keeps the default behaviour.
      switch(caseId) {
         case 0: {
            PagerEmitLambda lambda = new PagerEmitLambda(this.$receiver, this.index, $completion, 0);
            lambda.collector = value;
            return lambda;
         }
         case 1: {
            PagerEmitLambda lambda = new PagerEmitLambda(this.$receiver, this.index, $completion, 1);
            lambda.collector = value;
            return lambda;
         }
         case 2: {
            PagerEmitLambda lambda = new PagerEmitLambda(this.$receiver, this.index, $completion, 2);
            lambda.collector = value;
            return lambda;
         }
         default: {
            PagerEmitLambda lambda = new PagerEmitLambda(this.$receiver, this.index, $completion, 3);
            lambda.collector = value;
            return lambda;
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(caseId) {
         case 0: {
            return ((PagerEmitLambda)this.create(p1, (ft.c_2)p2)).invokeSuspend(at.b0_2.a);
         }
         case 1: {
            return ((PagerEmitLambda)this.create(p1, (ft.c_2)p2)).invokeSuspend(at.b0_2.a);
         }
         case 2: {
            return ((PagerEmitLambda)this.create(p1, (ft.c_2)p2)).invokeSuspend(at.b0_2.a);
         }
         default: {
            return ((PagerEmitLambda)this.create(p1, (ft.c_2)p2)).invokeSuspend(at.b0_2.a);
         }
      }
   }

}
