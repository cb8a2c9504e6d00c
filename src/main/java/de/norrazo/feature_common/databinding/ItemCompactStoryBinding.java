/*
 * Abstract base holding the favorite check box view and the bound item object, which the
 * implementation class fills and reads when binding.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCompactStoryBinding extends ViewDataBinding {
    public final View checkBox2;
    public Object mItem;

    public ItemCompactStoryBinding(Object bindingComponent, View view, int localFieldCount, View checkBox2) {
        super(bindingComponent, view, localFieldCount);
        this.checkBox2 = checkBox2;
    }
}
