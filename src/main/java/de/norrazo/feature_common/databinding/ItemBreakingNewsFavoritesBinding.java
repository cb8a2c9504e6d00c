/*
 * Holds the breaking-news favorites row's checkbox, image view and title view, as passed in by a
 * subclass, plus the item variable. It passes ViewDataBinding one observed local field.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.topics.CompactStoryItemPresenter;

public abstract class ItemBreakingNewsFavoritesBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView imageView;
    public final TextViewWithResize mainHeaderText;

    /**
     * Assigned by the subclass's setVariable and read on binding passes and clicks.
     */
    public CompactStoryItemPresenter mItem;

    public ItemBreakingNewsFavoritesBinding(Object _bindingComponent, View _root, CheckBox checkBox, ImageView imageView, TextViewWithResize mainHeaderText) {
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.mainHeaderText = mainHeaderText;
    }

}
