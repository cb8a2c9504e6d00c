package app.bottombar;

import kotlinx.coroutines.flow.MutableStateFlow;
import vw.m_2;
import vw.w0_2;

public final class BottomNavStateHolder {
  /**
   * Starts opaque and visible.
   */
  public final MutableStateFlow state = m_2.c(new BottomNavViewData(false, true));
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
    MutableStateFlow state;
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
