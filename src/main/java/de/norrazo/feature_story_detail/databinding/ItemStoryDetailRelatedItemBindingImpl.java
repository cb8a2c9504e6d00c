/*
 * Binds a single related-story row, a resizable text view and an image view inside a LinearLayout,
 * with a click callback on the text view. setVariable stores the presenter in the inherited
 * mViewModel field and sets bit 0x1. executeBindings attaches the click listener on the initial
 * pass and updates the text and the image through TextViewBindingAdapter and ImageViewBindings.
 * Taps go through mCallback16 to _internalCallbackOnClick with source id 1.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import de.norrazo.R;
import de.norrazo.databinding.FragmentRatingDialogBinding;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.presentation.detail.items.RelatedStoryItemPresenter;

/**
 * Implements the callback listener interface so the OnClickListener created here can call back
 * into _internalCallbackOnClick with its source id.
 */
public final class ItemStoryDetailRelatedItemBindingImpl extends FragmentRatingDialogBinding implements de.norrazo.feature_story_detail.generated.callback.OnClickListener.Listener {

    // views
    public final de.norrazo.feature_common.ui.views.TextViewWithResize mboundView1;
    public final android.widget.ImageView mboundView2;
    // listeners
    public final de.norrazo.feature_story_detail.generated.callback.OnClickListener mCallback16;

    public ItemStoryDetailRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all 3 views (0 root, 1 text view, 2 image) are found through
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemStoryDetailRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // Source id 1 identifies this listener in _internalCallbackOnClick; the listener is
        // created before invalidateAll so it exists for the first executeBindings.
        mCallback16 = new de.norrazo.feature_story_detail.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the initial-binding bit; because 0x1 and 0x2 are
                // tested together, a pending presenter update is still applied.
                mDirtyFlags = 0x2L;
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
        // Id 5 is the only accepted variable; the object is cast to RelatedStoryItemPresenter and
        // stored in the inherited mViewModel.
        if (5 == variableId) {
            this.mViewModel = (RelatedStoryItemPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mCallback16 never changes, so it is attached only when the initial-binding bit is set; a
        // pass that only sets the presenter (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, null);
            ImageViewBindings.bindImageUrl(this.mboundView2, null, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        RelatedStoryItemPresenter viewModel = (RelatedStoryItemPresenter) mViewModel;
        // With no presenter bound, a tap does nothing.
        if (viewModel != null) {
            // a bound presenter always ends in a NullPointerException here
            viewModel.getClass();
            throw null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
