/*
 * Shows or hides the root LinearLayout of the shimmer loading layout according to the isVisible
 * flag. setIsVisible stores the flag, sets bit 0x1 and requests a rebind. executeBindings passes
 * the flag to EmptyNetworkObserver.setVisiblity when bit 0x1 or the full-invalidation bit 0x2 is
 * set.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;

public final class LayoutShimmerLoadingNewsBindingImpl extends LayoutShimmerLoadingNewsBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public LayoutShimmerLoadingNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: the root layout in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The bound views have to be mapped before the superclass constructor runs.
    private LayoutShimmerLoadingNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass applies mIsVisible, which is false unless setIsVisible was called before
        // binding ran.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 makes the next pass apply the current visibility flag even if it has not
                // changed.
                mDirtyFlags = 2;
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
        // Only variable id 4 is accepted; the cast unboxes, so a null value throws a
        // NullPointerException.
        if (4 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsVisible(boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a change made during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;

        if ((dirtyFlags & 0x3L) != 0) {
            EmptyNetworkObserver.setVisiblity(this.mboundView0, isVisible);
        }
    }
}
