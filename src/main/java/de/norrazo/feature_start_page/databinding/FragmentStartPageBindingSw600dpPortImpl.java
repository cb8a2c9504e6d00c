/*
 * Binds the start-page fragment layout for the sw600dp portrait configuration. The static id table
 * tells ViewDataBinding.mapBindings which array slot each view found under the inflated root goes
 * into. The private constructor casts those slots into the superclass's view fields and passes
 * null for views this layout lacks. Rebinding is tracked in the mDirtyFlags bit mask, guarded by
 * the instance lock: invalidateAll and a whole-object change on the overlay-loading binding set
 * bits, hasPendingBindings reads them, and executeBindings clears them without touching any view.
 * The view model set through setVariable is stored but sets no dirty bit.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.norrazo.R;
import de.norrazo.feature_common.databinding.OverlayLoadingBinding;
import de.norrazo.presentation.startpage.StartPageViewModel;

public final class FragmentStartPageBindingSw600dpPortImpl extends FragmentStartPageBinding  {

    /**
     * Maps view ids to slots 1 to 7 of the bindings array; slot 0 is not listed here, and the
     * constructor reads the root CoordinatorLayout from it, giving the array length of 8 below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.allNewsDrawer, 3);
        sViewsWithIds.put(R.id.storiesContainer, 4);
        sViewsWithIds.put(R.id.startListFragment, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.news_fragment, 7);
    }

    public FragmentStartPageBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the root before delegating, because Java allows no statements
        // ahead of this(...) in a constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentStartPageBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observed local fields (slot 0 is the overlay-loading binding
        // handled in onFieldChange) and fills the superclass's view parameters by position; each
        // null is a view this layout does not contain, so the matching superclass field stays null
        // for this configuration.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[3]
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , null, null, null, null, null
            , (CoordinatorLayout) bindings[0]
            , null, null, null, null
            , (FragmentContainerView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , null, null
            , (Toolbar) bindings[6]
            );
        // Clears the root layout's tag once mapping has used it, records this binding on the root
        // view, then marks the binding dirty so a first binding pass is scheduled.
        this.mainLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4 rather than OR-ing it in, so a pending 0x1 overlay bit is
     * dropped, then asks the framework to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the read uses the same lock as every writer of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted and stored as the StartPageViewModel; a non-null value of
     * another type fails the cast with ClassCastException. Unlike the region-item setters, this
     * sets no dirty bit and requests no rebind, since executeBindings reads nothing from it. Any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mViewModel = (StartPageViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Routes change notices by local field slot; only slot 0, the overlay-loading binding, is
     * handled, and every other slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayLoading((OverlayLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, sets bit 0x1 and returns true so the caller
     * schedules a rebind; a change to a single property returns false.
     */
    private boolean onChangeOverlayLoading(OverlayLoadingBinding OverlayLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits, so hasPendingBindings turns false, but sets no view values because
     * nothing in this layout is bound to data.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
