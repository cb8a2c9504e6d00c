/*
 * Connects a click on the region selector's inner ConstraintLayout to the openRegionsSelector
 * method of the interactions handler. setVariable stores the handler directly. executeBindings
 * only attaches the click callback on a full invalidation. Because the callback reads
 * mInteractions when the click happens, replacing the handler needs no view updates.
 */
package de.norrazo.feature_topics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.feature_topics.generated.callback.OnClickListener;
import de.norrazo.presentation.topics.CompactStoryItemPresenter;

public final class ItemRegionsSelectorBindingImpl  extends ItemRegionsSelectorBinding  implements OnClickListener.Listener{

    /**
     * The header views are found by their ids, not by binding tags; mapBindings places them into
     * slots 2 to 4 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.main_header_text, 4);
    }

    public final ConstraintLayout mboundView1;

    public final OnClickListener mCallback3;
    public long mDirtyFlags;

    public ItemRegionsSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has five slots: the root FrameLayout in slot 0, the clickable
        // ConstraintLayout in slot 1, and the id-mapped views in slots 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The bound views have to be mapped before the superclass constructor runs.
    private ItemRegionsSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Every bit is set until invalidateAll narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        LinearLayout headerLayout = (LinearLayout) bindings[3];
        ImageView imageView = (ImageView) bindings[2];
        TextViewWithResize mainHeaderText = (TextViewWithResize) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the only callback, with source id 1, so _internalCallbackOnClick does not need
        // to check the id.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on; it attaches the click listener.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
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
        // Variable id 3 is the interactions handler. Its bit 0x1 causes a rebind pass, but
        // executeBindings has nothing to draw for it.
        if (3 == variableId) {
            this.mInteractions = (CompactStoryItemPresenter.Interactions) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(3);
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
            // Taking and clearing under the lock lets changes made during binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            mboundView1.setOnClickListener(this.mCallback3);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // With no handler set, the click is ignored.
        CompactStoryItemPresenter.Interactions Interactions = this.mInteractions;
        boolean interactionsNotNull = Interactions != null;
        if (interactionsNotNull) {
            Interactions.openRegionsSelector();
        }

    }
}
