/*
 * Binds the region placeholder screen so that a tap on its button opens the region selection
 * screen. It fills the inherited view slots with the mapped map image, header and button, and
 * stores a RegionsPlaceholderViewModel as the item. The click listener is attached only on full
 * invalidation. At click time, _internalCallbackOnClick reads the current item and calls
 * navigateTo with Screen.MyRegionSelection.INSTANCE.
 */
package de.norrazo.feature_topics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.entities.navigation.Screen;
import de.norrazo.feature_common.databinding.ItemArticleFavoritesBinding;
import de.norrazo.feature_topics.generated.callback.OnClickListener;
import de.norrazo.presentation.general.BaseViewModel;
import de.norrazo.presentation.topics.RegionsPlaceholderViewModel;

public final class SelectRegionPlaceholderBindingImpl extends ItemArticleFavoritesBinding implements OnClickListener.Listener {

    /**
     * The map image, header and main text are found by their ids and placed into slots 2 to 4 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_image, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.main_text, 4);
    }

    public final OnClickListener mCallback1;
    public long mDirtyFlags;

    public SelectRegionPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The bound views have to be mapped before the superclass constructor receives them.
    private SelectRegionPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the map image from slot 2, the header from slot 3 and the button
        // from slot 1.
        super(0, root, (ImageView) bindings[2], (TextView) bindings[3], (Button) bindings[1], bindingComponent);
        // Every bit is set until invalidateAll narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        TextView mainText = (TextView) bindings[4];
        ((NestedScrollView) bindings[0]).setTag(null);
        ((Button) mainHeaderText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the only callback, with source id 1, so the click handler does not check the id.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the bit executeBindings uses to attach the button's click listener.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the item; a value that is not a RegionsPlaceholderViewModel fails the
        // cast with a ClassCastException.
        if (15 == variableId) {
            this.mItem = (RegionsPlaceholderViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only a full invalidation attaches the listener; setting the item needs no view update,
        // because the click reads mItem when it happens.
        if ((dirtyFlags & 0x2L) != 0L) {
            ((Button) mainHeaderText).setOnClickListener(this.mCallback1);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The item is read at click time; if it is null, the tap does nothing.
        BaseViewModel Item = (RegionsPlaceholderViewModel) this.mItem;
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (Item) != (null);
        if (itemJavaLangObjectNull) {
            Item.navigateTo(Screen.MyRegionSelection.INSTANCE);
        }

    }
}
