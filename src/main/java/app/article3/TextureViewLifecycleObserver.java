/*
 * Lifecycle observer that keeps the player's video view and play state in step with the host's
 * lifecycle events. It shares textureState with TextureViewFactory, which stores the view there.
 * It reads the current event handler from a MutableState at each event, so a newer handler is used
 * without registering again.
 */
package app.article3;

import android.view.TextureView;
import androidx.compose.runtime.State;
import player.state.PauseCommand;
import player.state.PlayerState;
import player.state.ResumeEvent;
import playback.PlayerViewModel;
import kotlin.jvm.functions.Function1;

public final class TextureViewLifecycleObserver implements androidx.lifecycle.u_2 {
  public final PlayerViewModel callbacks;
  public final androidx.compose.runtime.MutableState state;
  public final androidx.compose.runtime.MutableState textureState;
  public final State sizeState;

  public TextureViewLifecycleObserver(PlayerViewModel playerViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, State state) {
    this.callbacks = playerViewModel;
    this.state = mutableState;
    this.textureState = mutableState2;
    this.sizeState = state;
  }

  @Override
  public final void e(androidx.lifecycle.w_2 source, androidx.lifecycle.o_2 event) {
    // Cases switch on the raw event ordinal, not on LifecycleEventMap's table.
    int ordinal = event.ordinal();
    PlayerViewModel callbacks = this.callbacks;
    State state = this.state;
    switch (ordinal) {
      case 1:
        // Ordinal 1 attaches the stored view again if there is one, sets the player flag, then
        // sends a ResumeEvent with autoStartEnabled read from the current PlayerState.
        TextureView textureView = (TextureView) this.textureState.getValue();
        if (textureView != null) {
          callbacks.setVideoView(textureView);
        }
        callbacks.setFlag(true);
        ((Function1) state.getValue()).invoke(new ResumeEvent(null, ((PlayerState) this.sizeState.getValue()).autoStartEnabled, 1));
        return;
      case 2:
      // Ordinal 2 and any ordinal not listed are ignored.
      default:
        return;
      // Ordinal 3 sends a PauseCommand before clearing the flag, the reverse of the order in case
      // 1.
      case 3:
        ((Function1) state.getValue()).invoke(new PauseCommand(true));
        callbacks.setFlag(false);
        return;
      case 4:
        // Ordinal 4 detaches the view from the view model but leaves it in textureState, so case 1
        // can attach it again.
        callbacks.setVideoView(null);
        return;
    }
  }
}
