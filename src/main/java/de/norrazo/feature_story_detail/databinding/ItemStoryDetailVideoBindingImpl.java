/*
 * Binds a video story item into a ConstraintLayout: a thumbnail with aspect ratio, URL and content
 * description, a placeholder given the same aspect ratio, an optional HTML title and two click
 * targets. setVariable stores the item and sets bit 0x1, and invalidateAll sets the initial bit
 * 0x2. executeBindings reads the item's fields once per pass and pushes them into the views. Taps
 * on the root and on mboundView3 post a Screen.VideoPlayer for the item's video to its
 * navigationCommand, differing only in the boolean argument.
 */
package de.norrazo.feature_story_detail.databinding;

import android.view.View;
import android.widget.ImageView;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.navigation.Screen;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.presentation.detail.items.StoryDetailVideoItemViewModel;

public final class ItemStoryDetailVideoBindingImpl extends ItemStoryDetailVideoBinding implements de.norrazo.feature_story_detail.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The video indicator has an id and lands in slot 5; the other views are found through
        // binding tags.
        sViewsWithIds.put(R.id.news_detail_video_indicator, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ImageView mboundView3;
    public final de.norrazo.feature_common.ui.views.TextViewWithResize mboundView4;
    // listeners
    public final de.norrazo.feature_story_detail.generated.callback.OnClickListener mCallback7;
    public final de.norrazo.feature_story_detail.generated.callback.OnClickListener mCallback8;

    public ItemStoryDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root ConstraintLayout, 1 placeholder, 2 thumbnail, 3 clickable image, 4 title
        // text view, 5 indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemStoryDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the first base constructor (image, placeholder, indicator):
        // bindings[2] becomes the thumbnail and bindings[1] the placeholder.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[4];
        this.mboundView4.setTag(null);
        this.newsDetailItemImage.setTag(null);
        this.newsDetailItemImagePlaceholder.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; both listeners are
        // created before invalidateAll so the first bind can attach them.
        mCallback7 = new de.norrazo.feature_story_detail.generated.callback.OnClickListener(this, 1);
        mCallback8 = new de.norrazo.feature_story_detail.generated.callback.OnClickListener(this, 2);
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
            // The base field is typed StoryDetailItemViewModel, so executeBindings and the click
            // handler cast it back to StoryDetailVideoItemViewModel.
            this.mItem = (de.norrazo.presentation.detail.items.StoryDetailVideoItemViewModel) variable;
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
            // Copies and clears the flags under the lock, so bits set during this pass trigger a
            // later one.
            mDirtyFlags = 0;
        }
        de.norrazo.entities.assets.StringResource.DeviceDependentString itemImageUrl = null;
        boolean itemHasTitle = false;
        java.lang.String itemAspectRatio = null;
        java.lang.String itemTitle = null;
        de.norrazo.entities.assets.StringResource itemAltText = null;
        android.text.method.LinkMovementMethod itemLinkMovementMethod = null;
        de.norrazo.presentation.detail.items.StoryDetailVideoItemViewModel item = (de.norrazo.presentation.detail.items.StoryDetailVideoItemViewModel) mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every value null and hasTitle false, and all of them are
                // still passed to the binding helpers below.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl;
                    // read item.hasTitle
                    itemHasTitle = item.hasTitle;
                    // read item.aspectRatio
                    itemAspectRatio = item.aspectRatio;
                    // read item.title
                    itemTitle = item.title;
                    // read item.linkMovementMethod
                    itemLinkMovementMethod = item.linkMovementMethod;
                    // read item.altText
                    itemAltText = item.altText;
                }
        }
        // The listeners never change, so they are attached only on the initial-binding pass; a
        // pass that only sets a new item (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            EmptyNetworkObserver.setVisiblity(this.mboundView4, itemHasTitle);
            TextViewBindings.bindHtmlText(this.mboundView4, itemTitle, itemLinkMovementMethod);
            EmptyNetworkObserver.setContentDescription(this.newsDetailItemImage, itemAltText);
            // The thumbnail and the placeholder both receive the same aspectRatio string in the
            // same pass.
            ImageViewBindings.bindAspectRatio(this.newsDetailItemImage, itemAspectRatio);
            ImageViewBindings.bindImageUrl(this.newsDetailItemImage, itemImageUrl);
            // The placeholder field is typed View in the base class; the cast holds because this
            // constructor passed an ImageView.
            ImageViewBindings.bindAspectRatio((ImageView) this.newsDetailItemImagePlaceholder, itemAspectRatio);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source id 1 comes from the root's listener and id 2 from mboundView3's listener.
        switch(sourceId) {
            case 1: {
                // tap on the item: open the player
                StoryDetailVideoItemViewModel item = (StoryDetailVideoItemViewModel) mItem;
                // Without a bound item a tap does nothing.
                if (item != null) {
                    item.navigationCommand.postValue(new Screen.VideoPlayer(item.video, false));
                }
                // The break keeps case 1 from falling through into case 2, which would post a
                // second VideoPlayer screen.
                break;
            }
            case 2: {
                // tap on the play icon: open the player with the flag set
                StoryDetailVideoItemViewModel item = (StoryDetailVideoItemViewModel) mItem;
                if (item != null) {
                    // Example: with an item bound, a tap on the root posts
                    // Screen.VideoPlayer(item.video, false), while a tap on mboundView3 posts the
                    // same screen with true.
                    item.navigationCommand.postValue(new Screen.VideoPlayer(item.video, true));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
