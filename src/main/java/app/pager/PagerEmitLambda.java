/*
 * A two-argument suspend lambda that writes its index into a MutablePreferences under one of three
 * keys from SettingsRepository. invoke builds a fresh copy through create, which stores the first
 * argument in collector, and runs that copy at once. invokeSuspend then casts collector and makes
 * the write. caseId chooses the key and is carried into each copy.
 */
package app.pager;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PagerEmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create, to the first argument given to invoke. Read in invokeSuspend as the
    * preferences to edit.
    */
   public Object collector;
   /**
    * 0 writes the getPushPromptAppOpensPref key, 1 and 2 both write the getPushPromptIntervalPref
    * key, and any other value writes the getRecommendationsPromptIntervalPref key. For caseId 2
    * and index 7, the push prompt interval becomes 7.
    */
   public final int caseId;
   public final SettingsRepository $receiver;
   public final int index;

   public PagerEmitLambda(SettingsRepository $receiver, int index, Continuation $completion, int caseId) {
      super(2, $completion);
      this.caseId = caseId;
      this.$receiver = $receiver;
      this.index = index;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Unit unit = Unit.INSTANCE;
      switch(caseId) {
         case 0: {
            // collector must be a MutablePreferences, otherwise the cast throws ClassCastException.
            MutablePreferences preferences = (MutablePreferences)collector;
            // A failed result is rethrown here, after the cast but before any write, so a failure
            // leaves the preferences unchanged.
            ResultKt.throwOnFailure($result);
            preferences.set(this.$receiver.getPushPromptAppOpensPref(), this.index);
            return unit;
         }
         case 1: {
            MutablePreferences preferences = (MutablePreferences)collector;
            ResultKt.throwOnFailure($result);
            preferences.set(this.$receiver.getPushPromptIntervalPref(), this.index);
            return unit;
         }
         case 2: {
            MutablePreferences preferences = (MutablePreferences)collector;
            ResultKt.throwOnFailure($result);
            preferences.set(this.$receiver.getPushPromptIntervalPref(), this.index);
            return unit;
         }
         default: {
            MutablePreferences preferences = (MutablePreferences)collector;
            ResultKt.throwOnFailure($result);
            preferences.set(this.$receiver.getRecommendationsPromptIntervalPref(), this.index);
            return unit;
         }
      }
   }

   /**
    * Copies receiver, index and caseId into a new instance. Ids 0 to 2 are kept, and any other id
    * becomes 3, which the default branch handles the same way.
    */
   @Override
   public final Continuation create(Object value, Continuation $completion) {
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

   /**
    * p2 must be a Continuation, or the cast throws. Only the fresh copy runs, so this instance's
    * own collector is left as it was.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(caseId) {
         case 0: {
            return ((PagerEmitLambda)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         }
         case 1: {
            return ((PagerEmitLambda)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         }
         case 2: {
            return ((PagerEmitLambda)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         }
         default: {
            return ((PagerEmitLambda)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         }
      }
   }

}
