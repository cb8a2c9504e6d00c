package de.norrazo.feature_topics.databinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds only the root button; this row has no bound data.
 */
public final class ItemPodcastAllButtonBinding {
    public final MaterialButton rootView;

    public ItemPodcastAllButtonBinding(MaterialButton rootView2) {
        this.rootView = rootView2;
    }
}
