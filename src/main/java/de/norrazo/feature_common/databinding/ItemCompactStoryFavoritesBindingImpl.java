/*
 * Binds a story presenter to a compact favorites row showing an image, a topline, a title and a
 * favorite check box. setVariable and isFavorite changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and refreshes only the
 * affected views. Unlike the other compact binding here, the full-rebind bit is 8, so the masks
 * are 11 for any change and 10 for item-derived values. Row and check box clicks go through
 * _internalCallbackOnClick to the presenter set at click time.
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

public final class ItemCompactStoryFavoritesBindingImpl extends ItemCompactStoryFavoritesBinding implements OnClickListener.Listener {
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextViewWithResize mboundView3;
    public final TextViewWithResize mboundView4;
    public final OnClickListener mCallback25;
    public final OnClickListener mCallback26;
    // Bit 1: isFavorite changed, bit 2: item changed, bit 8: full rebind.
    public long mDirtyFlags = -1;

    public ItemCompactStoryFavoritesBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots are mapped with no extra id map, matching the five casts in the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ItemCompactStoryFavoritesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The three-argument base constructor reserves one local field, slot 0, for the isFavorite
        // observable.
        super(dataBindingComponent, view, (CheckBox) bindings[2]);
        this.checkBox2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        TextViewWithResize textViewWithResize = (TextViewWithResize) bindings[3];
        this.mboundView3 = textViewWithResize;
        textViewWithResize.setTag(null);
        TextViewWithResize textViewWithResize2 = (TextViewWithResize) bindings[4];
        this.mboundView4 = textViewWithResize2;
        textViewWithResize2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the row and id 2 the check box; _internalCallbackOnClick branches on these ids.
        this.mCallback25 = new OnClickListener(this, 1);
        this.mCallback26 = new OnClickListener(this, 2);
        // Sets bit 8, the full-rebind bit in this class, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered isFavorite observable, is handled; other slots report no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIsFavoriteIsFavorite((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeIsFavoriteIsFavorite(ObservableBoolean observableBoolean, int fieldId) {
        // Field id 0 is the whole-value change from an ObservableBoolean; it sets bit 1 and
        // returns true so a rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 5 takes the presenter, marks bit 2 and requests a rebind. Id 9 only stores an Integer
        // in mPosition and marks no bit. Any other id returns false.
        if (5 == variableId) {
            this.mItem = (CompactStoryItemPresenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else if (9 != variableId) {
            return false;
        } else {
            this.mPosition = (Integer) variable;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a change that arrives during
            // this pass for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) this.mItem;
        String imageUrl;
        String title;
        boolean hasTopline;
        boolean canBeFavorized;
        boolean isFavoriteValue;
        String contentDescription;
        String topline;
        // 11 is bits 1, 2 and 8, and 10 is bits 2 and 8. Example: an isFavorite toggle alone gives
        // flags 1, so 11&1 refreshes the check box while 10&1 is 0 and the item views are left
        // alone.
        if ((dirtyFlags & 11) != 0) {
            long itemDirty = dirtyFlags & 10;
            if (itemDirty != 0) {
                Story story;
                if (item != null) {
                    imageUrl = item.imageUrl;
                    topline = item.topline;
                    title = item.title;
                    story = item.story;
                } else {
                    imageUrl = null;
                    topline = null;
                    title = null;
                    story = null;
                }
                // Here hasTopline only tests for null, so an empty topline still counts; the
                // emptiness check happens further down through bit 128.
                hasTopline = topline != null;
                if (itemDirty != 0) {
                    if (hasTopline) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                canBeFavorized = story != null ? story.getCanBeFavorized() : false;
            } else {
                imageUrl = null;
                topline = null;
                title = null;
                canBeFavorized = false;
                hasTopline = false;
            }
            // Re-registering slot 0 each pass moves the listener to the current presenter's
            // isFavorite, or removes it when none exists.
            ObservableBoolean isFavorite = item != null ? item.isFavorite : null;
            updateRegistration(0, isFavorite);
            if (isFavorite != null) {
                isFavoriteValue = isFavorite.get();
            } else {
                isFavoriteValue = false;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= isFavoriteValue ? 32 : 16;
            }
            contentDescription = isFavoriteValue ? this.checkBox2.getResources().getString(R.string.content_description_remove_favorite) : this.checkBox2.getResources().getString(R.string.content_description_add_favorite);
        } else {
            isFavoriteValue = false;
            contentDescription = null;
            imageUrl = null;
            title = null;
            canBeFavorized = false;
            topline = null;
            hasTopline = false;
        }
        // Worked cases: topline "News" sets bit 128 and gives true. Topline "" also sets 128, but
        // isEmpty makes the result false. A null topline sets 64 instead, so the value is false.
        boolean toplineVisible = (128 & dirtyFlags) != 0 ? !TextUtils.isEmpty(topline) : false;
        long itemChanged = 10 & dirtyFlags;
        // The topline counts as visible only when the item was refreshed and its topline is
        // non-null, so a pass without item bits never reports it visible.
        if (itemChanged == 0 || !hasTopline) {
            toplineVisible = false;
        }
        if ((11 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked((CheckBox) this.checkBox2, isFavoriteValue);
            // setContentDescription exists from API level 4, so older runtimes skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.checkBox2.setContentDescription(contentDescription);
            }
        }
        // Listeners read mItem at click time, so attaching them once on a full rebind covers later
        // item changes.
        if ((dirtyFlags & 8) != 0) {
            this.checkBox2.setOnClickListener(this.mCallback26);
            this.mboundView0.setOnClickListener(this.mCallback25);
        }
        // Item views, including the image and the topline visibility, are written only when bit 2
        // or 8 is set.
        if (itemChanged != 0) {
            EmptyNetworkObserver.setVisiblity(this.checkBox2, canBeFavorized);
            ImageViewBindings.bindImageUrl(this.mboundView1, imageUrl, false);
            TextViewBindingAdapter.setText(this.mboundView3, topline);
            EmptyNetworkObserver.setVisiblity(this.mboundView3, toplineVisible);
            TextViewBindingAdapter.setText(this.mboundView4, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        // Id 2 (check box) calls favorite and id 1 (row) calls clickedOnContent$1. Other ids and
        // clicks with no item set do nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                return;
            }
            CompactStoryItemPresenter item = (CompactStoryItemPresenter) this.mItem;
            boolean hasItem = item != null;
            if (hasItem) {
                item.favorite();
                return;
            }
            return;
        }
        CompactStoryItemPresenter item2 = (CompactStoryItemPresenter) this.mItem;
        boolean hasItem2 = item2 != null;
        if (hasItem2) {
            item2.clickedOnContent$1();
        }
    }
}
