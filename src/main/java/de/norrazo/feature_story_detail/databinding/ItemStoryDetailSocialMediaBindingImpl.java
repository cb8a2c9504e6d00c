/*
 * Binds a social-media story item into a LinearLayout that holds two resizable text views and an
 * icon, reusing the video item's abstract binding through its TextViewWithResize constructor.
 * newsDetailItemImagePlaceholder is bindings[2] and receives the formatted subtitle;
 * newsDetailVideoIndicator is bindings[1] and receives the HTML text. setVariable stores the item
 * and sets bit 0x1, invalidateAll sets 0x2, and executeBindings copies text, subtitle and link
 * movement method from the item whenever either bit is set.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;

import de.norrazo.R;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.feature_common.ui.views.TextViewWithResize;

public final class ItemStoryDetailSocialMediaBindingImpl extends ItemStoryDetailVideoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, in slot 3; it is passed up as newsDetailItemImage and is
        // not bound further here.
        sViewsWithIds.put(R.id.news_detail_social_icon, 3);
    }

    public ItemStoryDetailSocialMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 is the root LinearLayout, 1 the text view, 2 the subtitle view and 3 the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemStoryDetailSocialMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the second base constructor (placeholder, image, indicator),
        // so bindings[2] becomes newsDetailItemImagePlaceholder and bindings[1] becomes
        // newsDetailVideoIndicator.
        super(bindingComponent, root
            , (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.newsDetailItemImagePlaceholder.setTag(null);
        this.newsDetailVideoIndicator.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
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
        if (5 == variableId) {
            // mItem is declared as StoryDetailItemViewModel in the base class; this cast, and the
            // one in executeBindings, narrows it to the social-media view model and throws for any
            // other type.
            this.mItem = (de.norrazo.presentation.detail.items.StoryDetailSocialMediaItemViewModel) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so an update that arrives during the
            // bind triggers its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        de.norrazo.entities.assets.StringResource.PostprocessingString itemFormattedSubtitle = null;
        android.text.method.LinkMovementMethod itemLinkMovementMethod = null;
        de.norrazo.presentation.detail.items.StoryDetailSocialMediaItemViewModel item = (de.norrazo.presentation.detail.items.StoryDetailSocialMediaItemViewModel) mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three values stay null and are still handed to the binding
                // helpers.
                if (item != null) {
                    // read item.text
                    itemText = item.text;
                    // read item.formattedSubtitle
                    itemFormattedSubtitle = item.formattedSubtitle;
                    // read item.linkMovementMethod
                    itemLinkMovementMethod = item.linkMovementMethod;
                }
        }
        // Example: setVariable(5, item) leaves dirtyFlags at 0x1, 0x1 & 0x3 is nonzero, and both
        // text views are rebound from that item.
        if ((dirtyFlags & 0x3L) != 0) {
            // The casts back to TextViewWithResize are needed because the base fields are typed
            // View; they hold because the constructor passed TextViewWithResize instances into
            // these slots.
            TextViewBindings.bindStringAsset((TextViewWithResize) this.newsDetailItemImagePlaceholder, itemFormattedSubtitle);
            TextViewBindings.bindHtmlText((TextViewWithResize) this.newsDetailVideoIndicator, itemText, itemLinkMovementMethod);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
