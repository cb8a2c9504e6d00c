/*
 * Binds the large-screen landscape start-page layout, which exposes its views to the superclass
 * but binds no view model values. All nine views come from the id map, and there is no included
 * layout. invalidateAll and executeBindings only set and clear mDirtyFlags, so no view is ever
 * updated from the view model here.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;

public final class FragmentStartPageBindingSw600dpLandImpl extends FragmentStartPageBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot except 0, which is the root, is filled by resource id; slots 7 and 8 are
        // mapped but never passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.norrazo.R.id.appBar, 1);
        sViewsWithIds.put(de.norrazo.R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(de.norrazo.R.id.allNewsDrawer, 3);
        sViewsWithIds.put(de.norrazo.R.id.storiesContainer, 4);
        sViewsWithIds.put(de.norrazo.R.id.startListFragment, 5);
        sViewsWithIds.put(de.norrazo.R.id.toolbar, 6);
        sViewsWithIds.put(de.norrazo.R.id.news_fragment, 7);
        sViewsWithIds.put(de.norrazo.R.id.shadow, 8);
    }

    public FragmentStartPageBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No include table is passed because this layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentStartPageBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange; slot 3 is passed as
        // the first CoordinatorLayout and the root slot 0 as the later one.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , null
            , null
            , null
            , null
            , null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , null
            , null
            , null
            , null
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , null
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Only the root-slot view, held as mainLayout, has its tag cleared.
        this.mainLayout.setTag(null);
        root.setTag(de.norrazo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value only makes hasPendingBindings report true until the next
                // executeBindings clears it.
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
        // Stores the view model without setting a dirty bit or scheduling a rebind, since no view
        // reads it.
        if (15 == variableId) {
            this.mViewModel = (de.norrazo.presentation.startpage.StartPageViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only id; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSpinner((de.norrazo.feature_common.databinding.OverlayLoadingBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the observed object changed as a whole
    private boolean onChangeLoadingSpinner(de.norrazo.feature_common.databinding.OverlayLoadingBinding LoadingSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags without touching any view, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
