/*
 * Declares typed references to the audio-player layout's views, plus its two bindable variables.
 * Each view is handed in once through the constructor and kept in a final field, so callers can
 * reach it directly without a lookup. The subclass FragmentAudioPlayerBindingImpl supplies these
 * views from its bindings array. It also fills in the two model fields through setVariable; until
 * then they are null.
 */
package de.norrazo.feature_audio_player.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import de.norrazo.presentation.audio_player.AudioPlayerViewModel;
import de.norrazo.presentation.error.ErrorViewModel;

public abstract class FragmentAudioPlayerBinding extends ViewDataBinding {
  /**
   * Marked non-null by annotation; the subclass casts it from the slot that holds this view.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialTextView currentPositionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final MaterialTextView lengthTextView;

  @NonNull
  public final MaterialTextView minimizeButton;

  @NonNull
  public final ImageView playPauseIcon;

  /**
   * The subclass takes this view from slot 10, which comes from the id table rather than a binding
   * expression.
   */
  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final ImageView seekBackIcon;

  @NonNull
  public final ImageView seekForwardIcon;

  @NonNull
  public final Slider slider;

  @NonNull
  public final MaterialTextView speedTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView toplineTextView;

  /**
   * Set through setVariable with id 2; executeBindings passes it on to the included error layout's
   * binding.
   */
  @Bindable
  public ErrorViewModel mErrorViewModel;

  /**
   * Set through setVariable with id 15; executeBindings reads its LiveData fields only when it is
   * non-null, and otherwise treats every value as null.
   */
  @Bindable
  public AudioPlayerViewModel mViewModel;

  public FragmentAudioPlayerBinding(Object _bindingComponent, View _root,
      ImageView backgroundImage, ImageView closeButton, MaterialTextView currentPositionTextView,
      ImageView imageView, ImageView ivNext, ImageView ivPrevious,
      MaterialTextView lengthTextView, MaterialTextView minimizeButton, ImageView playPauseIcon,
      ConstraintLayout playerLayout, ImageView seekBackIcon, ImageView seekForwardIcon, Slider slider,
      MaterialTextView speedTextView, MaterialTextView titleTextView, MaterialTextView toplineTextView) {
    // The count 8 is the number of local observer slots, one for each LiveData the subclass
    // watches; they are localFieldId 0 through 7 in its onFieldChange.
    super(_bindingComponent, _root, 8);
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.currentPositionTextView = currentPositionTextView;
    this.imageView = imageView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.lengthTextView = lengthTextView;
    this.minimizeButton = minimizeButton;
    this.playPauseIcon = playPauseIcon;
    this.playerLayout = playerLayout;
    this.seekBackIcon = seekBackIcon;
    this.seekForwardIcon = seekForwardIcon;
    this.slider = slider;
    this.speedTextView = speedTextView;
    this.titleTextView = titleTextView;
    this.toplineTextView = toplineTextView;
  }
}
