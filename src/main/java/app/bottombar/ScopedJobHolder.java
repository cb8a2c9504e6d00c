/*
 * Owns a coroutine scope built from a SupervisorJob plus the given context, a job field that
 * callers fill in, and a cancelled flag. cancel marks the holder cancelled and cancels the Job
 * stored in job; it does not cancel scope itself.
 */
package app.bottombar;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScopedJobHolder {
  /**
   * Stays null until a caller assigns it, and cancel reads it only once.
   */
  public Job job;
  public final CoroutineScope scope;
  public final MutableStateFlow cancelled;

  public ScopedJobHolder(final CoroutineContext parent) {
    super();
    // Under a supervisor job, the failure of one child does not cancel its siblings.
    this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(parent));
    this.cancelled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
  }

  public final void cancel() {
    final MutableStateFlow cancelled = this.cancelled;
    // Once the flag is true, later calls return without touching job.
    if (!(Boolean) cancelled.getValue()) {
      Object old;
      // The loop retries only if the value changed between the read and the swap, and it always
      // ends with TRUE.
      do {
        old = cancelled.getValue();
      }
      while (!cancelled.compareAndSet(old, Boolean.TRUE));
      final Job job = this.job;
      if (job != null) {
        job.cancel(null);
      }
    }
  }
}
