/*
 * Suspend lambda that acts as a three-argument combiner, merging two inputs into one state value,
 * and its variant chooses the mapping. Variant 0 pairs a boolean flag with a Degrees23State into
 * an EmbedScreenState. Any other variant copies a PushState's fields, plus a personalization flag,
 * into a PushSubscriptionData. invoke creates a fresh instance for each call, stores the inputs in
 * flag and value, and then runs invokeSuspend at once, which returns the result without
 * suspending.
 */
package app.embed3;

import app.content.actions.PushSubscriptionData;
import app.core.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.SuspendLambdaBase;
import kotlin.jvm.functions.Function3;
import app.push2.PushState;

public final class MapStateSuspend extends SuspendLambdaBase implements Function3 {
   public boolean flag;
   public Object value;
   public final int variant;

   public MapStateSuspend(int arity, Continuation completion, int variant) {
      super(arity, completion);
      this.variant = variant;
   }

   public final Object invoke(Object first, Object second, Object third) {
      switch (this.variant) {
         case 0:
            boolean flagValue = ((Boolean)first).booleanValue();
            Degrees23State degreesState = (Degrees23State)second;
            Continuation completion = (Continuation)third;
            // A new instance per call keeps concurrent combinations from sharing the flag and
            // value fields.
            MapStateSuspend lambda = new MapStateSuspend(3, completion, 0);
            lambda.flag = flagValue;
            lambda.value = degreesState;
            return lambda.invokeSuspend(Unit.INSTANCE);
         default:
            PushState pushState = (PushState)first;
            // In this variant the state comes first and the flag second, the reverse of variant 0.
            boolean personalizationAllowed = ((Boolean)second).booleanValue();
            Continuation pushCompletion = (Continuation)third;
            MapStateSuspend pushLambda = new MapStateSuspend(3, pushCompletion, 1);
            pushLambda.value = pushState;
            pushLambda.flag = personalizationAllowed;
            return pushLambda.invokeSuspend(Unit.INSTANCE);
      }
   }

   public Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
            boolean flagValue = this.flag;
            Degrees23State degreesState = (Degrees23State)this.value;
            LazyKt.throwOnFailure(result);
            return new EmbedScreenState(flagValue, degreesState);
         default:
            PushState pushState = (PushState)this.value;
            boolean personalizationAllowed = this.flag;
            LazyKt.throwOnFailure(result);
            return new PushSubscriptionData(pushState.canModifyPushInApp, pushState.channelInitialised, pushState.breakingNews, pushState.premiumPush, pushState.recommendedPush, personalizationAllowed, pushState.hasEverInteractedWithRecommendations, pushState.recommendationsChannelCreated);
      }
   }
}
