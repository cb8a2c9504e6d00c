/*
 * Binds one image-gallery entry of a story detail. The entry has a clickable root layout, two
 * image views that share an aspect ratio, two views driven by a gallery-icon flag, and an HTML
 * title. Bit 0x1 marks a new item from setVariable and bit 0x2 marks a full invalidation.
 * executeBindings reads the item's fields when either bit is set, but attaches the click listener
 * only on 0x2. A click hands the item's images to the shared details view model and posts an image
 * gallery screen to the item's navigation command.
 */
package de.norrazo.feature_story_detail.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.assets.StringResource;
import de.norrazo.entities.navigation.Screen;
import de.norrazo.entities.story.StoryContentImage;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.feature_common.databinding.ItemCompactStoryFavoritesBinding;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.feature_story_detail.generated.callback.OnClickListener;
import de.norrazo.presentation.detail.SharedStoryDetailsViewModel;
import de.norrazo.presentation.detail.items.StoryDetailImageGalleryItemViewModel;

import java.util.List;

public final class ItemStoryDetailImageGalleryBindingImpl extends ItemCompactStoryFavoritesBinding implements OnClickListener.Listener {

    /**
     * Bit 0x1 means a new item was set and bit 0x2 a full invalidation; the constructor's
     * invalidateAll call leaves only 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View mboundView3;
    public final ImageView mboundView4;
    public final TextViewWithResize mboundView5;
    public final OnClickListener mCallback6;

    public ItemStoryDetailImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has six slots: 0 is the root layout, 1 and 2 are the images passed to
        // the superclass, and 3 to 5 are the views kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemStoryDetailImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewWithResize) bindings[5];
        this.mboundView5.setTag(null);
        ((ImageView) this.checkBox2).setTag(null);
        ((ImageView) this.mItem).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The click callback is built once here, with this binding as listener and source id 1.
        // executeBindings attaches it to the root only when the invalidation bit is set.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // The item is kept in the inherited mPosition field. Both executeBindings and the
            // click handler read it back as the gallery item view model.
            mPosition = (StoryDetailImageGalleryItemViewModel) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryDetailImageGalleryItemViewModel item = (StoryDetailImageGalleryItemViewModel) mPosition;
        String itemTitle = null;
        boolean itemShowGalleryIcon = false;
        long itemChanged = dirtyFlags & 0x3L;
        String itemAspectRatio;
        LinkMovementMethod itemLinkMovementMethod;
        StringResource itemAltText;
        StringResource.DeviceDependentString itemImageUrl;
        boolean itemHasTitle;

        // Without an item, every local falls back to null or false, so a dirty pass hands nulls
        // and false flags to every view.
        if (itemChanged != 0 && item != null) {
            itemImageUrl = item.imageUrl;
            itemHasTitle = item.hasTitle;
            itemShowGalleryIcon = item.showGalleryIcon;
            itemAspectRatio = item.aspectRatio;
            itemTitle = item.title;
            itemLinkMovementMethod = item.linkMovementMethod;
            itemAltText = item.altText;
        } else {
            itemAltText = null;
            itemImageUrl = null;
            itemAspectRatio = null;
            itemLinkMovementMethod = null;
            itemHasTitle = false;
        }
        // Only a full invalidation attaches the listener. A plain setVariable sets only 0x1, and
        // 0x1 & 0x2 = 0, so the listener attached on the first pass stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if (itemChanged != 0) {
            // The same showGalleryIcon flag is passed for both views 3 and 4, while the title view
            // gets hasTitle.
            EmptyNetworkObserver.setVisiblity(this.mboundView3, itemShowGalleryIcon);
            EmptyNetworkObserver.setVisiblity(this.mboundView4, itemShowGalleryIcon);
            EmptyNetworkObserver.setVisiblity(this.mboundView5, itemHasTitle);
            TextViewBindings.bindHtmlText(this.mboundView5, itemTitle, itemLinkMovementMethod);
            // checkBox2 receives the alt text, the aspect ratio and the image URL, while mItem
            // only gets the same aspect ratio, so both image views are sized alike.
            EmptyNetworkObserver.setContentDescription((ImageView) this.checkBox2, itemAltText);
            ImageViewBindings.bindAspectRatio((ImageView) this.checkBox2, itemAspectRatio);
            ImageViewBindings.bindImageUrl((ImageView) this.checkBox2, itemImageUrl);
            ImageViewBindings.bindAspectRatio((ImageView) this.mItem, itemAspectRatio);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The item is read when the click happens, so a click after a rebind uses the newest item;
        // with no item set, the click does nothing.
        StoryDetailImageGalleryItemViewModel item = (StoryDetailImageGalleryItemViewModel) mPosition;
        if (item != null) {
            // Hand the images to the shared view model before opening the gallery
            SharedStoryDetailsViewModel sharedStoryDetailsViewModel = item.sharedStoryDetailsViewModel;
            if (sharedStoryDetailsViewModel != null) {
                MutableLiveData<List<StoryContentImage>> images = sharedStoryDetailsViewModel.images;
                if (images != null) {
                    images.postValue(item.images);
                }
            }
            // The gallery screen is posted even when the shared view model or its images are null,
            // so navigation does not depend on that hand-off.
            item.navigationCommand.postValue(new Screen.ImageGallery(item.images));
        }
    }
}
