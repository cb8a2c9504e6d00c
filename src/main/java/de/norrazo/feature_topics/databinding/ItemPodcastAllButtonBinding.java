/*
 * Wraps the item_podcast_all_button layout, whose root is a MaterialButton, and exposes that
 * button as the root view.
 */
package de.norrazo.feature_topics.databinding;

import com.google.android.material.button.MaterialButton;

public final class ItemPodcastAllButtonBinding {
    public final MaterialButton rootView;

    public ItemPodcastAllButtonBinding(MaterialButton rootView2) {
        this.rootView = rootView2;
    }

  public MaterialButton getRoot() {
    return rootView;
  }

  public static ItemPodcastAllButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(de.norrazo.R.layout.item_podcast_all_button, parent, false);
    // Inflating with attachToParent false and adding afterwards returns the button itself rather
    // than the parent; parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPodcastAllButtonBinding bind(android.view.View rootView) {
    // The cast throws ClassCastException if the view is not a MaterialButton.
    return new ItemPodcastAllButtonBinding((MaterialButton) rootView);
  }
}
