/*
 * Factory and update callback for a TextureView hosted in Compose. Kind 0 creates the view from a
 * Context, and any other kind receives an existing view. Both paths store the view in textureState
 * and hand it to PlayerViewModel.setVideoView, so after either call the state and the view model
 * point at the same view.
 */
package app.article3;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import kotlin.Unit;
import playback.PlayerViewModel;
import kotlin.jvm.functions.Function1;

public final class TextureViewFactory implements Function1 {
  public final int kind;
  public final PlayerViewModel callbacks;
  public final androidx.compose.runtime.MutableState textureState;

  public TextureViewFactory(PlayerViewModel playerViewModel, androidx.compose.runtime.MutableState mutableState, int i) {
    this.kind = i;
    this.callbacks = playerViewModel;
    this.textureState = mutableState;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        Context context = (Context) obj;
        TextureView textureView = new TextureView(context);
        // -1 by -1 is MATCH_PARENT in both directions, so the view fills its host.
        textureView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.textureState.setValue(textureView);
        this.callbacks.setVideoView(textureView);
        // Kind 0 returns the new view itself, as a view factory must; the other kind returns Unit.
        return textureView;
      default:
        TextureView textureView2 = (TextureView) obj;
        this.textureState.setValue(textureView2);
        this.callbacks.setVideoView(textureView2);
        return unit;
    }
  }
}
