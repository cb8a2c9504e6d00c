/*
 * Continuation for resuming SwitchingFlowCollector.emit. Each resume stores the incoming result,
 * sets the sign bit of label while keeping its other bits (1 becomes Integer.MIN_VALUE + 1), and
 * calls emit again with null and this object.
 */
package app.article.emotion;

import app.flow.collect.SwitchingFlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final SwitchingFlowCollector collector;
  public Object result;
  public int label;

  public EmitContinuation(final SwitchingFlowCollector collector, final kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
