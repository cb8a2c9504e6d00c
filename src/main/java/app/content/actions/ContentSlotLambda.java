/*
 * Three-argument composable slot that ignores its first argument and chooses one of three layouts
 * by switchIndex. Index 0 renders the bookmarked teaser list directly. Index 1 wraps a FillableRow
 * around a ContentLambda with index 0, and any other index does the same with index 1. The nested
 * lambda's own switch then selects the subscription section or the region section. The session
 * scope and the content callback pass through unchanged.
 */
package app.content.actions;

import app.channel.ChannelScreensKt;
import app.composition.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.helpers.AppHelpers;
import androidx.compose.runtime.Composer;

public final class ContentSlotLambda implements Function3 {
   public final int switchIndex;
   public final SessionState scope;
   public final Function1 content;

   public ContentSlotLambda(SessionState scope, Function1 content, int switchIndex) {
      this.switchIndex = switchIndex;
      this.scope = scope;
      this.content = content;
   }

   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int index = this.switchIndex;
      switch (index) {
         case 0:
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Mask 17 keeps bits 0 and 4, and a result of exactly 16 marks the inputs as
            // unchanged. shouldExecute then decides whether to run the body or skip the group.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               ChannelScreensKt.ChannelListSection(((SessionData)this.scope).getBookmarkedTeasers(), this.content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         case 1:
            composer = (Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // The integer given to composableLambda keys the remembered lambda in the
               // composition, and it differs from the key in the default branch so the two
               // wrappers stay separate.
               AppHelpers.FillableRow(null, null, false, ComposableLambdas.composableLambda(2031868596, new ContentLambda(this.scope, this.content, 0), composer), composer, 3072, 7);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         default:
            composer = (Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               AppHelpers.FillableRow(null, null, false, ComposableLambdas.composableLambda(-50682763, new ContentLambda(this.scope, this.content, 1), composer), composer, 3072, 7);
            } else {
               composer.skipToGroupEnd();
            }
      }

      return Unit.INSTANCE;
   }
}
