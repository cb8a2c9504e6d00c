/*
 * Abstract binding for the full audio player overlay layout: it holds its buttons, text views,
 * slider and teaser image, plus the AudioPlayerViewModel they are bound to.
 * ActivityMainBindingImpl hands the same player model to this binding and to the mini player
 * binding. The model is set through the abstract setViewModel.
 */
package de.norrazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import de.norrazo.presentation.audio_player.AudioPlayerViewModel;

public abstract class AudioPlayerOverlayBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final MaterialTextView currentPositionTextView;

  public final ImageView ivNext;

  public final ImageView ivPrevious;

  public final MaterialTextView lengthTextView;

  public final ImageView playPauseIcon;

  public final ImageView seekBackIcon;

  public final ImageView seekForwardIcon;

  public final Slider slider;

  public final MaterialTextView speedTextView;

  public final ImageView teaserImageView;

  public final MaterialTextView titleTextView;

  public final MaterialTextView toplineTextView;

  /**
   * Stays null until setViewModel is called. ActivityMainBindingImpl calls it whenever its own
   * player model bit is dirty.
   */
  public AudioPlayerViewModel mViewModel;

  public AudioPlayerOverlayBinding(Object _bindingComponent, View _root,
      ImageView closeButton, MaterialTextView currentPositionTextView, ImageView ivNext,
      ImageView ivPrevious, MaterialTextView lengthTextView, ImageView playPauseIcon,
      ImageView seekBackIcon, ImageView seekForwardIcon, Slider slider,
      MaterialTextView speedTextView, ImageView teaserImageView, MaterialTextView titleTextView,
      MaterialTextView toplineTextView) {
    // 7 is the count of locally observed fields handled by the generated subclass.
    super(_bindingComponent, _root, 7);
    // The views arrive already found by the subclass's binding map, so the fields are assigned
    // once and never changed.
    this.closeButton = closeButton;
    this.currentPositionTextView = currentPositionTextView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.lengthTextView = lengthTextView;
    this.playPauseIcon = playPauseIcon;
    this.seekBackIcon = seekBackIcon;
    this.seekForwardIcon = seekForwardIcon;
    this.slider = slider;
    this.speedTextView = speedTextView;
    this.teaserImageView = teaserImageView;
    this.titleTextView = titleTextView;
    this.toplineTextView = toplineTextView;
  }

  public abstract void setViewModel(AudioPlayerViewModel viewModel);

}
