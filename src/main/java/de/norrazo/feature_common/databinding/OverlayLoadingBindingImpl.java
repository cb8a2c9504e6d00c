/*
 * Binds the loading overlay. setBackgroundColor and setIsVisible store their value, set a dirty
 * bit and request a rebind. executeBindings then paints loadingSpinner with a ColorDrawable and
 * passes the visibility flag to EmptyNetworkObserver.setVisiblity. When no colour is set, the
 * colorAccent resource is used instead. No LiveData is observed, so changes arrive only through
 * the two setters or invalidateAll.
 */
package de.norrazo.feature_common.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;

public final class OverlayLoadingBindingImpl extends OverlayLoadingBinding  {

    /**
     * Maps R.id.loading_progressbar to slot 1 so that mapBindings can find that view by id. Slot 0
     * holds the RelativeLayout passed up as loadingSpinner.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_progressbar, 1);
    }

    public OverlayLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OverlayLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            );
        this.loadingSpinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the next pass sets the background and the
                // visibility even if neither setter ran. Until setIsVisible is called, mIsVisible
                // stays false.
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

    // 1 and 4 are the generated variable ids of backgroundColor and isVisible
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (4 == variableId) {
            // Casting to boolean unboxes the value, so passing null for isVisible throws
            // NullPointerException.
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Bit 0x1 reaches only the background mask. For example, setBackgroundColor alone
            // gives 0x1: 0x1 & 0x5 = 1 and 0x1 & 0x6 = 0, so only the background is redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x2 reaches only the visibility mask 0x6 and leaves the background untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer backgroundColor = mBackgroundColor;
        boolean isVisible = mIsVisible;
        int backgroundColorNullColorAccentBackgroundColorIntValue = 0;
        boolean backgroundColorNull = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null colour selects colorAccent, which getColorFromResource reads through
                // loadingSpinner's context. Otherwise the Integer is unboxed.
                if (backgroundColor == null) {
                    // read backgroundColor == null
                    backgroundColorNull = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(backgroundColorNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read backgroundColor == null ? colorAccent : backgroundColor.intValue()
                backgroundColorNullColorAccentBackgroundColorIntValue = ((backgroundColorNull) ? (getColorFromResource(this.loadingSpinner, R.color.colorAccent)) : (backgroundColor.intValue()));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A new ColorDrawable is built on each background rebind.
            this.loadingSpinner.setBackground(new ColorDrawable(backgroundColorNullColorAccentBackgroundColorIntValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            EmptyNetworkObserver.setVisiblity(this.loadingSpinner, isVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): backgroundColor == null == false
        flag 4 (0x10L): backgroundColor == null == true
    flag mapping end*/
}
