/*
 * Holds typed references to the views of the audio list-item row: a ConstraintLayout root
 * containing an icon, a Lottie animation, and date and title texts. inflate creates the row and
 * passes it to bind, which finds each child by id and casts it. Callers use getRoot to reach the
 * whole row, for example as a list item view.
 */
package de.norrazo.feature_commute_playlist.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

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


  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCommutePlaylistAudioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the row itself rather than the parent, yet the
    // parent's layout params still apply. The row is then added by hand only when the caller asks
    // for it.
    android.view.View root = inflater.inflate(de.norrazo.R.layout.item_commute_playlist_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommutePlaylistAudioBinding bind(android.view.View rootView) {
    // Each child is looked up by id under the row. The row itself must be a ConstraintLayout, or
    // the cast throws ClassCastException.
    return new ItemCommutePlaylistAudioBinding((ConstraintLayout) rootView, (ImageView) rootView.findViewById(de.norrazo.R.id.ivCommutePlaylistIcon), (LottieAnimationView) rootView.findViewById(de.norrazo.R.id.lottieAnimationViewCommutePlaylist), (MaterialTextView) rootView.findViewById(de.norrazo.R.id.tvCommutePlaylistDate), (MaterialTextView) rootView.findViewById(de.norrazo.R.id.tvCommutePlaylistTitle));
  }
}
