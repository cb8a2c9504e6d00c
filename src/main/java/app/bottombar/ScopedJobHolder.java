package app.bottombar;

import com.google.android.gms.internal.measurement.c4_2;

import sw.a0_2;
import sw.d1_2;
import sw.u_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import vw.m_2;

public final class ScopedJobHolder {
  public d1_2 job;
  public final xw.d_2 scope;
  public final MutableStateFlow cancelled;

  public ScopedJobHolder(final u_2 parent) {
    super();
    this.scope = a0_2.c(c4_2.P(a0_2.e(), parent));
    this.cancelled = m_2.c(Boolean.FALSE);
  }

  /**
   * Once cancelled reads TRUE, later calls do nothing. A job that is still null at that point is
   * skipped.
   */
  public final void cancel() {
    final MutableStateFlow cancelled = this.cancelled;
    if (!(Boolean) cancelled.getValue()) {
      Object old;
      do {
        old = cancelled.getValue();
      }
      while (!cancelled.c(old, Boolean.TRUE));
      final d1_2 job = this.job;
      if (job != null) {
        job.d(null);
      }
    }
  }
}
