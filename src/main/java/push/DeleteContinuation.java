/*
 * Coroutine frame for PushRegistrar.registerPushToken: on resume it saves the value in token
 * rather than in a result field, flags itself resumed and re-enters that method.
 */
package push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
  public String tokenValue;
  public int label;
  public Object token;
  public PushRegistrar registrar;
  public final PushRegistrar owner;

  public DeleteContinuation(PushRegistrar owner, ContinuationImpl chain) {
    super(chain);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.token = jSONObject;
    // The sign bit marks a resume so registerPushToken reuses this frame.
    this.label |= Integer.MIN_VALUE;
    return this.owner.registerPushToken(null, this);
  }
}
