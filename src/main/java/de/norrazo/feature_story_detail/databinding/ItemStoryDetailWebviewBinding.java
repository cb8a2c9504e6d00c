/*
 * Abstract binding for a web-view story item, holding the bound StoryDetailWebviewItemViewModel
 * and the single WebViewCorrectSize view that subclasses bind.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_story_detail.views.WebViewCorrectSize;
import de.norrazo.presentation.detail.items.StoryDetailWebviewItemViewModel;

public abstract class ItemStoryDetailWebviewBinding extends ViewDataBinding {
  public StoryDetailWebviewItemViewModel mItem;

  public final WebViewCorrectSize storyDetailItemWebview;

  public ItemStoryDetailWebviewBinding(Object _bindingComponent, View _root,
      WebViewCorrectSize storyDetailItemWebview) {
    // Passes 0 as the count of observable local fields, so nothing inside the item is observed.
    super(_bindingComponent, _root, 0);
    this.storyDetailItemWebview = storyDetailItemWebview;
  }
}
