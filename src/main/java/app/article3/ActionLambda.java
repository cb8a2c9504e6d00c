/*
 * Deferred click action: when invoked, it wraps the captured LivestreamData in a new
 * LivestreamItem and passes a Play event carrying that item and true to the captured callback.
 */
package app.article3;

import app.feed.items.LivestreamData;
import app.feed.items.LivestreamItem;
import app.home3.Play;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
  public final int kind;
  public final Function1 callback;
  public final LivestreamData scope;

  public ActionLambda(Function1 function1, LivestreamData livestreamData, int i) {
    this.kind = i;
    this.callback = function1;
    this.scope = livestreamData;
  }

  @Override
  public final Object invoke() {
    LivestreamItem livestreamItem;
    LivestreamData livestreamData = this.scope;
    // Both kind values build the same LivestreamItem, so the event sent does not depend on kind.
    switch (this.kind) {
      case 0:
        livestreamItem = new LivestreamItem(livestreamData);
        break;
      default:
        livestreamItem = new LivestreamItem(livestreamData);
        break;
    }
    this.callback.invoke(new Play(livestreamItem, true));
    return Unit.INSTANCE;
  }
}
