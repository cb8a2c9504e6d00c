/*
 * Binds the video-quality dialog's three text buttons to a VideoSettingsDialogViewModel. It
 * observes no LiveData. invalidateAll sets bit 0x2, which makes executeBindings attach the click
 * listeners, and the view-model bit 0x1 changes no views. _internalCallbackOnClick reads
 * mViewModel at click time and, by source id, posts VideoQuality.AUTO, clears the
 * displayVideoQualityDialog flag or opens the settings screen. Each handled click ends with
 * dismiss.
 */
package de.norrazo.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.entities.navigation.Screen;
import de.norrazo.entities.settings.VideoQuality;
import de.norrazo.generated.callback.OnClickListener;
import de.norrazo.presentation.dialogs.VideoSettingsDialogViewModel;

public final class FragmentVideoSettingsDialogBindingImpl extends FragmentForceUpdateDialogBinding implements OnClickListener.Listener {

    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final OnClickListener mCallback14;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback13;
    /**
     * Starts at -1 and is set to 0x2 by invalidateAll in the constructor; only touched under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentVideoSettingsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 view slots: the root ScrollView at 0 and the three buttons at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentVideoSettingsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            this.mViewModel = (VideoSettingsDialogViewModel) variable;
            synchronized (this) {
                // Bit 0x1 is not tested in executeBindings; clicks read mViewModel directly when
                // they fire.
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-bind bit set by invalidateAll attaches the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The quality stored by cases 1 and 3; case 2 leaves the stored quality unchanged.
        VideoQuality quality = VideoQuality.AUTO;
        // localize variables for thread safety
        // viewModel
        VideoSettingsDialogViewModel viewModel = (VideoSettingsDialogViewModel) mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // postValue hands the value to the main thread later. The synchronous dismiss
                    // below is therefore delivered before these two settings update.
                    viewModel.settingsUseCase.videoQuality.postValue(quality);
                    viewModel.settingsUseCase.displayVideoQualityDialog.postValue(Boolean.FALSE);
                    viewModel.dismiss.setValue(null);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Only clears the dialog flag; the stored quality is kept.
                    viewModel.settingsUseCase.displayVideoQualityDialog.postValue(Boolean.FALSE);
                    viewModel.dismiss.setValue(null);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.settingsUseCase.videoQuality.postValue(quality);
                    // Navigation is requested after the AUTO quality is posted and before dismiss.
                    viewModel.navigateTo(Screen.Settings.INSTANCE);
                    viewModel.dismiss.setValue(null);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
