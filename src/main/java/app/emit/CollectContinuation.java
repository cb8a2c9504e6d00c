/*
 * Suspension state for SearchPagingSource.load. On resume, invokeSuspend saves the result, marks
 * label and calls load again with this same object as its continuation.
 */
package app.emit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
  public int index;
  public int label;
  public Object result;
  /**
   * This receiver's load is the one called again on each resume.
   */
  public final SearchPagingSource helper;

  public CollectContinuation(SearchPagingSource receiver, ContinuationImpl completion) {
    super(completion);
    this.helper = receiver;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sets the sign bit and leaves the lower bits of label intact.
    this.label |= Integer.MIN_VALUE;
    final Object collected = helper.load(null, this);
    return collected;
  }
}
