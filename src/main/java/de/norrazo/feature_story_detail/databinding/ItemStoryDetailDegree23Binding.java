/*
 * Base binding for the Degree23 story item. It holds its DisallowingTouchInterceptionWebView and
 * the bound item.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import de.norrazo.presentation.detail.items.StoryDetailDegree23ItemViewModel;

public abstract class ItemStoryDetailDegree23Binding extends androidx.databinding.ViewDataBinding {

  public ItemStoryDetailDegree23Binding(Object _bindingComponent, View _root,
      de.norrazo.feature_story_detail.views.DisallowingTouchInterceptionWebView story23degreeItemWebview) {
    // The 2 reserves two observer slots for fields that the implementation registers.
    super(_bindingComponent, _root, 2);
    this.story23degreeItemWebview = story23degreeItemWebview;
  }

  public StoryDetailDegree23ItemViewModel mItem;

  public final de.norrazo.feature_story_detail.views.DisallowingTouchInterceptionWebView story23degreeItemWebview;

}
