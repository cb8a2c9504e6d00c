/*
 * Binds the wide-screen portrait start list layout, which maps the pager, the indicators and the
 * position texts into seven slots, with the root as the container and no list. No expressions or
 * included layouts are bound, so the binding registers no observables. Its only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.norrazo.R;

public final class FragmentStartListBindingSw600dpPortImpl extends FragmentStartListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots are 1 through 6. Slot 0 is the root container, and slot 2 (dots_indicator) is
        // mapped but passed nowhere.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.dots_indicator, 2);
        sViewsWithIds.put(R.id.dots_indicator_static, 3);
        sViewsWithIds.put(R.id.dots_indicator_infinite, 4);
        sViewsWithIds.put(R.id.textViewCurrentPosition, 5);
        sViewsWithIds.put(R.id.textViewTotalPages, 6);
    }

    public FragmentStartListBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots with no includes: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentStartListBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0. The list is null because this layout has none.
        super(bindingComponent, root, 0
            , (de.norrazo.feature_start_page.startpage.TouchAwareConstraintLayout) bindings[0]
            , (de.norrazo.feature_start_page.startpage.IndefinitePagerIndicator) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x4 flag, overwriting the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Becomes false once executeBindings has run after the last invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: errorViewModel, 15: viewModel
        if (2 == variableId) {
            // Stores the error model without a dirty bit or rebind, since nothing in this layout
            // reads it.
            this.mErrorViewModel = (de.norrazo.presentation.error.ErrorViewModel) variable;
        } else if (15 == variableId) {
            // the view model is accepted but not bound by this layout
            de.norrazo.presentation.startpage.StartListViewModel viewModel = (de.norrazo.presentation.startpage.StartListViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    /**
     * Bindings have nothing to apply. Clearing the flags is all a pass does.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
