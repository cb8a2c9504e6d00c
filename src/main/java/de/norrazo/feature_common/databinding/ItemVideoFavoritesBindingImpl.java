/*
 * Binds a CompactStoryItemPresenter to a video row in the favorites list: an image, a title, a
 * date and a favorite checkbox. setVariable stores the item and sets a dirty bit. Changes to the
 * item's isFavorite arrive through onFieldChange. executeBindings turns the collected bits into
 * view updates. Row and checkbox clicks go through _internalCallbackOnClick to the presenter. A
 * frame layout is also located, by its view id.
 */
package de.norrazo.feature_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public final class ItemVideoFavoritesBindingImpl extends ItemVideoFavoritesBinding implements OnClickListener.Listener {

    /**
     * Maps the frameLayout view id to binding index 5, so mapBindings finds that view by its id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final CheckBox mboundView2;
    @NonNull
    public final TextViewWithResize mboundView3;
    // listeners
    @Nullable
    public final OnClickListener mCallback30;
    @Nullable
    public final OnClickListener mCallback29;

    public ItemVideoFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: indices 0 to 4 come from tagged views, and index 5 comes from the
        // id lookup in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemVideoFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps index 4, the title text. The base constructor itself fixes the
        // single observable slot.
        super(bindingComponent, root
                , (TextViewWithResize) bindings[4]
        );
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        this.mainText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewWithResize) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root so the binding can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback30 = new OnClickListener(this, 2);
        // Source id 2 (the checkbox) and source id 1 (the row) select the branch in
        // _internalCallbackOnClick.
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside every mask used in executeBindings, so the first pass reads all item
            // fields and also attaches the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the item variable. Any other id reports false.
        if (5 == variableId) {
            this.mItem = (CompactStoryItemPresenter) variable;
            synchronized(this) {
                // 0x2 means a new item, which forces all item fields to be read again and the
                // isFavorite observer to be moved.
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
            return false;
        }
        // Slot 0 is isFavorite, and fieldId 0 is its value change. Setting only 0x1 limits the
        // next pass to the checkbox.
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
        // Taking and clearing the bits under the lock keeps any change made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemTitle = null;
        boolean itemStoryCanBeFavorized = false;
        java.lang.String favoriteContentDescription = null;
        java.lang.String ItemImageUrl = null;
        boolean isFavorite = false;
        java.lang.String ItemDate = null;
        CompactStoryItemPresenter item = mItem;
        Story itemStory = null;
        ObservableBoolean itemIsFavorite = null;

        // Example: a toggle alone gives dirtyFlags 0x1, so only isFavorite, the checked state and
        // the description update. A new item gives 0x2, which also re-reads the image, date, title
        // and story.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // With no item, the texts and image URL stay null and canBeFavorized stays false.
                if (item != null) {
                    // read item.imageUrl
                    ItemImageUrl = item.imageUrl;
                    // read item.date
                    ItemDate = item.date;
                    // read item.title
                    ItemTitle = item.title;
                    // read item.story
                    itemStory = item.story;
                }

                // read item.story.canBeFavorized
                itemStoryCanBeFavorized = itemStory != null ? itemStory.getCanBeFavorized() : false;
            }

            if (item != null) {
                // read item.isFavorite
                itemIsFavorite = item.isFavorite;
            }
            // Slot 0 now observes the current item's isFavorite, or null when there is no item.
            updateRegistration(0, itemIsFavorite);
            if (itemIsFavorite != null) {
                isFavorite = itemIsFavorite.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read item.isFavorite ? content_description_remove_favorite : content_description_add_favorite
            favoriteContentDescription = ((isFavorite) ? (mboundView2.getResources().getString(R.string.content_description_remove_favorite)) : (mboundView2.getResources().getString(R.string.content_description_add_favorite)));
        }
        // Title, image, checkbox visibility and date change only with the item or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mainText, ItemTitle);
            ImageViewBindings.bindImageUrl(this.mboundView1, ItemImageUrl, false);
            EmptyNetworkObserver.setVisiblity(this.mboundView2, itemStoryCanBeFavorized);
            TextViewBindingAdapter.setText(this.mboundView3, ItemDate);
        }
        // Listeners are set once, on a full bind. They resolve mItem when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback30);
        }
        // The checkbox's checked state and its add/remove description follow isFavorite. The
        // description is applied only when the build SDK level is at least 4.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, isFavorite);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(favoriteContentDescription);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // item
        CompactStoryItemPresenter item = mItem;

        // Each click is ignored while no item is set. Unmatched source ids do nothing.
        switch(sourceId) {
            case 2: {
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.favorite();
                }
                break;
            }
            case 1: {
                boolean itemJavaLangObjectNull = false;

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
}
