package push;

import android.content.Context;

import app.core.Dispatcher;
import ht.c_2;

/**
 * Holds the saved state of a suspended loadIconResId call; dispatcher and context survive the
 * suspension.
 */
public final class ContextLoadContinuation extends c_2 {
  public Object result;
  public int label;
  public Dispatcher dispatcher;
  public Context context;
  public final Dispatcher owner;

  public ContextLoadContinuation(Dispatcher owner, c_2 chain) {
    super(chain);
    this.owner = owner;
  }

  /**
   * Stores the resume value and flags label with the sign bit; the null arguments are replaced by
   * the saved fields on re-entry.
   */
  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadIconResId(null, this, null);
  }
}
