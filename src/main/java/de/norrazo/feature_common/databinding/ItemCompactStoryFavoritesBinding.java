/*
 * Abstract base holding the check box view, the bound item and a position, shared with its
 * implementation class. The four-argument constructor stores its image view as checkBox2 and its
 * item view as mItem; the three-argument one fixes the local field count at one.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCompactStoryFavoritesBinding extends ViewDataBinding {
    public final View checkBox2;
    public Object mItem;
    public Object mPosition;

    public ItemCompactStoryFavoritesBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, View item) {
        super(bindingComponent, view, localFieldCount);
        this.checkBox2 = imageView;
        this.mItem = item;
    }

    public ItemCompactStoryFavoritesBinding(Object bindingComponent, View view, CheckBox checkBox) {
        super(bindingComponent, view, 1);
        this.checkBox2 = checkBox;
    }
}
