/*
 * Binds one compact story row that has a favorite checkbox to a CompactStoryItemPresenter and a
 * list position. setVariable and onFieldChange only record bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits under the same lock and updates only
 * the views whose bit group is set. Bit 0x1 is the item's isFavorite observable, 0x2 the item, 0x4
 * the position and 0x8 a full rebind. Clicks on the row, the checkbox and the title all arrive in
 * _internalCallbackOnClick, which forwards them to whatever item is bound at that moment.
 */
package de.norrazo.feature_common.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class ItemCompactStoryFavoritesBindingSw600dpImpl extends ItemCompactStoryFavoritesBinding implements OnClickListener.Listener {

    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final TextViewWithResize mboundView4;
    public final TextViewWithResize mboundView5;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's
     * invalidateAll; after construction every read and write of it happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ItemCompactStoryFavoritesBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemCompactStoryFavoritesBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 of the six mapped views is the favorite checkbox, which the parent holds as
        // checkBox2; slots 0, 1, 2, 4 and 5 are the row layout, two images and the two resizable
        // text views.
        super(bindingComponent, root, (CheckBox) bindings[3]);
        ((CheckBox) this.checkBox2).setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextViewWithResize) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewWithResize) bindings[5];
        this.mboundView5.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // link callbacks
        mCallback4 = new OnClickListener(this, 2);
        // Each listener carries a source id for _internalCallbackOnClick: 2 for the checkbox
        // (mCallback4 above), 3 for the title (mCallback5) and 1 for the whole row (mCallback3).
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x8; every block in executeBindings
                // tests a mask that includes 0x8, so all views are rewritten.
                mDirtyFlags = 0x8L;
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
        // Variable id 5 is the item and 9 the position; each one sets its own bit, calls
        // notifyPropertyChanged with the same id and requests a rebind. Any other id changes
        // nothing and returns false.
        if (5 == variableId) {
            this.mItem = (CompactStoryItemPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else if (9 == variableId) {
            this.mPosition = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item's isFavorite observable, registered in executeBindings through
        // updateRegistration; every other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsFavorite(ObservableBoolean ItemIsFavorite, int fieldId) {
        // ObservableBoolean reports its changes with field id 0; only that id sets the favorite
        // bit 0x1 and returns true, so the binding schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that lands during the update sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentDescriptionItemIsFavoriteTrueCheckboxgetResourcesGetStringContentDescriptionRemoveFavoritecheckboxgetResourcesGetStringContentDescriptionAddFavorite = null;
        String itemTopline = null;
        String itemImageUrl = null;
        boolean itemCanBeFavorized = false;
        Integer position = (Integer) mPosition;
        String itemTitle = null;
        boolean itemTopline2 = false;
        boolean itemIsFavorite = false;
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) mItem;
        boolean positionBoolean1View_GONEViewVISIBLE = false;
        boolean itemToplineJavaLangStringNull = false;
        boolean itemToplineJavaLangStringEquivalentJavaLangStringNull1View_GONE = false;
        ObservableBoolean itemIsFavorite1 = null;

        // 0xb covers favorite (0x1), item (0x2) and full rebind (0x8). Example: after only
        // setVariable(5, item) the flags are 0x2, so this block and the item-only 0xa blocks run,
        // while the 0xc position block and the 0x8 listener block are skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                Story itemStory = null;

                // A null item leaves image URL, title, story and topline null; the views then
                // receive null values and canBeFavorized stays false.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl;
                    // read item.title
                    itemTitle = item.title;
                    // read item.story
                    itemStory = item.story;
                    // read item.topline
                    itemTopline = item.topline;
                }

                // The null test is kept apart from the emptiness test because the topline view is
                // shown only when the text is both non-null and non-empty.
                itemToplineJavaLangStringNull = (itemTopline) != (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemToplineJavaLangStringNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                if (itemStory != null) {
                    // read item.story.canBeFavorized
                    itemCanBeFavorized = itemStory.getCanBeFavorized();
                }
            }

            // read item.isFavorite
            itemIsFavorite1 = null;
            // isFavorite is read again whenever bit 0x1 alone is dirty, because the observable may
            // flip while the item stays the same.
            if (item != null) {
                itemIsFavorite1 = item.isFavorite;
            }
            // Ties local field 0 to the current item's observable, or to nothing when there is
            // none, so its later changes reach onFieldChange.
            updateRegistration(0, itemIsFavorite1);

            // A missing observable counts as not favorite, which selects the add-favorite
            // description.
            if (itemIsFavorite1 != null) {

                itemIsFavorite = itemIsFavorite1.get();
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemIsFavorite) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // The content description names what a tap will do: the remove text when the story is
            // already a favorite, the add text otherwise.
            contentDescriptionItemIsFavoriteTrueCheckboxgetResourcesGetStringContentDescriptionRemoveFavoritecheckboxgetResourcesGetStringContentDescriptionAddFavorite = itemIsFavorite ?
                    ((CheckBox) this.checkBox2).getResources().getString(R.string.content_description_remove_favorite) : ((CheckBox) this.checkBox2).getResources().getString(R.string.content_description_add_favorite);
        }


        // True only for position 0, and only when the position or full-rebind bit is set; a null
        // position unboxes to 0, so it also gives true.
        positionBoolean1View_GONEViewVISIBLE = ((dirtyFlags & 0xcL) != 0) && ViewDataBinding.safeUnbox(position) == 0;

        itemToplineJavaLangStringEquivalentJavaLangStringNull1View_GONE = !(TextUtils.isEmpty(itemTopline));

        // the topline is only shown when it is present and not empty
        itemTopline2 = ((dirtyFlags & 0xaL) != 0) ? ( (itemToplineJavaLangStringNull)? (itemToplineJavaLangStringEquivalentJavaLangStringNull1View_GONE) : (false) ) : (false);
        // Check state and description are written in the same block, so the spoken label follows
        // the checkbox state.
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked((CheckBox) this.checkBox2, itemIsFavorite);
            // Guards on API level, since setContentDescription is available from level 4 on.
            if (ViewDataBinding.getBuildSdkInt() >= 4) ((CheckBox) this.checkBox2).setContentDescription(contentDescriptionItemIsFavoriteTrueCheckboxgetResourcesGetStringContentDescriptionRemoveFavoritecheckboxgetResourcesGetStringContentDescriptionAddFavorite);
        }
        // Listeners are attached only on a full rebind; they read mItem at click time, so binding
        // a new item needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            ((CheckBox) this.checkBox2).setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The checkbox gets canBeFavorized and the topline view gets the non-null, non-empty
            // test, each passed to EmptyNetworkObserver.setVisiblity; image and texts come
            // straight from the item.
            EmptyNetworkObserver.setVisiblity((CheckBox) this.checkBox2, itemCanBeFavorized);
            ImageViewBindings.bindImageUrl(this.mboundView1, itemImageUrl, false);
            TextViewBindingAdapter.setText(this.mboundView4, itemTopline);
            EmptyNetworkObserver.setVisiblity(this.mboundView4, itemTopline2);
            TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The second image depends only on the position-0 flag, so it is touched only when the
            // position or full-rebind bit is set.
            EmptyNetworkObserver.setVisiblity(this.mboundView2, positionBoolean1View_GONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // mItem
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) mItem;

        // Clicks that arrive before any item is bound are dropped.
        if (item == null) {
            return;
        }
        // Source 1 (row) and 3 (title) both open the content; source 2 (checkbox) toggles the
        // favorite.
        if (sourceId == 1 || sourceId == 3) {
            item.clickedOnContent$1();
        }
        else if (sourceId == 2) {
            item.favorite();
        }
    }
}
