/*
 * Suspend lambda that turns a count, a threshold, a forced flag, a PushState and an eligibility
 * flag into a RecommendationsDialogState. k copies its arguments into a new instance tied to the
 * same MainViewModel and runs invokeSuspend at once.
 */
package app.main;

import app.push2.PushState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.Serializable;

import rt.t_2;

public final class VisibilityCheckFunction extends SuspendLambda implements t_2 {
   public int I$0;
   public int I$1;
   public boolean Z$0;
   public boolean Z$1;
   public PushState state;
   public final MainViewModel this$0;

   public VisibilityCheckFunction(MainViewModel viewModel, Continuation continuation) {
      // Arity 6 covers the five inputs plus the continuation that k receives last.
      super(6, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int count = this.I$0;
      int threshold = this.I$1;
      boolean forced = this.Z$0;
      PushState pushState = this.state;
      boolean eligible = this.Z$1;
      // throwOnFailure rethrows a failed result before any decision is made.
      kotlin.ResultKt.throwOnFailure(result);
      boolean pushEnabled = pushState.breakingNews || pushState.premiumPush;
      if(forced) {
         return new RecommendationsDialogState(true);
      }

      // With push on, eligible, count 5 and threshold 3 the dialog shows; a threshold of 150 or
      // more hides it whatever the count, while forced shows it even with push off.
      boolean show = pushEnabled && count >= threshold && eligible && threshold < 150;
      return new RecommendationsDialogState(show);
   }

   @Override
   public final Object k(Object var1, Object var2, Object var3, Object var4, Object var5, Serializable var6) {
      int count = ((Number)var1).intValue();
      int threshold = ((Number)var2).intValue();
      boolean forced = ((Boolean)var3).booleanValue();
      PushState pushState = (PushState)var4;
      boolean eligible = ((Boolean)var5).booleanValue();
      Continuation continuation = (Continuation)var6;
      VisibilityCheckFunction function = new VisibilityCheckFunction(this.this$0, continuation);
      function.I$0 = count;
      function.I$1 = threshold;
      function.Z$0 = forced;
      function.state = pushState;
      function.Z$1 = eligible;
      // invokeSuspend never suspends, so k returns the dialog state directly.
      return function.invokeSuspend(kotlin.Unit.INSTANCE);
   }
}
