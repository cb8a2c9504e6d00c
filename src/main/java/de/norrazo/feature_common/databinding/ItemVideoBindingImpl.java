/*
 * Binds a CompactStoryItemPresenter to a video list row made of a content image, a title text, a
 * date text and a favorite checkbox. A caller sets the item through setVariable, which marks a
 * dirty bit and requests a rebind. executeBindings later takes the bits, reads what the item has,
 * and pushes it into the views. The item's isFavorite ObservableBoolean is watched through
 * onFieldChange, so toggling it refreshes only the checkbox. Clicks on the row and on the checkbox
 * come back through _internalCallbackOnClick and are passed to the presenter.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class ItemVideoBindingImpl extends ItemVideoBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The favorite checkbox at binding index 2. executeBindings drives its checked state, its
     * visibility, its content description and its click listener.
     */
    @NonNull
    public final CheckBox mboundView2;
    @NonNull
    public final TextViewWithResize mboundView3;
    // listeners
    @Nullable
    public final OnClickListener mCallback23;
    /**
     * Handles clicks on the whole row with source id 1, which opens the item's content.
     */
    @Nullable
    public final OnClickListener mCallback22;

    /**
     * mapBindings gathers the five tagged views of the inflated root into an array indexed 0 to 4.
     * The private constructor then casts that array into the view fields.
     */
    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is used for item.isFavorite. Index 1 is the
        // content image and index 4 is the title text, and the base class keeps both.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextViewWithResize) bindings[4]
        );
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.contentImage.setTag(null);
        ((TextViewWithResize) this.mainText).setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewWithResize) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on: 2 for the
        // checkbox and 1 for the row.
        mCallback22 = new OnClickListener(this, 1);
        // Schedules the first bind with every branch of executeBindings enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It falls inside every mask that executeBindings checks
            // (0x7, 0x6 and 0x4), so it re-reads everything and also installs the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the item. Any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (5 == variableId) {
            this.mItem = (CompactStoryItemPresenter) variable;
            synchronized(this) {
                // 0x2 marks the item itself as replaced. This re-reads every item field and moves
                // the isFavorite observer to the new item.
                mDirtyFlags |= 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is item.isFavorite
        if (localFieldId != 0) {
            // Only slot 0 is ever registered, so no other slot belongs to this binding.
            return false;
        }
        // fieldId 0 is the change an ObservableBoolean reports for its value. Only bit 0x1 is set
        // here, and returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Changes that arrive while binding is
        // running then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDate = null;
        java.lang.String ItemTitle = null;
        boolean isFavorite = false;
        java.lang.String favoriteContentDescription = null;
        java.lang.String ItemImageUrl = null;
        boolean ItemStoryCanBeFavorized = false;
        CompactStoryItemPresenter Item = (CompactStoryItemPresenter) mItem;
        Story ItemStory = null;
        ObservableBoolean ItemIsFavorite = null;

        // Example: after setVariable alone, dirtyFlags is 0x2, so this block and the 0x6 block run
        // and re-read the image, title, date and story. After an isFavorite toggle, dirtyFlags is
        // 0x1, so only isFavorite and the description are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves every string null and canBeFavorized false. That clears the
                // texts and passes false as the checkbox's visibility.
                if (Item != null) {
                    // read Item.imageUrl
                    ItemImageUrl = Item.imageUrl;
                    // read Item.date
                    ItemDate = Item.date;
                    // read Item.title
                    ItemTitle = Item.title;
                    // read Item.story
                    ItemStory = Item.story;
                }

                // read Item.story.canBeFavorized
                ItemStoryCanBeFavorized = ItemStory != null ? ItemStory.getCanBeFavorized() : false;
            }

            // isFavorite is read again on every pass through this block, because both an item swap
            // and a toggle can change it.
            if (Item != null) {
                // read Item.isFavorite
                ItemIsFavorite = Item.isFavorite;
            }
            // Moves observation slot 0 to the current item's isFavorite. With a null item, null is
            // registered instead.
            updateRegistration(0, ItemIsFavorite);
            if (ItemIsFavorite != null) {
                isFavorite = ItemIsFavorite.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read Item.isFavorite ? content_description_remove_favorite : content_description_add_favorite
            favoriteContentDescription = ((isFavorite) ? (mboundView2.getResources().getString(R.string.content_description_remove_favorite)) : (mboundView2.getResources().getString(R.string.content_description_add_favorite)));
        }
        // Views that come from the item are touched only when the item was set or everything was
        // invalidated, never on a favorite toggle alone.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindings.bindImageUrl(this.contentImage, ItemImageUrl, false);
            TextViewBindingAdapter.setText((TextViewWithResize) this.mainText, ItemTitle);
            EmptyNetworkObserver.setVisiblity(this.mboundView2, ItemStoryCanBeFavorized);
            TextViewBindingAdapter.setText(this.mboundView3, ItemDate);
        }
        // Listeners are installed only on a full bind. They read mItem when a click happens, so
        // swapping the item needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
        }
        // The checked state follows isFavorite on any change. The description switches between the
        // remove-favorite and add-favorite strings.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, isFavorite);
            // The content description is set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(favoriteContentDescription);
            }
        }
    }

    /**
     * With a null item, any click does nothing. Source ids other than 1 and 2 fall to the empty
     * default.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // item
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) mItem;

        switch(sourceId) {
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.favorite();
                }
                break;
            }
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.clickedOnContent$1();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
