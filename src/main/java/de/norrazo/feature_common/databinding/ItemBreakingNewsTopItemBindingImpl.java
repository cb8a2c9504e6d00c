/*
 * Binds a story presenter to a breaking-news top item: the check box, the header text, the view
 * held as imageView, and two container views. setVariable and isFavorite change events set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. The constructor maps the inflated views,
 * wires two click callbacks and marks everything dirty, so the first pass sets listeners as well
 * as values. Clicks come back through _internalCallbackOnClick, which forwards them to the current
 * presenter.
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

public final class ItemBreakingNewsTopItemBindingImpl extends ItemArticleFavoritesBinding implements OnClickListener.Listener {
    public final FrameLayout mboundView1;
    public final ConstraintLayout mboundView3;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback7;
    // Bit 1: isFavorite changed, bit 2: item changed, bit 4: full rebind.
    public long mDirtyFlags = -1;
    /**
     * Maps the header layout id to slot 6, so mapBindings fills that slot of the bindings array
     * from the view with that id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_layout, 6);
    }

    public ItemBreakingNewsTopItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots are collected from the inflated hierarchy, indexed as the casts in the
        // private constructor expect.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ItemBreakingNewsTopItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CheckBox) bindings[2], (TextViewWithResize) bindings[4], (TextViewWithResize) bindings[5]);
        // The mapped views are cleared of the tags mapBindings matched on, and the root instead
        // stores this binding under R.id.dataBinding so it can be found from the view.
        this.checkBox.setTag(null);
        this.mainHeaderText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        this.mboundView3 = constraintLayout;
        constraintLayout.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback ids decide the action in _internalCallbackOnClick: id 1 comes from the check
        // box and id 2 from mboundView3.
        this.mCallback7 = new OnClickListener(this, 2);
        this.mCallback6 = new OnClickListener(this, 1);
        // Sets only bit 4 over the initial -1, so the first executeBindings both fills the views
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Only local slot 0 is observed, which is the presenter's isFavorite registered in
        // executeBindings; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIsFavoriteIsFavorite((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeIsFavoriteIsFavorite(ObservableBoolean observableBoolean, int fieldId) {
        // Field id 0 is the id an ObservableBoolean reports when its whole value changes;
        // returning true tells data binding that a rebind is needed.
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
        if (5 != variableId) {
            return false;
        }
        // Any object that is not a presenter makes the cast throw ClassCastException. Null is
        // accepted and later yields empty text and an unchecked box.
        this.mItem = (CompactStoryItemPresenter) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 makes the next pass refresh every item-derived view, but it does not reattach
        // listeners, because that needs bit 4.
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) this.mItem;
        boolean isFavoriteValue = false;
        // Mask 7 covers the favorite, item and full-rebind bits. Example: if only isFavorite
        // toggled, the flags are 1, so 7&1 is 1 and the check box refreshes. Meanwhile 6&1 is 0,
        // so the item fields below keep their defaults and are never written to views.
        long itemOrFavoriteDirty = 7 & dirtyFlags;
        String firstLine;
        Boolean breakingNews;
        String title;
        boolean canBeFavorized;
        boolean hasFirstLine;
        String contentDescription;
        if (itemOrFavoriteDirty != 0) {
            if ((dirtyFlags & 6) != 0) {
                Story story;
                if (item != null) {
                    firstLine = item.firstLine;
                    breakingNews = item.breakingNews;
                    title = item.title;
                    story = item.story;
                } else {
                    firstLine = null;
                    breakingNews = null;
                    story = null;
                    title = null;
                }
                boolean isEmpty = TextUtils.isEmpty(firstLine);
                // A missing story counts as not favorisable.
                canBeFavorized = story != null ? story.getCanBeFavorized() : false;
                hasFirstLine = !isEmpty;
            } else {
                firstLine = null;
                breakingNews = null;
                canBeFavorized = false;
                title = null;
                hasFirstLine = false;
            }
            // Re-registering slot 0 on every pass moves the listener from a previous presenter's
            // isFavorite to the current one, or drops it when the item or its field is null.
            ObservableBoolean isFavorite = item != null ? item.isFavorite : null;
            updateRegistration(0, isFavorite);
            if (isFavorite != null) {
                isFavoriteValue = isFavorite.get();
            }
            if (itemOrFavoriteDirty != 0) {
                dirtyFlags |= isFavoriteValue ? 16 : 8;
            }
            // Uses the remove-favorite description when isFavoriteValue is true and the
            // add-favorite one otherwise.
            contentDescription = checkBox.getResources().getString(isFavoriteValue ? R.string.content_description_remove_favorite : R.string.content_description_add_favorite);
        } else {
            contentDescription = null;
            firstLine = null;
            breakingNews = null;
            canBeFavorized = false;
            title = null;
            hasFirstLine = false;
        }
        if ((dirtyFlags & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked((CheckBox) this.checkBox, isFavoriteValue);
            // setContentDescription exists from API level 4, so older runtimes skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.checkBox.setContentDescription(contentDescription);
            }
        }
        // Listeners are attached only on a full rebind; they read mItem at click time, so a new
        // item needs no reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.checkBox.setOnClickListener(this.mCallback6);
            this.mboundView3.setOnClickListener(this.mCallback7);
        }
        // Item-derived views are written only when the item changed or on a full rebind, so an
        // isFavorite toggle leaves the title and first line untouched.
        if ((6 & dirtyFlags) != 0) {
            EmptyNetworkObserver.setVisiblity(this.checkBox, canBeFavorized);
            TextViewBindingAdapter.setText((TextViewWithResize) this.mainHeaderText, title);
            EmptyNetworkObserver.setVisiblity(this.mboundView1, breakingNews);
            ((TextViewWithResize) this.imageView).setText(firstLine);
            // hasFirstLine is false for null or empty first-line text.
            EmptyNetworkObserver.setVisiblity(this.imageView, hasFirstLine);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        // Id 1 calls favorite and id 2 calls clickedOnContent$1. Any other id is ignored, as is a
        // click while no item is set.
        if (1 != callbackId) {
            if (2 != callbackId) {
                return;
            }
            CompactStoryItemPresenter item = (CompactStoryItemPresenter) this.mItem;
            boolean hasItem = item != null;
            if (hasItem) {
                item.clickedOnContent$1();
                return;
            }
            return;
        }
        CompactStoryItemPresenter item2 = (CompactStoryItemPresenter) this.mItem;
        boolean hasItem2 = item2 != null;
        if (hasItem2) {
            item2.favorite();
        }
    }
}
