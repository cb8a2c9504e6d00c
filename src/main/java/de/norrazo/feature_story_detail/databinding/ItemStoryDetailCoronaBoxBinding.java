/*
 * Base binding for the regional info box. It holds two region buttons, an info text, a warning
 * text and the bound item.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import de.norrazo.presentation.detail.items.StoryDetailCoronaBoxItemViewModel;

public abstract class ItemStoryDetailCoronaBoxBinding extends androidx.databinding.ViewDataBinding {

  public ItemStoryDetailCoronaBoxBinding(Object _bindingComponent, View _root,
      android.widget.Button changeRegionButton, android.widget.TextView coronaInfo,
      android.widget.Button pickRegionButton, android.widget.TextView warning) {
    // The 2 matches the two LiveData slots, availability and text, that the implementation
    // registers.
    super(_bindingComponent, _root, 2);
    this.changeRegionButton = changeRegionButton;
    this.coronaInfo = coronaInfo;
    this.pickRegionButton = pickRegionButton;
    this.warning = warning;
  }

  public StoryDetailCoronaBoxItemViewModel mItem;

  public final android.widget.Button changeRegionButton;

  public final android.widget.TextView coronaInfo;

  public final android.widget.Button pickRegionButton;

  public final android.widget.TextView warning;

}
