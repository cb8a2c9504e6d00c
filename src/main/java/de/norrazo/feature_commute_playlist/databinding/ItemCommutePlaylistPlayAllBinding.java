package de.norrazo.feature_commute_playlist.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;

/**
 * The root is itself a Button, held next to btnCommutePlaylistPlayAll.
 */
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

}
