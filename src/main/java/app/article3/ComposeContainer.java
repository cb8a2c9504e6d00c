/*
 * Item-building callback that takes an f0.i_2 scope and adds one entry to it. The entry's content
 * is a ContentLayoutLambda built from all seven captured values, and a new one is created on each
 * call. The fixed key and the true flag given to composableLambdaInstance let the Compose runtime
 * track that lambda across recompositions.
 */
package app.article3;

import app.feed.items.LivestreamData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeContainer implements Function1 {
  public final float size;
  public final boolean enabled;
  public final Function1 content;
  public final LivestreamData scope;
  public final boolean flag;
  public final androidx.compose.ui.unit.Density state;
  public final Function1 trailing;

  public ComposeContainer(float f, boolean z, Function1 function1, LivestreamData livestreamData, boolean z2, androidx.compose.ui.unit.Density density, Function1 function12) {
    this.size = f;
    this.enabled = z;
    this.content = function1;
    this.scope = livestreamData;
    this.flag = z2;
    this.state = density;
    this.trailing = function12;
  }

  @Override
  public final Object invoke(Object obj) {
    f0.i_2 composeScope = (f0.i_2) obj;
    // getClass serves as a null check: a null scope throws NullPointerException here, before
    // anything is built.
    composeScope.getClass();
    ContentLayoutLambda contentLayoutLambda = new ContentLayoutLambda(this.size, this.enabled, this.content, this.scope, this.flag, this.state, this.trailing);
    // The content is wrapped in androidx.compose.runtime.internal.ComposableLambda with this fixed number and true.
    f0.i_2.q(composeScope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-773191410, true, contentLayoutLambda), 3);
    return Unit.INSTANCE;
  }
}
