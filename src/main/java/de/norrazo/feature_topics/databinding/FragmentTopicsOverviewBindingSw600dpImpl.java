/*
 * Binds the wide-screen variant of the topics overview layout, which holds only a tab layout and a
 * view pager and has no bound expressions. The base constructor receives null for every other view
 * field, so those fields are null with this layout. The view model can be set, but nothing is
 * observed and executeBindings only clears the dirty flags.
 */
package de.norrazo.feature_topics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.norrazo.R;
import de.norrazo.presentation.topics.TopicsOverviewViewModel;

public final class FragmentTopicsOverviewBindingSw600dpImpl extends FragmentTopicsOverviewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public FragmentTopicsOverviewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0 and the ids in sViewsWithIds at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTopicsOverviewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0, null, null, null, null, null, null, null, (TabLayout) bindings[1], null, null, (ViewPager) bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (15 != variableId) {
            return false;
        }
        // The model is stored without setting a dirty bit or requesting a rebind, since
        // executeBindings here reads nothing from it.
        this.mViewModel = (TopicsOverviewViewModel) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
}
