/*
 * Coroutine frame for Stage.run: on resume it saves the value, flags itself resumed and re-enters
 * run on the stage it was built with.
 */
package push;

import app.stage.Stage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final Stage stage;

  public ReloadContinuation(Stage stage, ContinuationImpl chain) {
    super(chain);
    this.stage = stage;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    // The sign bit marks the frame as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.stage.run(this);
  }
}
