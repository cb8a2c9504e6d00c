/*
 * Binds a story detail list block made of an HTML title text view and a RecyclerView found by id.
 * Setting the item sets bit 0x1 and invalidateAll sets 0x2. When either bit is set,
 * executeBindings rebinds the title with the item's link movement method. The RecyclerView is only
 * handed to the base class and receives no data here.
 */
package de.norrazo.feature_story_detail.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.R;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.feature_common.ui.views.FixedTextView;
import de.norrazo.presentation.detail.items.StoryDetailListItemViewModel;

public final class ItemStoryDetailListBindingImpl extends ItemStoryDetailListBinding {

    /**
     * Maps the recycler view's id to slot 2 of the bindings array, so mapBindings places it there
     * for the constructor to read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FixedTextView mboundView1;

    static {
        sViewsWithIds.put(R.id.story_detail_list_recycler_view, 2);
    }

    public ItemStoryDetailListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root layout, 1 is the title view, and 2 is the
        // recycler view placed by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemStoryDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FixedTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 5 is handled; other ids return false and leave mItem and the flags unchanged.
        if (5 == variableId) {
            mItem = (StoryDetailListItemViewModel) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means that a concurrent setVariable sets its bit afterwards,
            // and the next pass picks it up.
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        LinkMovementMethod itemLinkMovementMethod = null;
        StoryDetailListItemViewModel item = mItem;
        long itemChanged = dirtyFlags & 0x3L;

        // A null item still rebinds when dirty, passing a null title and a null movement method.
        // For example, the first pass has flags 0x2, so itemChanged is 2 and the title is bound
        // before any item exists.
        if (itemChanged != 0 && item != null) {
            itemTitle = item.title;
            itemLinkMovementMethod = item.linkMovementMethod;
        }
        if (itemChanged != 0) {
            TextViewBindings.bindHtmlText(this.mboundView1, itemTitle, itemLinkMovementMethod);
        }
    }
}
