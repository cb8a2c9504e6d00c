/*
 * Gives FragmentZipCodePickBinding its three views by id and accepts a ZipCodePickViewModel
 * without binding anything to it. The flag handling follows the usual invalidate, rebind and clear
 * cycle, but executeBindings only resets mDirtyFlags, so views are never updated from data here.
 * hasPendingBindings stays true from construction until that first pass.
 */
package de.norrazo.feature_story_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import de.norrazo.R;
import de.norrazo.feature_story_detail.ZipCodePickViewModel;

public final class FragmentZipCodePickBindingImpl extends FragmentZipCodePickBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All three views are found by id into slots 1 to 3; slot 0 is the root ConstraintLayout,
        // whose tag the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public FragmentZipCodePickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, indexes 0 to 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentZipCodePickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputEditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses; its one effect is to make
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Returns true for id 15 even though nothing is stored; a value that is not a
        // ZipCodePickViewModel fails the cast with ClassCastException.
        if (15 == variableId) {
            // only the type is checked; nothing is bound
            ZipCodePickViewModel viewModel = (ZipCodePickViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; it lets hasPendingBindings turn false without
            // touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
