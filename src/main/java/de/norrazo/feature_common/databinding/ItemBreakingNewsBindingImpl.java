/*
 * Binds one breaking-news row to a CompactStoryItemPresenter. The title and first line fill two
 * text views, the checkbox follows the presenter's isFavorite observable and depends on whether
 * the story can be favorized, and taps go back to the presenter. Each change records a bit in
 * mDirtyFlags (0x1 favorite state, 0x2 item, 0x4 first pass) and requests a rebind.
 * executeBindings consumes those bits and redraws only the groups they cover. The content click
 * sits on the inner ConstraintLayout in slot 1, not on the FrameLayout root in slot 0.
 */
package de.norrazo.feature_common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.story.Story;
import de.norrazo.feature_common.generated.callback.OnClickListener;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.presentation.topics.CompactStoryItemPresenter;

public final class ItemBreakingNewsBindingImpl extends ItemBreakingNewsBinding implements OnClickListener.Listener {

    /**
     * header_layout lands in slot 5 of the six-slot array and is handed to the base class as
     * headerLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 5);
    }
    // views
    public final ConstraintLayout mboundView1;
    // listeners
    public final OnClickListener mCallback32;
    /**
     * mCallback32 carries source id 1 and goes on the inner layout. mCallback33 carries id 2 and
     * goes on the checkbox.
     */
    public final OnClickListener mCallback33;

    public ItemBreakingNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemBreakingNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots that mapBindings fills are: 0 root FrameLayout, 1 inner layout, 2 title, 3
        // first-line text, 4 checkbox, 5 header.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextViewWithResize) bindings[2]
            , (TextViewWithResize) bindings[3]
            );
        this.checkBox.setTag(null);
        this.mainHeaderText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 2);
        // Called last, so both callbacks exist when the first pass attaches them. It also replaces
        // the all-ones start value of mDirtyFlags, because field initializers run before this
        // body.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits is harmless here, since 0x4 satisfies every mask in
                // executeBindings.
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
        // Only id 5 is stored. Other ids return false untouched, and a value of another type fails
        // the cast.
        boolean variableSet = true;
        // 5 is the id of the "item" variable
        if (5 == variableId) {
            this.mItem = (CompactStoryItemPresenter) variable;
            // 0x2 makes the next pass re-read every item field and re-register the observable;
            // requestRebind then schedules that pass.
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isFavorite observable registered during binding.
                return onChangeItemIsFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsFavorite(ObservableBoolean itemIsFavorite, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // A favorite change sets only 0x1, so the title and first line are not
                    // touched. Returning true makes ViewDataBinding request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means changes made during this pass
        // mark new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean itemIsFavorite = null;
        String itemTitle = null;
        String itemFirstLine = null;
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) mItem;
        boolean itemFirstLine1 = false;
        boolean favorite = false;
        boolean itemStoryCanBeFavorized = false;
        String itemIsFavoriteGetResourcesGetStringItemIsFavoriteRes0R_string_content_description_add_favoriteItemIsFavoriteRes1R_string_content_description_remove_favorite = null;
        Story itemStory = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: flags 0x2 re-read the item here, while 0x1 alone skips this block and the
            // text views keep their old content.
            if ((dirtyFlags & 0x6L) != 0) {

                        // A null item leaves every field null. isEmpty(null) is true, so the
                        // first-line flag ends false and canBeFavorized stays false.
                        if (item != null) {
                            // read item.firstLine
                            itemFirstLine = item.firstLine;
                            // read item.title
                            itemTitle = item.title;
                            // read item.story
                            itemStory = item.story;
                        }


                        // read TextUtils.isEmpty(item.firstLine)
                        itemFirstLine1 = TextUtils.isEmpty(itemFirstLine);
                if (itemStory != null) {
                    // read item.story.getCanBeFavorized()
                    itemStoryCanBeFavorized = itemStory.getCanBeFavorized();
                }

                        // the first line is only shown when it is not empty
                        itemFirstLine1 = !itemFirstLine1;
            }

            if (item != null) {
                    // read item.isFavorite
                    itemIsFavorite = item.isFavorite;
            }
            // This runs for toggles, new items and the first pass. A null argument removes the
            // listener from a previous item's observable, so it no longer reaches onFieldChange.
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
                        this.checkBox.getResources().getString(R.string.content_description_remove_favorite) :
                        this.checkBox.getResources().getString(R.string.content_description_add_favorite);
        }
        // With no item or observable, favorite is false, so the box is unchecked and gets the
        // add-favorite description; that description is applied only when the build SDK level is
        // at least 4.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked((CheckBox) this.checkBox, favorite);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.checkBox.setContentDescription(itemIsFavoriteGetResourcesGetStringItemIsFavoriteRes0R_string_content_description_add_favoriteItemIsFavoriteRes1R_string_content_description_remove_favorite);
            }
        }
        // Only the first pass attaches listeners. The callbacks look up mItem when clicked, so a
        // later item needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(mCallback33);
            this.mboundView1.setOnClickListener(mCallback32);
        }
        // Example: a first line of "Live" gives isEmpty false, negated to true for the text view;
        // a null or "" first line gives false.
        if ((dirtyFlags & 0x6L) != 0) {
            EmptyNetworkObserver.setVisiblity((CheckBox) this.checkBox, itemStoryCanBeFavorized);
            TextViewBindingAdapter.setText((TextViewWithResize) this.mainHeaderText, itemTitle);
            this.textView.setText(itemFirstLine);
            EmptyNetworkObserver.setVisiblity(this.textView, itemFirstLine1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) mItem;

        // item is a single read of mItem, so the check and the call agree. A null item or an id
        // other than 1 or 2 leaves the tap without effect.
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
