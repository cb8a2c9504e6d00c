/*
 * Holds the breaking-news row's views, as passed in by a subclass, together with the item
 * variable. It forwards the binding component, root and local field count to ViewDataBinding.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.favorites.FavoriteItemPresenter;

public abstract class ItemBreakingNewsBinding extends ViewDataBinding {

    public final TextView checkBox;
    public final View headerLayout;
    public final View mainHeaderText;
    public final AppCompatTextView textView;

    /**
     * Assigned by the subclass's setVariable; each binding pass and each click reads it.
     */
    public FavoriteItemPresenter mItem;

    public ItemBreakingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkBox, View headerLayout, View mainHeaderText, AppCompatTextView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.headerLayout = headerLayout;
        this.mainHeaderText = mainHeaderText;
        this.textView = view;
    }

}
