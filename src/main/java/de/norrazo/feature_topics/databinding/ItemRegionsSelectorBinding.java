/*
 * Abstract binding for the regions selector row; it holds the interactions handler that a click on
 * the row's inner layout reports to.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.topics.CompactStoryItemPresenter;

public abstract class ItemRegionsSelectorBinding extends ViewDataBinding {

    public CompactStoryItemPresenter.Interactions mInteractions;

    public ItemRegionsSelectorBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
