/*
 * Binds the breaking-news dialog layout. The public constructor maps the inflated view tree into
 * an array and hands the dismiss image and the alert text view to the superclass. It then
 * registers this binding on the root view. No variables or observable fields are bound, so the
 * dirty flag only tracks whether a rebind is pending: invalidateAll raises it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package de.norrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;

public final class LayoutDialogBreakingNewsBindingImpl extends LayoutDialogBreakingNewsBinding {

    /**
     * Maps each view id that has no binding expression to its slot in the bindings array;
     * mapBindings fills slots 1 to 4 from it, and slot 0 holds the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBorder, 1);
        sViewsWithIds.put(R.id.textViewEilmeldung, 2);
        sViewsWithIds.put(R.id.alert_text, 3);
        sViewsWithIds.put(R.id.dismissButton, 4);
    }

    public long mDirtyFlags = -1L;

    public LayoutDialogBreakingNewsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 5 is the size of the bindings array: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LayoutDialogBreakingNewsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Only slots 4 and 3 are kept as fields; the views in slots 1 and 2 are located but not
        // exposed.
        super(root, (ImageView) bindings[4], (TextView) bindings[3], bindingComponent);
        final FrameLayout boundView0 = (FrameLayout) bindings[0];
        boundView0.setTag(null);
        // Tagging the root with this instance lets the binding be found later from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        return variableSet;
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
