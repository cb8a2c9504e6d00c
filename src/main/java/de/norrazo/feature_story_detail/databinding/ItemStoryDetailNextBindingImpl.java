/*
 * Binds the "next" item of a story detail, whose layout holds a title, an arrow image and a
 * resizable text view. It uses three dirty bits: 0x1 from a field change in observable slot 0, 0x2
 * from setVariable, and 0x4 from invalidateAll. Any set bit makes executeBindings register null in
 * slot 0 and set the text of mboundView1 to null. The item's own fields are not read there.
 */
package de.norrazo.feature_story_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.norrazo.R;
import de.norrazo.feature_common.databinding.ItemVideoBinding;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.detail.items.StoryDetailNextItemViewModel;

public final class ItemStoryDetailNextBindingImpl extends ItemVideoBinding {

    /**
     * Places the title id at slot 2 and the arrow id at slot 3 of the four-slot bindings array;
     * slot 0 is the root and slot 1 is mboundView1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_story_detail_next_title, 2);
        sViewsWithIds.put(R.id.item_story_detail_next_arrow, 3);
    }
    public long mDirtyFlags = -1L;
    public final TextViewWithResize mboundView1;

    public ItemStoryDetailNextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemStoryDetailNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is passed as the third constructor argument, which matches the single observable
        // slot 0 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextViewWithResize) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextViewWithResize) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 0x4 here because 0x1 and 0x2 are already taken by field changes and
            // setVariable.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            mItem = (StoryDetailNextItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 with field id 0 sets bit 0x1 and reports a change; any other combination
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField field = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x7 covers all three bits, so a field change, a new item and an invalidation each
        // lead to the same two steps. For example, setVariable alone gives 0x2 & 0x7 = 2.
        long changedFlags = dirtyFlags & 0x7L;

        if (changedFlags != 0) {
            // Registering null in slot 0 drops any observable watched there, so later field
            // changes no longer reach onFieldChange.
            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, null);
        }
    }
}
