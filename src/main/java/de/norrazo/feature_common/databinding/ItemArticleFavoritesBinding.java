/*
 * Base binding for a favorites list item that exposes a checkbox-like text view, an image view and
 * a header text view, plus an untyped mItem. Its two constructors take their arguments in
 * different orders: the first takes the local field count and an ImageView, while the second fixes
 * one local field and accepts a TextViewWithResize for imageView, which that field's View type
 * permits.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_common.ui.views.TextViewWithResize;

public abstract class ItemArticleFavoritesBinding extends ViewDataBinding {
    public final TextView checkBox;
    public final View imageView;
    public final TextView mainHeaderText;

    /**
     * Declared as Object, so any value can be stored here and readers must cast it.
     */
    public Object mItem;

    public ItemArticleFavoritesBinding(int localFieldCount, View root, ImageView imageView, TextView checkBox, TextView mainHeaderText, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.mainHeaderText = mainHeaderText;
    }

    public ItemArticleFavoritesBinding(Object bindingComponent, View root, CheckBox checkBox, TextViewWithResize mainHeaderText, TextViewWithResize imageView) {
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.mainHeaderText = mainHeaderText;
        this.imageView = imageView;
    }
}
