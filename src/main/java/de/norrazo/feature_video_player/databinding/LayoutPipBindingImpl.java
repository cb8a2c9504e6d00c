/*
 * Binds the picture-in-picture layout for view lookup only. mapBindings finds seven views by id
 * plus the root container, and the constructor casts the slots it needs to typed views. Nothing is
 * observed or computed afterwards: invalidateAll and executeBindings only set and clear one dirty
 * bit, which is all that hasPendingBindings reports.
 */
package de.norrazo.feature_video_player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutPipBindingImpl extends LayoutPipBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 7, while slot 0 is cast to rootContainer, which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.norrazo.R.id.container, 1);
        sViewsWithIds.put(de.norrazo.R.id.player, 2);
        sViewsWithIds.put(de.norrazo.R.id.controls, 3);
        sViewsWithIds.put(de.norrazo.R.id.fullscreen, 4);
        sViewsWithIds.put(de.norrazo.R.id.play, 5);
        sViewsWithIds.put(de.norrazo.R.id.pause, 6);
        sViewsWithIds.put(de.norrazo.R.id.close, 7);
    }

    public LayoutPipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutPipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootContainer.setTag(null);
        // Lets the binding be fetched again from its root view.
        root.setTag(de.norrazo.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only bit 0x1 exists. hasPendingBindings stays true until executeBindings clears it, and that
     * pass updates no view because the layout binds no values.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observers are registered, so every field change is reported as not handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
