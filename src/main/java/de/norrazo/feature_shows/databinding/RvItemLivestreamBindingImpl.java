/*
 * Binds one livestream row to a ShowItem held in the inherited mViewModel field. setVariable marks
 * bit 0x1 and invalidateAll marks bit 0x2. executeBindings loads the item's image, sets its title
 * on the inherited shadow text view and toggles two views by whether start is set. Three click
 * callbacks, numbered 1 to 3, are attached to the two images and the button; they come back
 * through _internalCallbackOnClick, which turns each number into a call on the item's
 * Interactions.
 */
package de.norrazo.feature_shows.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.databinding.FragmentPushDialogBinding;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.feature_common.ui.views.TextViewWithResize;
import de.norrazo.feature_shows.generated.callback.OnClickListener;
import de.norrazo.presentation.shows.ShowItem;

public final class RvItemLivestreamBindingImpl extends FragmentPushDialogBinding implements OnClickListener.Listener {

    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final Space mboundView4;
    public final FrameLayout mboundView5;
    public final Button mboundView6;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback4;
    public long mDirtyFlags;

    public RvItemLivestreamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root LinearLayout, 1 and 2 are ImageViews, 3 is the text view
        // passed up as shadow, 4 is a Space, 5 is a FrameLayout and 6 is a Button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private RvItemLivestreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewWithResize) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag((Object) null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag((Object) null);
        mboundView4 = (Space) bindings[4];
        mboundView4.setTag((Object) null);
        mboundView5 = (FrameLayout) bindings[5];
        mboundView5.setTag((Object) null);
        mboundView6 = (Button) bindings[6];
        mboundView6.setTag((Object) null);
        shadow.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id handed back to _internalCallbackOnClick. As wired
        // in executeBindings, 1 is mboundView1, 2 is mboundView2 and 3 is the button.
        mCallback5 = new de.norrazo.feature_shows.generated.callback.OnClickListener(this, 2);
        mCallback6 = new de.norrazo.feature_shows.generated.callback.OnClickListener(this, 3);
        mCallback4 = new de.norrazo.feature_shows.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        de.norrazo.presentation.shows.ShowItem viewModel = (de.norrazo.presentation.shows.ShowItem) mViewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelStartNullCastBackgroundJ = false;
        boolean viewModelStartNull = false;
        java.lang.Object viewModelStart = null;

        // Runs for a new item or a full invalidation. viewModelStartNull is true when start is
        // present: a non-null start gives mboundView5 true and mboundView4 false, while a null
        // start or null item gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelStart = viewModel.start;
                viewModelTitle = viewModel.title;
                viewModelImageUrl = viewModel.imageLink;
            }

            viewModelStartNull = (viewModelStart) != (null);
            viewModelStartNullCastBackgroundJ = !(viewModelStartNull);
        }
        // Listeners are attached only on full invalidation. They read mViewModel at click time, so
        // they need no rebinding when the item changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the image URL and the title are both null.
            ImageViewBindings.bindImageUrl(this.mboundView1, viewModelImageUrl, false);
            EmptyNetworkObserver.setVisiblity(this.mboundView4, viewModelStartNullCastBackgroundJ);
            EmptyNetworkObserver.setVisiblity(this.mboundView5, viewModelStartNull);
            TextViewBindingAdapter.setText((TextViewWithResize) this.shadow, viewModelTitle);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which passes both the 0x2 and 0x3 masks, so a full
                // pass also refreshes the item-dependent views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 ("item") is stored in mViewModel, the field that executeBindings and the click
        // handler cast back to ShowItem.
        if (5 == variableId) {
            this.mViewModel = (de.norrazo.presentation.shows.ShowItem) variable;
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
    public final void _internalCallbackOnClick(int sourceId) {
        de.norrazo.presentation.shows.ShowItem viewModel = (de.norrazo.presentation.shows.ShowItem) mViewModel;
        de.norrazo.presentation.shows.ShowItem.Interactions viewModelInteractions = null;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModelInteractions = viewModel.interactions;
                    if (viewModelInteractions != null) {
                        viewModelInteractions.openShow(viewModel.show);
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModelInteractions = viewModel.interactions;
                    if (viewModelInteractions != null) {
                        viewModelInteractions.openShowPIP(viewModel.show);
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModelInteractions = viewModel.interactions;
                    if (viewModelInteractions != null) {
                        viewModelInteractions.openLivestreamFromStart(viewModel.show);
                    }
                }
                break;
            }
        }
    }
}
