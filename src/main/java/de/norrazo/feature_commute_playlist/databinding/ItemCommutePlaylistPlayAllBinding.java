/*
 * Binding for the play-all list item, whose layout consists of a single Button; rootView and
 * btnCommutePlaylistPlayAll both refer to that one view.
 */
package de.norrazo.feature_commute_playlist.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;

public final class ItemCommutePlaylistPlayAllBinding {
  @NonNull
  public final Button rootView;

  @NonNull
  public final Button btnCommutePlaylistPlayAll;

  public ItemCommutePlaylistPlayAllBinding(@NonNull Button rootView,
      @NonNull Button btnCommutePlaylistPlayAll) {
    this.rootView = rootView;
    this.btnCommutePlaylistPlayAll = btnCommutePlaylistPlayAll;
  }


  public Button getRoot() {
    return rootView;
  }

  public static ItemCommutePlaylistPlayAllBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(de.norrazo.R.layout.item_commute_playlist_play_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommutePlaylistPlayAllBinding bind(android.view.View rootView) {
    // No child lookup happens: the root is cast to Button and used for both fields, so a listener
    // set through either field lands on the same view.
    return new ItemCommutePlaylistPlayAllBinding((Button) rootView, (Button) rootView);
  }
}
