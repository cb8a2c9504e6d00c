/*
 * Composable body that picks one of two channel screen sections by switchIndex. It reads its data
 * from the session scope, cast to SessionData, and forwards the content callback. Index 0 renders
 * the subscription item section from the subscription data; any other index renders the selection
 * section from the selected region ids.
 */
package app.content.actions;

import app.channel.ChannelScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
   public final int switchIndex;
   public final SessionState scope;
   public final Function1 content;

   public ContentLambda(SessionState scope, Function1 content, int switchIndex) {
      this.switchIndex = switchIndex;
      this.scope = scope;
      this.content = content;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      int index = this.switchIndex;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      switch (index) {
         case 0:
            // When the low two bits of changed equal 2, the parameters are reported unchanged, and
            // shouldExecute uses bit 0 to decide whether the body runs or the group is skipped
            // with skipToGroupEnd.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ChannelScreensKt.ChannelItemSection(((SessionData)this.scope).getWelteRoSubscriptionData(), this.content, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         default:
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ChannelScreensKt.SelectionSection(((SessionData)this.scope).getSelectedRegionIds(), this.content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
      }

      return Unit.INSTANCE;
   }
}
