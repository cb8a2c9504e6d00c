/*
 * Coroutine frame for PushRegistrar.updateRegistration: on resume it saves the value, flags itself
 * resumed and re-enters that method with itself and null for its other arguments.
 */
package push;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public PushRegistrar registrar;
  public JSONObject jsonObj;
  public Object channel;
  public String deviceToken;
  public final PushRegistrar owner;

  public JsonContinuation(PushRegistrar owner, ContinuationImpl chain) {
    super(chain);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    // The three null arguments are passed because the resumed call continues from this frame.
    return this.owner.updateRegistration(null, null, null, this);
  }
}
