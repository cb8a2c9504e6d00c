/*
 * Coroutine frame for Dispatcher.loadIconResId: on resume it keeps the value, flags itself resumed
 * and re-enters that method with itself.
 */
package push;

import android.content.Context;

import app.core.Dispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextLoadContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Dispatcher dispatcher;
  public Context context;
  public final Dispatcher owner;

  public ContextLoadContinuation(Dispatcher owner, ContinuationImpl chain) {
    super(chain);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    // Both null arguments are passed because the resumed call continues from this frame.
    return this.owner.loadIconResId(null, this, null);
  }
}
