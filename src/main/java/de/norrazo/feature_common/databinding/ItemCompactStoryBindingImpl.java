/*
 * Binds a story presenter to the compact story row: image, breaking-news marker frame, topline,
 * spacer, title, first line and favorite check box. setVariable and isFavorite changes set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits under the lock and writes
 * only the affected views. Breaking stories get the alert_red topline colour and the breaking-news
 * label in place of the presenter's topline. Row and check box clicks are routed through
 * _internalCallbackOnClick to whichever presenter is current at click time.
 */
package de.norrazo.feature_common.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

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

public final class ItemCompactStoryBindingImpl extends ItemCompactStoryBinding implements OnClickListener.Listener {
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final FrameLayout mboundView2;
    public final TextViewWithResize mboundView4;
    public final Space mboundView5;
    public final TextViewWithResize mboundView6;
    public final TextViewWithResize mboundView7;
    public final OnClickListener mCallback34;
    public final OnClickListener mCallback35;
    // Bit 1: isFavorite changed, bit 2: item changed, bit 4: full rebind.
    public long mDirtyFlags = -1;

    public ItemCompactStoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots are mapped with no extra id map, and each slot is cast to a concrete view
        // type in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private ItemCompactStoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isFavorite observable registered in
        // executeBindings.
        super(dataBindingComponent, view, 1, (CheckBox) bindings[3]);
        this.checkBox2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        this.mboundView2 = frameLayout;
        frameLayout.setTag(null);
        TextViewWithResize textViewWithResize = (TextViewWithResize) bindings[4];
        this.mboundView4 = textViewWithResize;
        textViewWithResize.setTag(null);
        Space space = (Space) bindings[5];
        this.mboundView5 = space;
        space.setTag(null);
        TextViewWithResize textViewWithResize2 = (TextViewWithResize) bindings[6];
        this.mboundView6 = textViewWithResize2;
        textViewWithResize2.setTag(null);
        TextViewWithResize textViewWithResize3 = (TextViewWithResize) bindings[7];
        this.mboundView7 = textViewWithResize3;
        textViewWithResize3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Here id 1 is the whole row and id 2 the check box, the reverse of the breaking-news top
        // item, and _internalCallbackOnClick follows this mapping.
        this.mCallback35 = new OnClickListener(this, 2);
        this.mCallback34 = new OnClickListener(this, 1);
        // Sets only bit 4 over the initial -1, so the first pass writes values and attaches both
        // listeners.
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
        // Any slot other than 0 is not observed here and reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIsFavoriteIsFavorite((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeIsFavoriteIsFavorite(ObservableBoolean observableBoolean, int fieldId) {
        // Only field id 0, the whole-value change an ObservableBoolean sends, marks bit 1;
        // returning true asks for a rebind.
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
        // Setting the item marks only bit 2, so views refresh on the next pass while the
        // listeners, attached under bit 4, stay as they are.
        this.mItem = (CompactStoryItemPresenter) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step lets a change arriving mid-pass set
            // new bits for a later pass instead of being cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompactStoryItemPresenter item = (CompactStoryItemPresenter) this.mItem;
        String firstLine;
        String imageUrl;
        Boolean breakingNews;
        String title;
        String topline;
        boolean isBreakingNews;
        boolean canBeFavorized;
        boolean hasFirstLine;
        int toplineColor;
        boolean hasTopline;
        boolean isFavoriteValue;
        String contentDescription;
        // Example: after setVariable the flags are 2, so 7&2 and 6&2 are both non-zero, every
        // presenter field is read, and both the item views and the check box are written. After an
        // isFavorite toggle alone the flags are 1, so only the check box and its description are
        // refreshed.
        if ((dirtyFlags & 7) != 0) {
            long itemDirty = dirtyFlags & 6;
            if (itemDirty != 0) {
                Story story;
                if (item != null) {
                    firstLine = item.firstLine;
                    imageUrl = item.imageUrl;
                    breakingNews = item.breakingNews;
                    title = item.title;
                    story = item.story;
                    topline = item.topline;
                } else {
                    firstLine = null;
                    imageUrl = null;
                    story = null;
                    topline = null;
                    title = null;
                    breakingNews = null;
                }
                boolean firstLineEmpty = TextUtils.isEmpty(firstLine);
                // safeUnbox turns a null breakingNews into false, so a missing flag means not
                // breaking and the colorText_secondary colour.
                isBreakingNews = ViewDataBinding.safeUnbox(breakingNews);
                boolean toplineEmpty = TextUtils.isEmpty(topline);
                if (itemDirty != 0) {
                    if (isBreakingNews) {
                        dirtyFlags |= 64 | 256;
                    } else {
                        dirtyFlags |= 32 | 128;
                    }
                }
                canBeFavorized = story != null ? story.getCanBeFavorized() : false;
                hasFirstLine = !firstLineEmpty;
                // The colour is resolved from the topline view's resources: alert_red for breaking
                // stories, colorText_secondary otherwise.
                toplineColor = ViewDataBinding.getColorFromResource(this.mboundView4, isBreakingNews ? R.color.alert_red : R.color.colorText_secondary);
                // Visibility comes from the presenter's topline before the replacement below. A
                // breaking story with an empty topline therefore gets the label text but
                // hasTopline false.
                hasTopline = !toplineEmpty;
            } else {
                toplineColor = 0;
                hasTopline = false;
                firstLine = null;
                imageUrl = null;
                canBeFavorized = false;
                topline = null;
                title = null;
                hasFirstLine = false;
                breakingNews = null;
                isBreakingNews = false;
            }
            // Re-registering slot 0 each pass moves the listener to the current presenter's
            // isFavorite, or removes it when there is none.
            ObservableBoolean isFavorite = item != null ? item.isFavorite : null;
            updateRegistration(0, isFavorite);
            isFavoriteValue = isFavorite != null ? isFavorite.get() : false;
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= isFavoriteValue ? 16 : 8;
            }
            contentDescription = isFavoriteValue ? this.checkBox2.getResources().getString(R.string.content_description_remove_favorite) : this.checkBox2.getResources().getString(R.string.content_description_add_favorite);
        } else {
            isFavoriteValue = false;
            toplineColor = 0;
            hasTopline = false;
            contentDescription = null;
            firstLine = null;
            imageUrl = null;
            canBeFavorized = false;
            topline = null;
            title = null;
            hasFirstLine = false;
            breakingNews = null;
            isBreakingNews = false;
        }
        long itemChanged = dirtyFlags & 6;
        if (itemChanged != 0) {
            // Breaking news replace the topline with the breaking news label.
            if (isBreakingNews) {
                topline = this.mboundView4.getResources().getString(R.string.eilmeldung);
            }
        } else {
            // Nulling topline here has no visible effect, because topline is only written to a
            // view inside the item-changed block below.
            topline = null;
        }
        if ((dirtyFlags & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked((CheckBox) this.checkBox2, isFavoriteValue);
            // setContentDescription exists from API level 4, so older runtimes skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.checkBox2.setContentDescription(contentDescription);
            }
        }
        // Listeners read mItem when clicked, so attaching them once on a full rebind is enough for
        // later item changes.
        if ((dirtyFlags & 4) != 0) {
            this.checkBox2.setOnClickListener(this.mCallback35);
            this.mboundView0.setOnClickListener(this.mCallback34);
        }
        // All item-derived views are written together. An isFavorite-only pass (flags 1) skips
        // this block and leaves the image, texts and visibility as they were.
        if (itemChanged != 0) {
            EmptyNetworkObserver.setVisiblity(this.checkBox2, canBeFavorized);
            // imageUrl is null when the item is null, and it is handed to bindImageUrl as is,
            // together with the fixed false argument.
            ImageViewBindings.bindImageUrl(this.mboundView1, imageUrl, false);
            EmptyNetworkObserver.setVisiblity(this.mboundView2, breakingNews);
            TextViewBindingAdapter.setText(this.mboundView4, topline);
            this.mboundView4.setTextColor(toplineColor);
            EmptyNetworkObserver.setVisiblity(this.mboundView4, hasTopline);
            // The spacer receives the same hasTopline as the topline text, so the two always
            // follow the same flag.
            EmptyNetworkObserver.setVisiblity(this.mboundView5, hasTopline);
            TextViewBindingAdapter.setText(this.mboundView6, title);
            this.mboundView7.setText(firstLine);
            // hasFirstLine is false for null or empty first-line text.
            EmptyNetworkObserver.setVisiblity(this.mboundView7, hasFirstLine);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        // Id 2, the check box, calls favorite and id 1, the row, calls clickedOnContent$1. Unknown
        // ids and clicks while no item is set do nothing.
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
