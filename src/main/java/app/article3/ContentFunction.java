/*
 * Item-building callback that adds one entry to the f0.i_2 scope it receives. The entry's content
 * is a kind 0 CastOverlay made from the four captured values, wrapped as a tracked composable
 * lambda under a fixed key.
 */
package app.article3;

import app.feed.items.LivestreamData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentFunction implements Function1 {
  public final boolean enabled;
  public final Function1 content;
  public final LivestreamData scope;
  public final boolean flag;

  public ContentFunction(boolean z, Function1 function1, LivestreamData livestreamData, boolean z2) {
    this.enabled = z;
    this.content = function1;
    this.scope = livestreamData;
    this.flag = z2;
  }

  @Override
  public final Object invoke(Object obj) {
    f0.i_2 composeScope = (f0.i_2) obj;
    // A null scope throws NullPointerException here, before anything is added.
    composeScope.getClass();
    CastOverlay castOverlay = new CastOverlay(this.enabled, this.content, this.scope, this.flag, 0);
    f0.i_2.q(composeScope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(497456715, true, castOverlay), 3);
    return Unit.INSTANCE;
  }
}
