/*
 * Base binding for a story detail box item. It holds the three resizable text views (text, title,
 * topline), the image and its placeholder, and the bound item. The subclass supplies setItem and
 * the binding logic.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import de.norrazo.presentation.detail.items.StoryDetailBoxItemViewModel;

public abstract class ItemStoryDetailBoxBinding extends androidx.databinding.ViewDataBinding {

  public ItemStoryDetailBoxBinding(Object _bindingComponent, View _root,
      de.norrazo.feature_common.ui.views.TextViewWithResize newsDetailBoxText,
      de.norrazo.feature_common.ui.views.TextViewWithResize newsDetailBoxTitle,
      de.norrazo.feature_common.ui.views.TextViewWithResize newsDetailBoxTopline,
      android.widget.ImageView newsDetailItemImage,
      android.widget.ImageView newsDetailItemImagePlaceholder) {
    // The 0 tells the data binding base class that this layout observes no LiveData or observable
    // fields, so no observer slots are reserved.
    super(_bindingComponent, _root, 0);
    this.newsDetailBoxText = newsDetailBoxText;
    this.newsDetailBoxTitle = newsDetailBoxTitle;
    this.newsDetailBoxTopline = newsDetailBoxTopline;
    this.newsDetailItemImage = newsDetailItemImage;
    this.newsDetailItemImagePlaceholder = newsDetailItemImagePlaceholder;
  }

  /**
   * Written through setItem and read by getItem; null until an item is bound.
   */
  public StoryDetailBoxItemViewModel mItem;

  public abstract void setItem(StoryDetailBoxItemViewModel item);

  public StoryDetailBoxItemViewModel getItem() {
    return mItem;
  }

  public final de.norrazo.feature_common.ui.views.TextViewWithResize newsDetailBoxText;

  public final de.norrazo.feature_common.ui.views.TextViewWithResize newsDetailBoxTitle;

  public final de.norrazo.feature_common.ui.views.TextViewWithResize newsDetailBoxTopline;

  public final android.widget.ImageView newsDetailItemImage;

  public final android.widget.ImageView newsDetailItemImagePlaceholder;

}
