/*
 * Resumes FlowCollectorAdapter.a. Each resume stores the incoming result, sets the sign bit of
 * label while keeping the other bits, and calls a again with null and this object.
 */
package app.article.emotion;

import app.ui.FlowCollectorAdapter;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final FlowCollectorAdapter source;
  public Object result;
  public int label;

  public ResultContinuation(final FlowCollectorAdapter source, final kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    return this.source.a(null, this);
  }
}
