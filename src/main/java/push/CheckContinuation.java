/*
 * Coroutine frame for DispatchHolder.resolveConfig: on resume it saves the value, sets the resumed
 * bit and calls back into that method with itself.
 */
package push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final DispatchHolder holder;

  public CheckContinuation(DispatchHolder holder, ContinuationImpl chain) {
    super(chain);
    this.holder = holder;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    // The sign bit tells resolveConfig to resume from this frame.
    this.label |= Integer.MIN_VALUE;
    return this.holder.resolveConfig(this);
  }
}
