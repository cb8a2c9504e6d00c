/*
 * Base binding for one comment row. It keeps only the bound comment item, while the subclass holds
 * the views and the binding logic.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import de.norrazo.presentation.detail.items.StoryDetailCommentsItemViewModel;

public abstract class ItemStoryDetailCommentItemBinding extends androidx.databinding.ViewDataBinding {

  public ItemStoryDetailCommentItemBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public StoryDetailCommentsItemViewModel.StoryDetailCommentsItemItemViewModel mItem;

}
