/*
 * Base binding for an article list item that holds the six views the item layout exposes, plus the
 * CompactStoryItemPresenter bound as mItem. It declares one observable local field, the slot
 * ItemArticleBindingImpl uses to watch the presenter's isFavorite flag.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.topics.CompactStoryItemPresenter;

public abstract class ItemArticleBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView imageView;
    public final TextViewWithResize mainHeaderText;
    public final ImageView personalizedIcon;
    public final TextViewWithResize textView;
    public final TextViewWithResize topline;

    /**
     * Set through setVariable in the subclass; while it is null, the views get empty texts and
     * false flags.
     */
    public CompactStoryItemPresenter mItem;

    public ItemArticleBinding(Object bindingComponent, View root, CheckBox checkBox, ImageView imageView, TextViewWithResize mainHeaderText, ImageView personalizedIcon, TextViewWithResize textView, TextViewWithResize topline) {
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.mainHeaderText = mainHeaderText;
        this.personalizedIcon = personalizedIcon;
        this.textView = textView;
        this.topline = topline;
    }
}
