/*
 * Binds a personalization dialog with three clickable TextViews to a
 * PersonalizationDialogViewModel held in mItem. The constructor creates one OnClickListener per
 * option view with source ids 1 to 3, and executeBindings attaches them only on a full bind, which
 * sets flag 2. Clicks return to _internalCallbackOnClick, which reads mItem at click time, so a
 * newly set model needs no new listeners. Each option writes settings through the model's
 * settingsRepository and then either fires the close event or navigates to another screen.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import de.norrazo.R;
import de.norrazo.entities.navigation.Screen;
import de.norrazo.entities.settings.ArticleSorting;
import de.norrazo.feature.search.databinding.ItemSuggestionsBinding;
import de.norrazo.feature_common.generated.callback.OnClickListener;
import de.norrazo.presentation.dialogs.PersonalizationDialogViewModel;

public final class FragmentPersonalizationDialogBindingImpl extends ItemSuggestionsBinding implements OnClickListener.Listener {
    /**
     * Bit 1 marks a model stored by setVariable and bit 2 a full invalidation; only bit 2 leads to
     * work in executeBindings.
     */
    public long mDirtyFlags;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback11;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public FragmentPersonalizationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root LinearLayout and 1 to 3 are the option TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentPersonalizationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];

        linearLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each source id selects a branch in _internalCallbackOnClick: 1 serves mboundView1, 2
        // serves mboundView2 and 3 serves mboundView3, as wired in executeBindings.
        this.mCallback12 = new OnClickListener(this, 2);
        this.mCallback13 = new OnClickListener(this, 3);
        this.mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean ret = true;
        // First option: personalized sorting, the sorting dialog marked as no longer shown,
        // tracking enabled, then closeDialogEvent fires; with no model bound the click does
        // nothing.
        if (1 == sourceId) {
            PersonalizationDialogViewModel vm1 = (PersonalizationDialogViewModel) this.mItem;
            if ((vm1 == null ? false : ret)) {
                vm1.settingsRepository.getArticleSorting().setValue(ArticleSorting.PERSONALIZED);
                vm1.settingsRepository.getShowSortingDialog().setValue(Boolean.FALSE);
                vm1.settingsRepository.getTrackingEnabled().setValue(Boolean.TRUE);
                vm1.closeDialogEvent.setValue(null);
                return;
            }
            return;
        }
        // Second option: chronological sorting and the dialog flag cleared as above, but tracking
        // is left as it was before the dialog closes.
        if (2 == sourceId) {
            PersonalizationDialogViewModel vm2 = (PersonalizationDialogViewModel) this.mItem;
            if ((vm2 == null ? false : ret)) {
                vm2.settingsRepository.getArticleSorting().setValue(ArticleSorting.CHRONOLOGICAL);
                vm2.settingsRepository.getShowSortingDialog().setValue(Boolean.FALSE);
                vm2.closeDialogEvent.setValue(null);
                return;
            }
            return;
        }
        // Third option opens the machine-learning info screen and sets the show-sorting flag back
        // to true through postValue, which delivers it later on the main thread instead of at once
        // like setValue.
        if (3 == sourceId) {
            PersonalizationDialogViewModel vm3 = (PersonalizationDialogViewModel) this.mItem;
            if (!(vm3 == null ? false : ret)) {
                ret = false;
            }
            if (ret) {
                vm3.getClass();
                vm3.navigateTo(Screen.MachineLearningInfo.INSTANCE);
                vm3.settingsRepository.getShowSortingDialog().postValue(true);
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
        // Example: after setVariable alone the flags are 1, so 2 & 1 is 0 and the listeners are
        // left unchanged; after invalidateAll the flags are 2 and all three listeners are set.
        if ((2 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback11);
            this.mboundView2.setOnClickListener(this.mCallback12);
            this.mboundView3.setOnClickListener(this.mCallback13);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean ret = true;
        if (15 == variableId) {
            // Storing the model also sets bit 1, notifies observers of property 15 and requests a
            // rebind.
            this.mItem = (PersonalizationDialogViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
            return ret;
        }
        ret = false;
        return ret;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
