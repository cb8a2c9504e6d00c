/*
 * Suspension state for SwitchingFlowCollector.emit. On resume, invokeSuspend saves the result,
 * marks label and calls emit again with this object as its continuation, returning what emit
 * returns.
 */
package app.velvevio;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  /**
   * This collector's emit is the one called again on each resume.
   */
  public final SwitchingFlowCollector source;

  public TransformContinuation(SwitchingFlowCollector receiver, Continuation completion) {
    super(completion);
    this.source = receiver;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sets the sign bit and leaves the lower bits of label intact.
    this.label |= Integer.MIN_VALUE;
    final Object emitted = source.emit(null, this);
    return emitted;
  }
}
