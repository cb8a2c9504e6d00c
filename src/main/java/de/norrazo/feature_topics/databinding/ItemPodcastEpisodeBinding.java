/*
 * Declares the view fields of a podcast episode row and the presenter variable mItem, while a
 * concrete subclass supplies setItem and the binding logic.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.norrazo.presentation.podcasts.PodcastsItemPresenter;

public abstract class ItemPodcastEpisodeBinding extends ViewDataBinding {
    public PodcastsItemPresenter mItem;
    public final MaterialTextView dateTextView;
    public final ImageView starImageView;
    public final ImageView teaserImageView;
    public final MaterialTextView titleTextView;

    public abstract void setItem(PodcastsItemPresenter item);

    public PodcastsItemPresenter getItem() {
        return mItem;
    }

    public ItemPodcastEpisodeBinding(Object _bindingComponent, View _root, MaterialTextView dateTextView2, ImageView starImageView2, ImageView teaserImageView2, MaterialTextView titleTextView2) {
        // The 1 reserves one observable local field in ViewDataBinding, which the subclass uses
        // for the presenter's favorite flag.
        super(_bindingComponent, _root, 1);
        this.dateTextView = dateTextView2;
        this.starImageView = starImageView2;
        this.teaserImageView = teaserImageView2;
        this.titleTextView = titleTextView2;
    }
}
