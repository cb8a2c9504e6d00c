/*
 * Binds the related-stories item by turning the view model's showAtifosLabel flag into the text of
 * moreTextView; the RecyclerView is looked up here but not bound. setVariable stores the item and
 * sets bit 0x1, and invalidateAll sets the initial-binding bit 0x2; both request a rebind.
 * executeBindings then copies and clears mDirtyFlags under the object lock, and when either bit is
 * set it resolves one of two string resources and applies it.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import de.norrazo.R;

public final class ItemStoryDetailRelatedBindingImpl extends ItemStoryDetailRelatedBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the RecyclerView's id so mapBindings places it in slot 2 of the bindings
        // array; the views not listed here are found through their binding tags.
        sViewsWithIds.put(R.id.story_detail_related_recycler_view, 2);
    }

    public ItemStoryDetailRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 3 views: slot 0 is the root LinearLayout, 1 is
        // moreTextView and 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemStoryDetailRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to find the view, so it stays free for other uses.
        this.moreTextView.setTag(null);
        View view = root;
        // Stores this binding on the root under R.id.dataBinding so it can be recovered from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the initial-binding bit, so the first executeBindings applies a text even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 bit is replaced, which changes nothing
                // because executeBindings tests 0x1 and 0x2 together through the 0x3 mask.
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
        // Only variable id 5 is accepted; any other id leaves the state untouched and returns
        // false, so the caller can tell the variable doesn't belong to this layout.
        if (5 == variableId) {
            this.mItem = (de.norrazo.presentation.detail.items.StoryDetailRelatedItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setVariable and invalidateAll can cause a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so bits that another thread sets during
            // the bind go into a fresh cycle instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShowAtifosLabelViewMoreTextViewAndroidStringNewsRelatedAtifosViewMoreTextViewAndroidStringNewsRelated = null;
        boolean itemShowAtifosLabel = false;
        de.norrazo.presentation.detail.items.StoryDetailRelatedItemViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the flag stays false, so the news_related string is chosen.
                if (item != null) {
                    // read item.showAtifosLabel
                    itemShowAtifosLabel = item.showAtifosLabel;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowAtifosLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read itemShowAtifosLabel ? @string/news_related_atifos : @string/news_related
                itemShowAtifosLabelViewMoreTextViewAndroidStringNewsRelatedAtifosViewMoreTextViewAndroidStringNewsRelated = ((itemShowAtifosLabel) ? (moreTextView.getResources().getString(R.string.news_related_atifos)) : (moreTextView.getResources().getString(R.string.news_related)));
        }
        // Example: setVariable(5, item) with showAtifosLabel true leaves dirtyFlags at 0x1, which
        // passes the 0x3 mask, and moreTextView gets news_related_atifos; a later invalidateAll
        // (0x2) resolves the same string again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.moreTextView, itemShowAtifosLabelViewMoreTextViewAndroidStringNewsRelatedAtifosViewMoreTextViewAndroidStringNewsRelated);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): item.showAtifosLabel is false, @string/news_related
        flag 3 (0x8L): item.showAtifosLabel is true, @string/news_related_atifos
    flag mapping end*/
}
