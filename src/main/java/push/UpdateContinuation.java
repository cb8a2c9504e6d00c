package push;

import ht.c_2;

/**
 * Holds the saved state of a suspended registerDevice call.
 */
public final class UpdateContinuation extends c_2 {
  public int label;
  public Object result;
  public final PushRegistrar owner;

  public UpdateContinuation(PushRegistrar owner, c_2 chain) {
    super(chain);
    this.owner = owner;
  }

  /**
   * Stores the resume value and flags label with the sign bit before re-entering registerDevice
   * with this object.
   */
  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    return this.owner.registerDevice(null, this);
  }
}
