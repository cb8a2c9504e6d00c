package push;

import app.core.Dispatcher;
import ht.c_2;

/**
 * Holds the saved state of a suspended unsubscribeChannels call.
 */
public final class RefreshContinuation extends c_2 {
  public int label;
  public Object result;
  public final Dispatcher owner;

  public RefreshContinuation(Dispatcher owner, c_2 chain) {
    super(chain);
    this.owner = owner;
  }

  /**
   * Stores the resume value and flags label with the sign bit before re-entering
   * unsubscribeChannels with this object.
   */
  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    return this.owner.unsubscribeChannels(null, this);
  }
}
