/*
 * Binds the landscape region-selector item layout using the same flow as the default variant:
 * mapped views, three click listeners attached on the first binding pass, and dispatch to the
 * current RegionalSelector at click time. The slot and source-id assignments differ. Here slot 1
 * is the open-article button, slot 2 the previous story and slot 3 the next story. Source id 1
 * opens details, while 2 and 3 step backward and forward. The lock-guarded dirty mask starts
 * all-ones, is set to 0x2 by invalidateAll and gains 0x1 when the item changes.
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

public final class ItemSelectRegionBindingLandImpl extends ItemSelectRegionBinding implements OnClickListener.Listener {

    /**
     * Lists views found by id in slots 4 to 8, a different set from the other variants; slots 1 to
     * 3 come from tags and slot 0 is the root, so the length stays 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.openDetailButton, 5);
        sViewsWithIds.put(R.id.text_container, 6);
        sViewsWithIds.put(R.id.textViewHeaderText, 7);
        sViewsWithIds.put(R.id.textViewMainText, 8);
    }
    /**
     * Source ids as created below: mCallback17 carries 1 (details, on openArticleButton),
     * mCallback18 carries 2 (previous story) and mCallback19 carries 3 (next story).
     */
    public final OnClickListener mCallback17;
    public final OnClickListener mCallback18;
    public final OnClickListener mCallback19;

    public ItemSelectRegionBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemSelectRegionBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes nextStory, slot 1 openArticleButton and slot 2 previousStory, unlike the
        // default and sw600dp variants, so these casts must match this layout's slot numbering.
        super(bindingComponent, root
            , (View) bindings[3]
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views, then records this binding on
        // the root.
        this.nextStory.setTag(null);
        this.openArticleButton.setTag(null);
        this.previousStory.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 3);
        // The listeners already exist here, so the pass this schedules can attach them.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x2, which executeBindings uses to attach the listeners; a pending
     * 0x1 bit is dropped without effect.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, read under the instance lock.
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
     * executeBindings ignores 0x1, so only later clicks see the change. Other ids return false.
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
     * No observables are registered, so every change notice is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Takes and clears the mask atomically under the lock. Bit 0x2 wires openArticleButton to
     * source 1, previousStory to 2 and nextStory to 3; a mask of just 0x1 attaches nothing.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextStory.setOnClickListener(mCallback19);
            this.openArticleButton.setOnClickListener(mCallback17);
            this.previousStory.setOnClickListener(mCallback18);
        }
    }

    /**
     * Here source 1 is the details action, the reverse of the default variant's ordering; an
     * unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // The local copy keeps the null check and the call on the same item; a null item
                // makes the click a no-op.
                RegionalSelector item = mItem;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.clickedOnDetails();
                }
                break;
            }
            case 2: {
                RegionalSelector item = mItem;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.interactions.previousStory();
                }
                break;
            }
            // Next story goes through the item's interactions object, like the previous-story case
            // above.
            case 3: {
                boolean itemJavaLangObjectNull = false;
                RegionalSelector item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.interactions.nextStory();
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
