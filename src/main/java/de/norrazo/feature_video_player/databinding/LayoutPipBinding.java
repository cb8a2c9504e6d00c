/*
 * An abstract binding for the picture-in-picture layout that holds the player view, its container
 * and four control images. It declares no variables, so it passes zero observer slots to
 * ViewDataBinding.
 */
package de.norrazo.feature_video_player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class LayoutPipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final StyledPlayerView player;

  @NonNull
  public final FrameLayout rootContainer;

  public LayoutPipBinding(Object _bindingComponent, View _root,
      ImageView close, ImageView fullscreen, ImageView pause, ImageView play,
      StyledPlayerView player, FrameLayout rootContainer) {
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.fullscreen = fullscreen;
    this.pause = pause;
    this.play = play;
    this.player = player;
    this.rootContainer = rootContainer;
  }

  /**
   * Inflates R.layout.layout_pip with no parent and without attaching it, so the caller must add
   * getRoot() to a container itself.
   */
  public static LayoutPipBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, de.norrazo.R.layout.layout_pip, null, false);
  }
}
