/*
 * Coroutine frame for Dispatcher.unsubscribeChannels: on resume it saves the value, flags itself
 * resumed and re-enters that method with itself.
 */
package push;

import app.core.Dispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final Dispatcher owner;

  public RefreshContinuation(Dispatcher owner, ContinuationImpl chain) {
    super(chain);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    // The sign bit marks the frame as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.owner.unsubscribeChannels(null, this);
  }
}
