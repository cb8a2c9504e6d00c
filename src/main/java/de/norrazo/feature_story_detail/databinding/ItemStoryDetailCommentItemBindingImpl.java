/*
 * Binds a single comment row: the title is shown as a string asset and the body as HTML with the
 * item's link movement method. Setting the item marks bit 0x1 and a full invalidation marks 0x2.
 * executeBindings refreshes both text views when either bit is set. No LiveData is observed, so
 * onFieldChange never asks for a rebind.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import de.norrazo.R;
import de.norrazo.presentation.detail.items.StoryDetailCommentsItemViewModel;

public final class ItemStoryDetailCommentItemBindingImpl extends ItemStoryDetailCommentItemBinding {

    // views
    public final de.norrazo.feature_common.ui.views.TextViewWithResize mboundView1;
    public final de.norrazo.feature_common.ui.views.TextViewWithResize mboundView2;
    public long mDirtyFlags = -1L;

    public ItemStoryDetailCommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: the root LinearLayout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemStoryDetailCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so the first bind sets both views even before an
                // item arrives, using null values.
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
        // Variable id 5 is the comment item; other ids return false.
        if (5 == variableId) {
            mItem = (StoryDetailCommentsItemViewModel.StoryDetailCommentsItemItemViewModel) variable;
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
        // Always false, because this layout registers no LiveData slots.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change during the bind starts a new
            // pass.
            mDirtyFlags = 0;
        }
        de.norrazo.entities.assets.StringResource ItemTitle = null;
        android.text.method.LinkMovementMethod ItemLinkMovementMethod = null;
        java.lang.String ItemText = null;
        StoryDetailCommentsItemViewModel.StoryDetailCommentsItemItemViewModel Item = mItem;

        // With a null item, title and text stay null and are still passed on, so both views are
        // bound with null values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    ItemTitle = Item.title;
                    ItemLinkMovementMethod = Item.linkMovementMethod;
                    ItemText = Item.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.norrazo.feature_common.bindings.TextViewBindings.bindStringAsset(this.mboundView1, ItemTitle);
            de.norrazo.feature_common.bindings.TextViewBindings.bindHtmlText(this.mboundView2, ItemText, ItemLinkMovementMethod);
        }
    }
}
