package de.norrazo.feature_commute_playlist.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one audio row, with a ConstraintLayout root; every reference is final and
 * non-null for the object's lifetime.
 */
public final class ItemCommutePlaylistAudioBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommutePlaylistIcon;

  @NonNull
  public final LottieAnimationView lottieAnimationViewCommutePlaylist;

  @NonNull
  public final MaterialTextView tvCommutePlaylistDate;

  @NonNull
  public final MaterialTextView tvCommutePlaylistTitle;

  /**
   * All four child views must already be found inside rootView before this is built.
   */
  public ItemCommutePlaylistAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommutePlaylistIcon,
      @NonNull LottieAnimationView lottieAnimationViewCommutePlaylist,
      @NonNull MaterialTextView tvCommutePlaylistDate,
      @NonNull MaterialTextView tvCommutePlaylistTitle) {
    this.rootView = rootView;
    this.ivCommutePlaylistIcon = ivCommutePlaylistIcon;
    this.lottieAnimationViewCommutePlaylist = lottieAnimationViewCommutePlaylist;
    this.tvCommutePlaylistDate = tvCommutePlaylistDate;
    this.tvCommutePlaylistTitle = tvCommutePlaylistTitle;
  }

}
