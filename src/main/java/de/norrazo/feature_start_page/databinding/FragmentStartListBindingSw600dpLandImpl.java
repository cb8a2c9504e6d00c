/*
 * Binds the wide-screen landscape start list layout, which maps nine view slots, including the
 * list, and binds no expressions. The root itself is the container, and nothing is included or
 * observed, so no local fields are registered. Variables are stored or accepted without scheduling
 * work, and executeBindings only clears the dirty flags.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.norrazo.R;

public final class FragmentStartListBindingSw600dpLandImpl extends FragmentStartListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root container, is not listed. Slots 2 and 4 are mapped but not passed to
        // any base field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.top_placeholder, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.dots_indicator, 4);
        sViewsWithIds.put(R.id.dots_indicator_static, 5);
        sViewsWithIds.put(R.id.dots_indicator_infinite, 6);
        sViewsWithIds.put(R.id.textViewCurrentPosition, 7);
        sViewsWithIds.put(R.id.textViewTotalPages, 8);
    }

    public FragmentStartListBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for includes means mapBindings looks for no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentStartListBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no LiveData. The RecyclerView comes from
        // slot 1, which makes this the one variant that supplies it.
        super(bindingComponent, root, 0
            , (de.norrazo.feature_start_page.startpage.TouchAwareConstraintLayout) bindings[0]
            , (de.norrazo.feature_start_page.startpage.IndefinitePagerIndicator) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The container is the root here, so this clears the root's plain tag. The binding is then
        // attached under R.id.dataBinding.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this layout's only flag. The requested rebind just clears it again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings, since nothing else sets flags
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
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
            // The model is stored for callers to read. Neither a dirty bit nor a rebind follows,
            // because no expression here uses it.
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
     * There is nothing to push to views, so a pass only resets the flags that hasPendingBindings
     * reports.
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
