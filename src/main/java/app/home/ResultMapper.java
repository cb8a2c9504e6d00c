/*
 * Combines a reaction state, an enabled flag and a player state into one HomeBusinessData. Each
 * invoke call copies the three values into a fresh instance and runs invokeSuspend on it at once.
 */
package app.home;

import app.home3.HomePlayerUiState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.Unit;
import result.ReactionUiState;

public final class ResultMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
      public ReactionUiState source;
      public boolean enabled;
      public HomePlayerUiState filter;

      /**
       * The int is the arity passed to the superclass. invoke uses 4, for the three values plus
       * the continuation.
       */
      public ResultMapper(int i, Continuation continuation) {
            super(i, continuation);
      }

      @Override
      public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            ReactionUiState reactionState = (ReactionUiState) obj;
            boolean enabled = (Boolean) obj2;
            HomePlayerUiState playerState = (HomePlayerUiState) obj3;
            Continuation continuation = (Continuation) obj4;

            ResultMapper mapper = new ResultMapper(4, continuation);
            mapper.source = reactionState;
            mapper.enabled = enabled;
            mapper.filter = playerState;
            return mapper.invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object obj) {
            ReactionUiState reactionState = this.source;
            boolean z = this.enabled;
            HomePlayerUiState stateA = this.filter;
            // Rethrows when obj is a failed Result. invoke passes Unit, so from there this always
            // goes on to build the data.
            ResultKt.throwOnFailure(obj);
            return new HomeBusinessData(reactionState, z, stateA);
      }
}
