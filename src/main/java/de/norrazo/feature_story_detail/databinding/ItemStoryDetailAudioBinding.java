/*
 * Holds the views of an audio entry in the story detail list, a progress bar, two resizable texts
 * and three images, plus an optional StoryDetailAudioItemViewModel that a subclass binds to them.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.detail.items.StoryDetailAudioItemViewModel;

public abstract class ItemStoryDetailAudioBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar newsDetailAudioProgress;

  @NonNull
  public final TextViewWithResize newsDetailAudioText;

  @NonNull
  public final TextViewWithResize newsDetailAudioTitle;

  @NonNull
  public final ImageView newsDetailItemImage;

  @NonNull
  public final ImageView newsDetailItemImagePlaceholder;

  @NonNull
  public final ImageView playPauseIcon;

  /**
   * Null until a subclass sets it; the views are final and set once in the constructor.
   */
  @Nullable
  public StoryDetailAudioItemViewModel mItem;

  public ItemStoryDetailAudioBinding(Object _bindingComponent, View _root,
      ProgressBar newsDetailAudioProgress, TextViewWithResize newsDetailAudioText,
      TextViewWithResize newsDetailAudioTitle, ImageView newsDetailItemImage,
      ImageView newsDetailItemImagePlaceholder, ImageView playPauseIcon) {
    // Reserves three observed-value slots for the subclass that binds mItem.
    super(_bindingComponent, _root, 3);
    this.newsDetailAudioProgress = newsDetailAudioProgress;
    this.newsDetailAudioText = newsDetailAudioText;
    this.newsDetailAudioTitle = newsDetailAudioTitle;
    this.newsDetailItemImage = newsDetailItemImage;
    this.newsDetailItemImagePlaceholder = newsDetailItemImagePlaceholder;
    this.playPauseIcon = playPauseIcon;
  }
}
