package push;

import ht.c_2;

/**
 * Holds the saved state of a suspended resolveConfig call.
 */
public final class CheckContinuation extends c_2 {
  public int label;
  public Object result;
  public final DispatchHolder holder;

  public CheckContinuation(DispatchHolder holder, c_2 chain) {
    super(chain);
    this.holder = holder;
  }

  /**
   * Stores the resume value and flags label with the sign bit before re-entering resolveConfig
   * with this object.
   */
  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    return this.holder.resolveConfig(this);
  }
}
