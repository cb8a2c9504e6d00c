package de.norrazo.feature_podcasts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.norrazo.entities.podcast.Podcast;

/**
 * The binding of one podcast tile of the all-podcasts list: the podcast's image and its topline,
 * bound from the item variable.
 */
public abstract class ItemPodcastBinding extends ViewDataBinding {
  public final ImageView podcastImage;

  public final TextView podcastTitle;

  protected Podcast mItem;

  protected ItemPodcastBinding(Object _bindingComponent, View _root, ImageView podcastImage,
      TextView podcastTitle) {
    super(_bindingComponent, _root, 0);
    this.podcastImage = podcastImage;
    this.podcastTitle = podcastTitle;
  }

  public abstract void setItem(Podcast item);

  public Podcast getItem() {
    return mItem;
  }
}
