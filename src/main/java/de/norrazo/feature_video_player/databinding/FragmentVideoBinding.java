/*
 * An abstract binding for a video fragment layout that exposes its casting image and
 * StyledPlayerView and holds a bindable VideoViewModel; the 2 passed to ViewDataBinding reserves
 * two observer slots for a subclass to register LiveData in.
 */
package de.norrazo.feature_video_player.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import de.norrazo.presentation.video.VideoViewModel;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView casting;

  @NonNull
  public final StyledPlayerView player;

  @Bindable
  public VideoViewModel mViewModel;

  public FragmentVideoBinding(Object _bindingComponent, View _root,
      ImageView casting, StyledPlayerView player) {
    super(_bindingComponent, _root, 2);
    this.casting = casting;
    this.player = player;
  }
}
