package app.bottombar;

import vw.l1_2;
import vw.m_2;
import vw.w0_2;

public final class BottomNavStateHolder {
  /**
   * Starts opaque and visible.
   */
  public final l1_2 state = m_2.c(new BottomNavViewData(false, true));
  public final w0_2 stateFlow;

  public BottomNavStateHolder() {
    super();
    this.stateFlow = new w0_2(state);
  }

  /**
   * Each pass rereads the current value, so a visibility change made in between is carried into
   * the new instance.
   */
  public final void setTransparency(final boolean transparency) {
    l1_2 state;
    Object old;
    boolean visible;
    // Retry until the new value is swapped in; the current visibility is kept.
    do {
      state = this.state;
      old = state.getValue();
      final BottomNavViewData current = (BottomNavViewData) old;
      visible = current.visible;
    }
    while (!state.c(old, new BottomNavViewData(transparency, visible)));
  }
}
