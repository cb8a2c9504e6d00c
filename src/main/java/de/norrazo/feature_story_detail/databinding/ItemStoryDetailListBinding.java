/*
 * Abstract binding for a story detail list block. It holds the list item view model in mItem and
 * the RecyclerView that the subclass takes from its layout bindings and passes in.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.presentation.detail.items.StoryDetailListItemViewModel;

public abstract class ItemStoryDetailListBinding extends ViewDataBinding {

    public StoryDetailListItemViewModel mItem;

    public final RecyclerView storyDetailListRecyclerView;

    public ItemStoryDetailListBinding(Object _bindingComponent, View _root, RecyclerView storyDetailListRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.storyDetailListRecyclerView = storyDetailListRecyclerView;
    }

}
