/*
 * Abstract base binding for the video-player activity layout. It holds non-null references to the
 * layout's views, including two included controls bindings, plus the bindable VideoViewModel
 * field. A subclass passes every view in through the constructor.
 */
package de.norrazo.feature_video_player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import de.norrazo.presentation.video.VideoViewModel;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomVideoControls;

  @NonNull
  public final MediaRouteButton castControls;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ImageView pipButton;

  /**
   * The regular and live-stream control layouts are included separately, and each has its own
   * binding object.
   */
  @NonNull
  public final LayoutPlayerControlsBinding playerControls;

  @NonNull
  public final LayoutPlayerControlsLivestreamBinding playerControlsLive;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ConstraintLayout videoNavigationContainer;

  @Bindable
  public VideoViewModel mViewModel;

  public ActivityVideoPlayerBinding(Object _bindingComponent, View _root,
      ConstraintLayout bottomVideoControls, MediaRouteButton castControls, ImageView imageView2,
      FrameLayout mainLayout, ImageView pipButton, LayoutPlayerControlsBinding playerControls,
      LayoutPlayerControlsLivestreamBinding playerControlsLive, ImageView shareButton,
      ConstraintLayout videoNavigationContainer) {
    // 7 is the number of local field slots this binding reserves for the observables and included
    // bindings it watches.
    super(_bindingComponent, _root, 7);
    this.bottomVideoControls = bottomVideoControls;
    this.castControls = castControls;
    this.imageView2 = imageView2;
    this.mainLayout = mainLayout;
    this.pipButton = pipButton;
    this.playerControls = playerControls;
    this.playerControlsLive = playerControlsLive;
    this.shareButton = shareButton;
    this.videoNavigationContainer = videoNavigationContainer;
  }
}
