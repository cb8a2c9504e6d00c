/*
 * Concrete binding for the mini-player overlay layout. The public constructor maps the view tree
 * into a two-slot array, with the root CardView at 0 and the animation view at 1, and delegates to
 * the private constructor. That constructor passes the animation view up, clears the root's tag
 * and registers this binding on the root. The dirty flag starts non-zero and invalidateAll sets it
 * again, so hasPendingBindings stays true until executeBindings resets it to 0. setVariable routes
 * variable id 15 to setViewModel and rejects every other id.
 */
package de.norrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.norrazo.R;
import de.norrazo.presentation.audio_player.AudioPlayerViewModel;

public final class MiniPlayerOverlayBindingImpl extends MiniPlayerOverlayBinding {

    /**
     * Gives the animation view slot 1 in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 1);
    }

    public long mDirtyFlags = -1L;

    public MiniPlayerOverlayBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MiniPlayerOverlayBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[1]);
        final CardView boundView0 = (CardView) bindings[0];
        boundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a rebind as pending, because hasPendingBindings only tests
            // for non-zero.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((AudioPlayerViewModel) variable);
        }
        else {
            // Returning false for any other id lets the caller tell that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AudioPlayerViewModel viewModel) {
    }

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
}
