/*
 * Binds the sw600dp region-selector item layout with the same slot table, slot-to-field casts and
 * source ids as the default variant. mapBindings fills nine slots from the root, and the
 * constructor creates three click listeners and schedules a binding pass that attaches them. A
 * click calls _internalCallbackOnClick with the listener's id, which acts on the RegionalSelector
 * stored at that moment: 1 steps to the previous story, 2 to the next and 3 opens details. The
 * dirty mask is guarded by the instance lock and only its 0x2 bit triggers view work.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_start_page.generated.callback.OnClickListener;
import de.norrazo.presentation.startpage.RegionalSelector;

public final class ItemSelectRegionBindingSw600dpImpl extends ItemSelectRegionBinding implements OnClickListener.Listener {

    /**
     * Lists views found by id in slots 4 to 8; slots 1 to 3 are found through the views' tags and
     * slot 0 holds the root, so the length is 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewHeaderText, 4);
        sViewsWithIds.put(R.id.textViewMainText, 5);
        sViewsWithIds.put(R.id.placeholderBottomControl, 6);
        sViewsWithIds.put(R.id.progress_container, 7);
        sViewsWithIds.put(R.id.openDetailButton, 8);
    }
    /**
     * Source ids as created below: mCallback13 carries 1 (previous story), mCallback14 carries 2
     * (next story) and mCallback15 carries 3 (details).
     */
    public final OnClickListener mCallback14;
    public final OnClickListener mCallback15;
    public final OnClickListener mCallback13;

    public ItemSelectRegionBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemSelectRegionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes nextStory, slot 3 openArticleButton and slot 1 previousStory, the same
        // assignment as the default variant.
        super(bindingComponent, root
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate these views, then records this binding
        // on the root.
        this.nextStory.setTag(null);
        this.openArticleButton.setTag(null);
        this.previousStory.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        // The listeners are assigned before this call, so the scheduled pass can attach them.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2, the listener-attaching bit; an earlier 0x1 item bit is lost,
     * which has no effect since executeBindings never tests it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the check holds the same lock as the writers.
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
     * Id 5 stores the RegionalSelector, sets bit 0x1, notifies property 5 and schedules a rebind;
     * only later clicks are affected, because executeBindings ignores 0x1. Any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            this.mItem = (RegionalSelector) variable;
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

    /**
     * Nothing is observed, so every change notice is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Copies and zeroes the mask under the lock. When 0x2 is set, for example after invalidateAll
     * or with the initial all-ones mask, nextStory gets source 2, openArticleButton source 3 and
     * previousStory source 1; a mask of only 0x1 attaches nothing.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextStory.setOnClickListener(mCallback14);
            this.openArticleButton.setOnClickListener(mCallback15);
            this.previousStory.setOnClickListener(mCallback13);
        }
    }

    /**
     * Dispatches by source id; ids outside 1 to 3 fall through and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // The local copy makes the null check and the call use the same item; while mItem
                // is null, clicks are ignored.
                RegionalSelector item = mItem;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.interactions.previousStory();
                }
                break;
            }
            case 2: {
                RegionalSelector item = mItem;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.interactions.nextStory();
                }
                break;
            }
            // Details are handled by the item itself, while both story steps go through its
            // interactions object.
            case 3: {
                boolean itemJavaLangObjectNull = false;
                RegionalSelector item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.clickedOnDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
