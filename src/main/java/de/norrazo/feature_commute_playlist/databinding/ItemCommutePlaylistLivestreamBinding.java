/*
 * Holds typed references to the views of the livestream list-item row: a ConstraintLayout root
 * with a live label, a Lottie animation and a not-playing image. inflate creates the row and hands
 * it to bind, which looks up each child by id. Callers reach the row through getRoot.
 */
package de.norrazo.feature_commute_playlist.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemCommutePlaylistLivestreamBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final LottieAnimationView lottieAnimationViewCommutePlaylist;

  @NonNull
  public final ImageView notPlaying;

  public ItemCommutePlaylistLivestreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liveText,
      @NonNull LottieAnimationView lottieAnimationViewCommutePlaylist,
      @NonNull ImageView notPlaying) {
    this.rootView = rootView;
    this.liveText = liveText;
    this.lottieAnimationViewCommutePlaylist = lottieAnimationViewCommutePlaylist;
    this.notPlaying = notPlaying;
  }


  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCommutePlaylistLivestreamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the row itself, sized by the parent's layout params. Attachment
    // happens afterwards and only when requested.
    android.view.View root = inflater.inflate(de.norrazo.R.layout.item_commute_playlist_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommutePlaylistLivestreamBinding bind(android.view.View rootView) {
    // The three children are found by id under the row, and the row must be a ConstraintLayout for
    // the cast to succeed.
    return new ItemCommutePlaylistLivestreamBinding((ConstraintLayout) rootView, (TextView) rootView.findViewById(de.norrazo.R.id.liveText), (LottieAnimationView) rootView.findViewById(de.norrazo.R.id.lottieAnimationViewCommutePlaylist), (ImageView) rootView.findViewById(de.norrazo.R.id.notPlaying));
  }
}
