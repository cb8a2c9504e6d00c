/*
 * Binds the push-settings dialog layout to a PushDialogViewModel. Three switches mirror three
 * Boolean LiveData values in both directions, a row's visibility follows a fourth, and two text
 * views act as buttons. Changes are tracked as bits in mDirtyFlags: setVariable, onFieldChange and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them, then
 * updates only the views whose bits are set. Each toggle writes back into its LiveData through an
 * InverseBindingListener, and that write marks the field dirty again. Clicks go through
 * _internalCallbackOnClick by source id, which writes into settingsRepository and then fires
 * dismiss.
 */
package de.norrazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.generated.callback.OnClickListener;
import de.norrazo.presentation.dialogs.PushDialogViewModel;

public final class FragmentPushDialogBindingImpl extends FragmentPushDialogBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that have no binding expression to their slot in the array filled by
     * mapBindings; here R.id.shadow lands in slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views at binding slots 1 to 6. Switches 1, 2 and 4 carry the three push flags, 3 is the row
     * whose visibility follows showPersonalizedPushSetting, and 5 and 6 are the clickable texts.
     */
    public final SwitchCompat mboundView1;
    public final SwitchCompat mboundView2;
    public final LinearLayout mboundView3;
    public final SwitchCompat mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    /**
     * The second constructor argument is the source id handed to _internalCallbackOnClick:
     * mCallback6 is id 1, which saves the switches, and mCallback7 is id 2, which bumps the
     * display counter.
     */
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback6;
    /**
     * Bit set of pending changes, laid out as in the flag mapping at the end of the class, and
     * only touched under synchronized(this). The -1 start is replaced with 0x20 by invalidateAll
     * in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shadow, 7);
    }

    public FragmentPushDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots to collect: 0 to 6 come from binding tags in the layout,
        // and 7 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentPushDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching registration slots 0 to 3 used in
        // executeBindings and onFieldChange; slot 7 is passed up as the shadow view.
        super(bindingComponent, root, 4
                , (View) bindings[7]
        );
        this.mboundView1 = (SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so the library can look it up from that view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Schedules the first full bind. This is also the pass that attaches every listener,
        // because only the 0x20 bit does that.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough for a full bind: every mask tested in executeBindings includes
            // it, and it is the only bit that attaches listeners.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, e.g. 0x2 after
            // breakingNewsPushEnabled changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            this.mViewModel = (PushDialogViewModel) variable;
            synchronized (this) {
                // 0x10 is in every read mask (0x31, 0x32, 0x34, 0x38), so a new view model
                // re-reads and re-registers all four LiveData. Listeners are not reattached; they
                // read mViewModel when they fire.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and a true result tells
        // the library a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowPersonalizedPushSetting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelBreakingNewsPushEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelPremiumPushEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelPersonalizedPushEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonalizedPushEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPersonalizedPushEnabled, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false. The three handlers below follow the same rule for their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBreakingNewsPushEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBreakingNewsPushEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPremiumPushEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPremiumPushEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPersonalizedPushSetting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPersonalizedPushSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during the bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when the view model or a LiveData is null: unboxed switch states fall back
        // to false and the visibility value stays null.
        java.lang.Boolean viewModelPersonalizedPushEnabledGetValue = null;
        java.lang.Boolean viewModelShowPersonalizedPushSettingGetValue = null;
        boolean viewModelPersonalizedPushEnabledGetValueBoolean = false;
        java.lang.Boolean viewModelBreakingNewsPushEnabledGetValue = null;
        java.lang.Boolean viewModelPremiumPushEnabledGetValue = null;
        PushDialogViewModel viewModel = (PushDialogViewModel) mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBreakingNewsPushEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPremiumPushEnabled = null;
        boolean viewModelPremiumPushEnabledGetValueBoolean = false;
        LiveData<java.lang.Boolean> viewModelShowPersonalizedPushSetting = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPersonalizedPushEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBreakingNewsPushEnabledGetValue = false;

        // Each read block runs for its own bit, for the view-model bit 0x10 or for the full-bind
        // bit 0x20. For example, when only breakingNewsPushEnabled changes, dirtyFlags is 0x2, so
        // just the 0x32 blocks run and only mboundView1 is updated.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showPersonalizedPushSetting
                    viewModelShowPersonalizedPushSetting = viewModel.showPersonalizedPushSetting;
                }
                // Moves the slot 0 observer to the current LiveData, so a previous view model's
                // instance no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelShowPersonalizedPushSetting);


                if (viewModelShowPersonalizedPushSetting != null) {
                    // read viewModel.showPersonalizedPushSetting.getValue()
                    viewModelShowPersonalizedPushSettingGetValue = viewModelShowPersonalizedPushSetting.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.breakingNewsPushEnabled
                    viewModelBreakingNewsPushEnabled = viewModel.breakingNewsPushEnabled;
                }
                updateLiveDataRegistration(1, viewModelBreakingNewsPushEnabled);


                if (viewModelBreakingNewsPushEnabled != null) {
                    // read viewModel.breakingNewsPushEnabled.getValue()
                    viewModelBreakingNewsPushEnabledGetValue = viewModelBreakingNewsPushEnabled.getValue();
                }


                // read safeUnbox(viewModel.breakingNewsPushEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBreakingNewsPushEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBreakingNewsPushEnabledGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.premiumPushEnabled
                    viewModelPremiumPushEnabled = viewModel.premiumPushEnabled;
                }
                updateLiveDataRegistration(2, viewModelPremiumPushEnabled);


                if (viewModelPremiumPushEnabled != null) {
                    // read viewModel.premiumPushEnabled.getValue()
                    viewModelPremiumPushEnabledGetValue = viewModelPremiumPushEnabled.getValue();
                }


                // read safeUnbox(viewModel.premiumPushEnabled.getValue())
                viewModelPremiumPushEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPremiumPushEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.personalizedPushEnabled
                    viewModelPersonalizedPushEnabled = viewModel.personalizedPushEnabled;
                }
                updateLiveDataRegistration(3, viewModelPersonalizedPushEnabled);


                if (viewModelPersonalizedPushEnabled != null) {
                    // read viewModel.personalizedPushEnabled.getValue()
                    viewModelPersonalizedPushEnabledGetValue = viewModelPersonalizedPushEnabled.getValue();
                }


                // read safeUnbox(viewModel.personalizedPushEnabled.getValue())
                viewModelPersonalizedPushEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPersonalizedPushEnabledGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelBreakingNewsPushEnabledGetValue);
        }
        // Listeners are attached only on a full bind.
        if ((dirtyFlags & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, mboundView4androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelPremiumPushEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The Boolean is passed as is and may be null, unlike the switch values, which are
            // unboxed.
            EmptyNetworkObserver.setVisiblity(this.mboundView3, viewModelShowPersonalizedPushSettingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelPersonalizedPushEnabledGetValueBoolean);
        }
    }
    /**
     * Fires when mboundView1 is toggled and copies its checked state into breakingNewsPushEnabled.
     * The LiveData then reports back through slot 1, which rebinds the switch to the same value.
     * With no view model or a null LiveData, the toggle is not recorded.
     */
    public InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.breakingNewsPushEnabled.getValue()
            boolean mboundView1AndroidCheckedIs = mboundView1.isChecked();
            // viewModel
            PushDialogViewModel viewModel = (PushDialogViewModel) mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.breakingNewsPushEnabled != null
            boolean viewModelBreakingNewsPushEnabledJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.breakingNewsPushEnabled != null
                viewModelBreakingNewsPushEnabledJavaLangObjectNull = (viewModel.breakingNewsPushEnabled) != (null);
                if (viewModelBreakingNewsPushEnabledJavaLangObjectNull) {


                    // viewModel.breakingNewsPushEnabled.setValue(mboundView1.isChecked())
                    viewModel.breakingNewsPushEnabled.setValue(((java.lang.Boolean) (mboundView1AndroidCheckedIs)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView2 and premiumPushEnabled, through slot 2.
     */
    public InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.premiumPushEnabled.getValue()
            boolean mboundView2AndroidCheckedIs = mboundView2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.premiumPushEnabled != null
            boolean viewModelPremiumPushEnabledJavaLangObjectNull = false;
            // viewModel
            PushDialogViewModel viewModel = (PushDialogViewModel) mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.premiumPushEnabled != null
                viewModelPremiumPushEnabledJavaLangObjectNull = (viewModel.premiumPushEnabled) != (null);
                if (viewModelPremiumPushEnabledJavaLangObjectNull) {


                    // viewModel.premiumPushEnabled.setValue(mboundView2.isChecked())
                    viewModel.premiumPushEnabled.setValue(((java.lang.Boolean) (mboundView2AndroidCheckedIs)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView4 and personalizedPushEnabled, through slot 3.
     */
    public InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.personalizedPushEnabled.getValue()
            boolean mboundView4AndroidCheckedIs = mboundView4.isChecked();
            // viewModel.personalizedPushEnabled != null
            boolean viewModelPersonalizedPushEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PushDialogViewModel viewModel = (PushDialogViewModel) mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.personalizedPushEnabled != null
                viewModelPersonalizedPushEnabledJavaLangObjectNull = (viewModel.personalizedPushEnabled) != (null);
                if (viewModelPersonalizedPushEnabledJavaLangObjectNull) {


                    // viewModel.personalizedPushEnabled.setValue(mboundView4.isChecked())
                    viewModel.personalizedPushEnabled.setValue(((java.lang.Boolean) (mboundView4AndroidCheckedIs)));
                }
            }
        }
    };
    /**
     * sourceId comes from the OnClickListener that fired: 1 from mboundView5 and 2 from
     * mboundView6. Clicks while no view model is set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        PushDialogViewModel viewModel = (PushDialogViewModel) mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // store the chosen switch states in the settings
                    viewModel.settingsRepository.getPushPremiumEnabled().setValue(viewModel.premiumPushEnabled.getValue());
                    viewModel.settingsRepository.getPushBreakingNewsEnabled().setValue(viewModel.breakingNewsPushEnabled.getValue());
                    viewModel.settingsRepository.getPersonalizedPushEnabled().setValue(viewModel.personalizedPushEnabled.getValue());
                    // dismiss fires only after all three settings have been set.
                    viewModel.dismiss.setValue(null);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // move the display counter on by 10, starting from 2 when unset
                    MutableLiveData<Integer> displayPushDialog = viewModel.settingsRepository.getDisplayPushDialog();
                    Integer value = viewModel.settingsRepository.getDisplayPushDialog().getValue();
                    // e.g. an unset counter becomes 12, and a stored 20 becomes 30.
                    displayPushDialog.setValue((value == null ? 2 : value) + 10);
                    // Dismisses only after the counter is stored.
                    viewModel.dismiss.setValue(null);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showPersonalizedPushSetting
        flag 1 (0x2L): viewModel.breakingNewsPushEnabled
        flag 2 (0x4L): viewModel.premiumPushEnabled
        flag 3 (0x8L): viewModel.personalizedPushEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
