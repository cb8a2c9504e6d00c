/*
 * Coroutine frame for DispatchHolder.findChannel: on resume it saves the value, flags itself
 * resumed and re-enters that method with itself and nulls for its other arguments.
 */
package push;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public String existingToken;
  public DispatchHolder receiver;
  public Context context;
  public final DispatchHolder owner;

  public TokenContinuation(DispatchHolder owner, ContinuationImpl chain) {
    super(chain);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    // The sign bit set above tells findChannel to continue from this frame.
    return this.owner.findChannel(null, this, null);
  }
}
