/*
 * Abstract binding for a related-stories item that holds the bound view model in mItem plus final
 * references to a resizable text view and a RecyclerView, which subclasses pass in already
 * resolved from the layout.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.detail.items.StoryDetailRelatedItemViewModel;

public abstract class ItemStoryDetailRelatedBinding extends ViewDataBinding {
  public StoryDetailRelatedItemViewModel mItem;

  public final TextViewWithResize moreTextView;

  public final RecyclerView storyDetailRelatedRecyclerView;

  public ItemStoryDetailRelatedBinding(Object _bindingComponent, View _root,
      TextViewWithResize moreTextView, RecyclerView storyDetailRelatedRecyclerView) {
    // Passes 0 as the count of observable local fields, so changes inside the bound item are never
    // observed.
    super(_bindingComponent, _root, 0);
    this.moreTextView = moreTextView;
    this.storyDetailRelatedRecyclerView = storyDetailRelatedRecyclerView;
  }
}
