/*
 * Keeps the current BottomNavViewData in a MutableStateFlow, starting not transparent and visible.
 * Readers get it through stateFlow, and setTransparency swaps in a value that changes transparency
 * only.
 */
package app.bottombar;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BottomNavStateHolder {
  public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new BottomNavViewData(false, true));
  public final StateFlow stateFlow;

  public BottomNavStateHolder() {
    super();
    // Holders of stateFlow cannot write to the value through it.
    this.stateFlow = FlowKt.asStateFlow(state);
  }

  /**
   * compareAndSet compares by equals, so if visible changes between the read and the swap, the
   * loop reads again and keeps the newer visible. Setting the transparency the value already has
   * produces an equal value, which StateFlow does not emit again.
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
    while (!state.compareAndSet(old, new BottomNavViewData(transparency, visible)));
  }
}
