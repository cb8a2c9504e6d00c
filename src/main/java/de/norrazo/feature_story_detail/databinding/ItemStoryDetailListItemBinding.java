/*
 * Abstract binding that holds one entry of a story detail list in mItem. Its constructor takes
 * root before component, then passes both on.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.detail.items.StoryDetailListItemViewModel;

public abstract class ItemStoryDetailListItemBinding extends ViewDataBinding {

    public StoryDetailListItemViewModel.StoryDetailListItemItemViewModel mItem;

    public ItemStoryDetailListItemBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

}
