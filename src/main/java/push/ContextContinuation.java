/*
 * Coroutine frame for Dispatcher.runChannelActions: on resume it saves the value, marks itself
 * resumed and re-enters that method with itself.
 */
package push;

import android.content.Context;

import app.core.Dispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Dispatcher dispatcher;
  public Context context;
  public final Dispatcher owner;

  public ContextContinuation(Dispatcher owner, ContinuationImpl chain) {
    super(chain);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    // The null argument is passed because the resumed call reads its state from this frame.
    return this.owner.runChannelActions(null, this);
  }
}
