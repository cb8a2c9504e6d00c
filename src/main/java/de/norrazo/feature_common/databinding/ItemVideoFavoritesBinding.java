/*
 * Abstract base for the favorites video row binding. It holds the title text view and the item
 * presenter that the generated subclass fills and renders, and reserves one observable slot.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.topics.CompactStoryItemPresenter;

public abstract class ItemVideoFavoritesBinding extends ViewDataBinding {

    @NonNull
    public final TextViewWithResize mainText;

    public CompactStoryItemPresenter mItem;

    public ItemVideoFavoritesBinding(Object _bindingComponent, View _root, TextViewWithResize mainText) {
        super(_bindingComponent, _root, 1);
        this.mainText = mainText;
    }
}
