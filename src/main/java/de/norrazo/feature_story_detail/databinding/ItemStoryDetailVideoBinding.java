/*
 * Abstract binding shared by the video and social-media story items. It holds the bound item as
 * the general StoryDetailItemViewModel and three final view references, two of them typed only as
 * View. Two constructors exist because the two layouts supply different view types; both assign
 * all three fields and differ only in argument order and types.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel;

public abstract class ItemStoryDetailVideoBinding extends ViewDataBinding {
  public StoryDetailItemViewModel mItem;

  public final ImageView newsDetailItemImage;

  public final View newsDetailItemImagePlaceholder;

  public final View newsDetailVideoIndicator;

  /**
   * Used when all three views are ImageViews, as in the video layout.
   */
  public ItemStoryDetailVideoBinding(Object _bindingComponent, View _root,
      ImageView newsDetailItemImage, ImageView newsDetailItemImagePlaceholder,
      ImageView newsDetailVideoIndicator) {
    super(_bindingComponent, _root, 0);
    this.newsDetailItemImage = newsDetailItemImage;
    this.newsDetailItemImagePlaceholder = newsDetailItemImagePlaceholder;
    this.newsDetailVideoIndicator = newsDetailVideoIndicator;
  }

  /**
   * Used when the placeholder and indicator are TextViewWithResize; subclasses must cast those
   * fields back before binding text into them.
   */
  public ItemStoryDetailVideoBinding(Object _bindingComponent, View _root,
      TextViewWithResize newsDetailItemImagePlaceholder, ImageView newsDetailItemImage,
      TextViewWithResize newsDetailVideoIndicator) {
    super(_bindingComponent, _root, 0);
    this.newsDetailItemImagePlaceholder = newsDetailItemImagePlaceholder;
    this.newsDetailItemImage = newsDetailItemImage;
    this.newsDetailVideoIndicator = newsDetailVideoIndicator;
  }
}
