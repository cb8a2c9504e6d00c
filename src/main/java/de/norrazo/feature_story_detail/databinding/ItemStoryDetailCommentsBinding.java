/*
 * Base binding for the comments section. It holds the recycler view that lists the comments and
 * the bound section item, and leaves setItem to the subclass.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import de.norrazo.presentation.detail.items.StoryDetailCommentsItemViewModel;

public abstract class ItemStoryDetailCommentsBinding extends androidx.databinding.ViewDataBinding {

  public ItemStoryDetailCommentsBinding(Object _bindingComponent, View _root,
      androidx.recyclerview.widget.RecyclerView storyDetailCommentsRecyclerView) {
    // The 2 reserves two observer slots for fields that the implementation registers.
    super(_bindingComponent, _root, 2);
    this.storyDetailCommentsRecyclerView = storyDetailCommentsRecyclerView;
  }

  public StoryDetailCommentsItemViewModel mItem;

  public abstract void setItem(StoryDetailCommentsItemViewModel item);

  public StoryDetailCommentsItemViewModel getItem() {
    return mItem;
  }

  public final androidx.recyclerview.widget.RecyclerView storyDetailCommentsRecyclerView;

}
