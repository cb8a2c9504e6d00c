/*
 * Coroutine frame for PushRegistrar.rotatePushToken: on resume it saves the value in token rather
 * than in result, flags itself resumed and re-enters that method.
 */
package push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
  public String tokenValue;
  public int label;
  public Object token;
  public Object result;
  public final PushRegistrar owner;

  public RemoveContinuation(PushRegistrar owner, ContinuationImpl chain) {
    super(chain);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.token = jSONObject;
    // The sign bit marks a resume so rotatePushToken reuses this frame.
    this.label |= Integer.MIN_VALUE;
    return this.owner.rotatePushToken(null, null, this);
  }
}
