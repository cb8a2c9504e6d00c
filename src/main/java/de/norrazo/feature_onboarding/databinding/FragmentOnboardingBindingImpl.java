/*
 * Concrete binding for fragment_onboarding. The constructor finds the two views by id with
 * mapBindings, points the root back at this binding and schedules a first bind. setViewModel only
 * stores the model, and executeBindings sets no view; it only clears the dirty flags.
 */
package de.norrazo.feature_onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import de.norrazo.R;
import de.norrazo.presentation.onboarding.OnboardingViewModel;

/** fragment_onboarding binds no expression: the fragment drives both views itself. */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the views take
     * slots 1 and 2, which is why mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.onboardingAnimationView, 1);
        sViewsWithIds.put(R.id.steps_container, 2);
    }

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The tag under R.id.dataBinding lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class ever sets; setViewModel does not mark anything dirty.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 15 returns false, which tells the caller that this layout has no such
        // variable.
        if (15 == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        // The model is stored without a dirty bit or a rebind, because executeBindings reads
        // nothing from it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so no change is ever reported as
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
