/*
 * Coroutine frame for PushRegistrar.registerDevice: on resume it saves the value, flags itself
 * resumed and calls back into that method with itself.
 */
package push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final PushRegistrar owner;

  public UpdateContinuation(PushRegistrar owner, ContinuationImpl chain) {
    super(chain);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    // The sign bit marks the frame as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.owner.registerDevice(null, this);
  }
}
