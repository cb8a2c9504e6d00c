/*
 * An abstract binding for the regular player controls, holding duration and position texts, a seek
 * bar and play and pause images. It also carries a VideoViewModel and a nullable Boolean
 * visibility, which ActivityVideoPlayerBindingImpl sets through the two abstract setters; three
 * observer slots are reserved.
 */
package de.norrazo.feature_video_player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.video.VideoViewModel;

public abstract class LayoutPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final SeekBar exoProgress;

  @Bindable
  public VideoViewModel mViewModel;

  /**
   * Boxed, so it can be null; the activity binding passes the negated isLivestream here, computed
   * with safeUnbox, so from that caller it is never null.
   */
  @Bindable
  public Boolean mVisibility;

  public LayoutPlayerControlsBinding(Object _bindingComponent, View _root,
      TextView exoDuration, ImageView exoPause, ImageView exoPlay, TextView exoPosition,
      SeekBar exoProgress) {
    super(_bindingComponent, _root, 3);
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  public abstract void setVisibility(@Nullable Boolean visibility);
}
