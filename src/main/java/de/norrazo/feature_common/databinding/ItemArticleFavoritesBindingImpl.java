/*
 * Binds one favorites-list row to the CompactStoryItemPresenter in mItem. The image URL, title and
 * topline fill their views, the checkbox follows the presenter's isFavorite observable, and two
 * click listeners pass taps back to the presenter. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the view groups they cover: 0x1 for a favorite change, 0x2 for a new
 * item, 0x4 for the first pass. So a favorite toggle touches only the checkbox, while a new item
 * refreshes every data-driven view.
 */
package de.norrazo.feature_common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.story.Story;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.feature_common.generated.callback.OnClickListener;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.topics.CompactStoryItemPresenter;

public final class ItemArticleFavoritesBindingImpl extends ItemArticleFavoritesBinding implements OnClickListener.Listener {

    /**
     * Puts header_layout in slot 6 of the seven-slot array that mapBindings fills; the tagged
     * views take slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 6);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Slot 2 holds the topline text, and slot 3 holds the Space. Both receive the same flag, which
     * comes from whether the topline is empty.
     */
    public final TextViewWithResize mboundView2;
    public final Space mboundView3;
    // listeners
    public final OnClickListener mCallback2;
    /**
     * Each listener carries a source id. Id 2 (mCallback2) goes on the checkbox and id 1
     * (mCallback1) on the root layout. That id, not the field name, selects the case in
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;

    public ItemArticleFavoritesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemArticleFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root
            , (ImageView) bindings[1]
            , (CheckBox) bindings[5]
            , (TextViewWithResize) bindings[4]
            , bindingComponent
            );
        ((CheckBox) this.checkBox).setTag(null);
        ((ImageView) this.imageView).setTag(null);
        ((TextViewWithResize) this.mainHeaderText).setTag(null);
        // Slot 0 is the root ConstraintLayout, which gets the content click listener. Each view's
        // layout tag is cleared once it has been picked up.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewWithResize) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Space) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // This runs last, so both callbacks exist before the first pass attaches them. Field
        // initializers run before this constructor body, so the all-ones start value of
        // mDirtyFlags is replaced here by 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags are assigned rather than ORed, which drops any pending 0x1 or 0x2. Nothing is
        // lost, because 0x4 alone passes every mask in executeBindings (0x7, 0x6 and 0x4).
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 5 is handled. Any other id changes nothing and returns false, and a
        // value that is not a CompactStoryItemPresenter fails the cast.
        boolean variableSet = true;
        // 5 is the id of the "item" variable
        if (5 == variableId) {
            this.mItem = (CompactStoryItemPresenter) variable;
            // Marks 0x2, so the next pass re-reads every item field and re-registers isFavorite.
            // No view changes until requestRebind schedules that pass.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Local field 0 is the isFavorite observable registered in executeBindings; any other
        // local id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsFavorite(ObservableBoolean itemIsFavorite, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the pass refreshes the checkbox state and description
                    // but leaves image, title and topline alone. Returning true makes
                    // ViewDataBinding request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that lands while views are
        // being updated therefore sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImageUrl = null;
        ObservableBoolean itemIsFavorite = null;
        String itemTitle = null;
        boolean favorite = false;
        String itemIsFavoriteGetResourcesGetStringItemIsFavoriteRes0R_string_content_description_add_favoriteItemIsFavoriteRes1R_string_content_description_remove_favorite = null;
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) mItem;
        Story itemStory = null;
        boolean itemStoryCanBeFavorized = false;
        boolean itemTopline1 = false;
        String itemTopline = null;

        // Example: a favorite toggle gives 0x1, which enters this block but fails the 0x6 test
        // below, so only isFavorite is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                        // With a null item every string stays null. The null topline counts as
                        // empty, so its flag ends false.
                        if (item != null) {
                            // read item.imageUrl
                            itemImageUrl = item.imageUrl;
                            // read item.topline
                            itemTopline = item.topline;
                            // read item.title
                            itemTitle = item.title;
                            // read item.story
                            itemStory = item.story;
                        }


                        // read TextUtils.isEmpty(item.topline)
                        itemTopline1 = TextUtils.isEmpty(itemTopline);
                // A missing story leaves canBeFavorized false for the checkbox's setVisiblity
                // call.
                if (itemStory != null) {
                    // read item.story.getCanBeFavorized()
                    itemStoryCanBeFavorized = itemStory.getCanBeFavorized();
                }

                        // the topline is only shown when it is not empty
                        itemTopline1 = !itemTopline1;
            }

            if (item != null) {
                    // read item.isFavorite
                    itemIsFavorite = item.isFavorite;
            }
            // This runs on every pass through this block. For a null item it passes null, which
            // drops the listener on a previous item's observable so that observable no longer
            // reaches onFieldChange.
            updateRegistration(0, itemIsFavorite);

                if (itemIsFavorite != null) {
                    // read item.isFavorite.get()
                    favorite = itemIsFavorite.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (favorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read item.isFavorite.get() ? R.string.content_description_remove_favorite : R.string.content_description_add_favorite
                    itemIsFavoriteGetResourcesGetStringItemIsFavoriteRes0R_string_content_description_add_favoriteItemIsFavoriteRes1R_string_content_description_remove_favorite = favorite ?
                        ((CheckBox) this.checkBox).getResources().getString(R.string.content_description_remove_favorite) :
                        ((CheckBox) this.checkBox).getResources().getString(R.string.content_description_add_favorite);
        }
        // With a null item or observable, favorite stays false, so the box is unchecked and gets
        // the add-favorite description.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked((CheckBox) this.checkBox, favorite);
            // The description is set only when the build SDK level reported by ViewDataBinding is
            // at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                ((CheckBox) this.checkBox).setContentDescription(itemIsFavoriteGetResourcesGetStringItemIsFavoriteRes0R_string_content_description_add_favoriteItemIsFavoriteRes1R_string_content_description_remove_favorite);
            }
        }
        // The listeners depend on no data, so only the first pass attaches them. A new item needs
        // no rewiring because the callbacks read mItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            ((CheckBox) this.checkBox).setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // This block is skipped when only 0x1 is set. A topline of "" gives isEmpty true, negated
        // to false for both mboundView2 and the Space; a topline of "Sport" gives true for both.
        if ((dirtyFlags & 0x6L) != 0) {
            EmptyNetworkObserver.setVisiblity((CheckBox) this.checkBox, itemStoryCanBeFavorized);
            ImageViewBindings.bindImageUrl((ImageView) this.imageView, itemImageUrl, false);
            TextViewBindingAdapter.setText((TextViewWithResize) this.mainHeaderText, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemTopline);
            EmptyNetworkObserver.setVisiblity(this.mboundView2, itemTopline1);
            EmptyNetworkObserver.setVisiblity(this.mboundView3, itemTopline1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // item
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // mItem is read once into item, so the null check and the call see the same reference. A
        // null item makes the tap do nothing, and so does any source id other than 1 or 2.
        switch(sourceId) {
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.favorite();
                }
                break;
            }
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.clickedOnContent$1();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isFavorite
        flag 1 (0x2L): item
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): item.isFavorite.get() is false
        flag 4 (0x10L): item.isFavorite.get() is true
    flag mapping end*/
}
