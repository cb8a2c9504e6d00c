/*
 * Binds the fragment_video layout to a VideoViewModel, but no view is driven from it. The public
 * constructor maps the layout into a three-slot array, passes slots 1 and 2 to the base class and
 * calls invalidateAll. After that, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty value under the object's lock. executeBindings updates no view.
 */
package de.norrazo.feature_video_player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import de.norrazo.R;
import de.norrazo.presentation.video.VideoViewModel;

/**
 * Looks up fragment_video's two views and keeps the view model; VideoFragment attaches the player
 * to the player view itself.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {
    /**
     * Slot numbers for mapBindings; slot 0 is kept for the root, so three slots are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.casting, 1);
        sViewsWithIds.put(R.id.player, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (StyledPlayerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 15 is the viewModel id. Storing the value sets no dirty bit and requests no rebind.
        if (15 == variableId) {
            this.mViewModel = (VideoViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
