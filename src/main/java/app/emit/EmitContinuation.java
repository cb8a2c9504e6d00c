/*
 * Suspension state for CollectorAdapter.emit. On resume, invokeSuspend saves the result, marks
 * label and calls emit again with this same object as its continuation.
 */
package app.emit;

import app.ui.CollectorAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  /**
   * This adapter's emit is the one called again on each resume.
   */
  public final CollectorAdapter flow;

  public EmitContinuation(CollectorAdapter flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sets the sign bit and leaves the lower bits of label intact.
    this.label |= Integer.MIN_VALUE;
    final Object emitted = flow.emit(null, this);
    return emitted;
  }
}
