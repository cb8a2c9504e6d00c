/*
 * Continuation for a suspended SwitchingFlowCollector.emit call. On resume it stores the result,
 * sets the top bit of label (Integer.MIN_VALUE) and calls emit again with null and itself, so that
 * the label, result and emitter travel together.
 */
package app.article3;

import app.flow.collect.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final SwitchingFlowCollector emitter;

  public EmitContinuation(SwitchingFlowCollector emitter, Continuation continuation) {
    super(continuation);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return emitter.emit(null, this);
  }
}
