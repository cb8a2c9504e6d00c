/*
 * Fills an article list item from a CompactStoryItemPresenter and handles its two click targets.
 * Three dirty bits drive executeBindings: bit 1 when the presenter's isFavorite observable
 * changes, bit 2 when setVariable stores a presenter, and bit 4 on invalidateAll. Bit 2 or 4
 * rebinds texts, the image and visibilities; any of the three bits rebinds the checkbox state and
 * its content description; only bit 4 attaches the click listeners, which read mItem when clicked.
 * isFavorite is registered as local field 0 on each bind, so its changes arrive in onFieldChange.
 */
package de.norrazo.feature_common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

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

public final class ItemArticleBindingImpl extends ItemArticleBinding implements OnClickListener.Listener {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback20;
    public final OnClickListener mCallback19;
    public final TextViewWithResize mboundView4;
    /**
     * Slot 8 is located by the shadow id; it is mapped but kept in no field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewSparse = new SparseIntArray();
        viewSparse.put(R.id.shadow, 8);
        sViewsWithIds = viewSparse;
    }

    public ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 1 checkbox, 2 image, 6 header, 3 personalized
        // icon, 7 first-line text and 5 topline, while slot 4 is the date view and slot 0 the
        // root.
        super(bindingComponent, root, (CheckBox) bindings[1], (ImageView) bindings[2], (TextViewWithResize) bindings[6], (ImageView) bindings[3], (TextViewWithResize) bindings[7], (TextViewWithResize) bindings[5]);
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.mainHeaderText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextViewWithResize) bindings[4];
        this.mboundView4.setTag(null);
        this.personalizedIcon.setTag(null);
        this.textView.setTag(null);
        this.topline.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 2 belongs to the favorite checkbox and id 1 to the whole item root, matching the
        // branches in _internalCallbackOnClick.
        this.mCallback20 = new OnClickListener(this, 2);
        this.mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean ret = true;
        // A click on the item body goes to the presenter; with no presenter bound it is ignored.
        if (1 == sourceId) {
            CompactStoryItemPresenter vm1 = this.mItem;
            if ((vm1 == null ? false : ret)) {
                vm1.clickedOnContent$1();
                return;
            }
            return;
        }
        // The checkbox click only calls favorite(); the checked state shown is whatever isFavorite
        // holds at the next bind.
        if (2 == sourceId) {
            CompactStoryItemPresenter vm2 = this.mItem;
            if (!(vm2 == null ? false : ret)) {
                ret = false;
            }
            if (ret) {
                vm2.favorite();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults stay in effect when no presenter is bound: null texts and false flags, so the
        // checkbox is unchecked and described with the add-favorite string.
        CompactStoryItemPresenter vm = this.mItem;
        String vmTitle = null;
        String vmDate = null;
        String vmFirstLine = null;
        String vmImageUrlPortrait = null;
        String vmTopline = null;
        boolean vmIsPersonalized = false;
        boolean vmIsDateVisible = false;
        boolean vmStoryGetCanBeFavorizedStory = false;
        boolean stringStrVmFirstLineBooleanIsEmptyVmFirstLine = false;
        String vmIsFavoriteBooleanCheckBoxGetResourcesGetStringJ = null;
        boolean vmIsFavoriteGetBoolean = false;
        if ((7 & dirtyFlags) != 0) {

            // Presenter fields are read again only for a new presenter or a full bind; a favorite
            // change alone, flags 1, skips this block.
            if ((dirtyFlags & 6) != 0) {
                Story vmStory = null;

                if (vm != null) {
                    vmFirstLine = vm.firstLine;
                    vmTitle = vm.title;
                    vmStory = vm.story;
                    vmImageUrlPortrait = vm.imageUrlPortrait;
                    vmTopline = vm.topline;
                    vmDate = vm.date;
                    vmIsPersonalized = vm.isPersonalized;
                    vmIsDateVisible = vm.isDateVisible;
                }
                boolean vmFirstLineBooleanIsEmptyVmFirstLine = TextUtils.isEmpty(vmFirstLine);
                if (vmStory != null) {
                    vmStoryGetCanBeFavorizedStory = vmStory.getCanBeFavorized();
                }
                // Example: a first line of "" or null gives isEmpty true, so the first-line view
                // gets visibility flag false, while "Hello" gives true.
                stringStrVmFirstLineBooleanIsEmptyVmFirstLine = !vmFirstLineBooleanIsEmptyVmFirstLine;
            }
            ObservableBoolean booleanIsFavorite = null;
            if (vm != null) {
                booleanIsFavorite = vm.isFavorite;
            }
            // Registers the current presenter's isFavorite as local field 0 on every pass through
            // this block, so the observable watched always belongs to the presenter just bound.
            updateRegistration(0, booleanIsFavorite);
            if (booleanIsFavorite != null) {
                vmIsFavoriteGetBoolean = booleanIsFavorite.get();
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= vmIsFavoriteGetBoolean ? 16 : 8;
            }
            // The content description switches between the remove-favorite and add-favorite
            // strings using the same boolean that sets the checked state.
            vmIsFavoriteBooleanCheckBoxGetResourcesGetStringJ = vmIsFavoriteGetBoolean ? this.checkBox.getResources().getString(R.string.content_description_remove_favorite) : this.checkBox.getResources().getString(R.string.content_description_add_favorite);
        }
        if ((7 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, vmIsFavoriteGetBoolean);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.checkBox.setContentDescription(vmIsFavoriteBooleanCheckBoxGetResourcesGetStringJ);
            }
        }
        // Listeners are set only on a full bind; they read mItem at click time, so a new presenter
        // needs no new listener.
        if ((4 & dirtyFlags) != 0) {
            this.checkBox.setOnClickListener(this.mCallback20);
            this.mboundView0.setOnClickListener(this.mCallback19);
        }
        // Example: setVariable(5, p) leaves flags 2, so this block and the checkbox block run but
        // the listener block does not; a later isFavorite change leaves flags 1, and only the
        // checkbox block runs.
        if ((dirtyFlags & 6) != 0) {
            EmptyNetworkObserver.setVisiblity(this.checkBox, vmStoryGetCanBeFavorizedStory);

            ImageViewBindings.bindImageUrl(this.imageView, vmImageUrlPortrait, false);

            TextViewBindingAdapter.setText(this.mainHeaderText, vmTitle);

            TextViewBindingAdapter.setText(this.mboundView4, vmDate);

            EmptyNetworkObserver.setVisiblity(this.mboundView4, vmIsDateVisible);

            EmptyNetworkObserver.setVisiblity(this.personalizedIcon, vmIsPersonalized);

            this.textView.setText(vmFirstLine);

            EmptyNetworkObserver.setVisiblity(this.textView, stringStrVmFirstLineBooleanIsEmptyVmFirstLine);

            TextViewBindingAdapter.setText(this.topline, vmTopline);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isFavorite observable, is watched, and only fieldId 0, the id
        // ObservableBoolean notifies with when set, marks bit 1 and reports a change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean ret = true;
        // Variable id 5 carries the presenter; any other id is rejected with false.
        if (5 == variableId) {
            this.mItem = (CompactStoryItemPresenter) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
            return ret;
        }
        ret = false;
        return ret;
    }
}
