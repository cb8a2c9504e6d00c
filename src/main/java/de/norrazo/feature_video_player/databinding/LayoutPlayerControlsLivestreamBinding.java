/*
 * An abstract binding for the livestream player controls, holding play, pause, rewind, live and
 * to-live images. It carries a VideoViewModel and a nullable Boolean visibility set through the
 * abstract setters, and reserves two observer slots.
 */
package de.norrazo.feature_video_player.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.video.VideoViewModel;

public abstract class LayoutPlayerControlsLivestreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView live;

  @NonNull
  public final ImageView toLive;

  @Bindable
  public VideoViewModel mViewModel;

  /**
   * Receives the raw isLivestream value from the activity binding, so, unlike the regular
   * controls, it can be null when the model, player or value is missing.
   */
  @Bindable
  public Boolean mVisibility;

  public LayoutPlayerControlsLivestreamBinding(Object _bindingComponent, View _root,
      ImageView exoPause, ImageView exoPlay, ImageView exoRew, ImageView live,
      ImageView toLive) {
    super(_bindingComponent, _root, 2);
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoRew = exoRew;
    this.live = live;
    this.toLive = toLive;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  public abstract void setVisibility(@Nullable Boolean visibility);
}
