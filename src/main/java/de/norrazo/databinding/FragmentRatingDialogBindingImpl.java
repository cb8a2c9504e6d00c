/*
 * Binds the rating dialog layout, whose four text views act as buttons, to a
 * RatingDialogViewModel. The binding observes no LiveData, so its only state is two flag bits.
 * invalidateAll sets 0x2, which makes executeBindings attach the click listeners; setVariable sets
 * 0x1, which executeBindings does not test. Each click goes through _internalCallbackOnClick by
 * source id and reads mViewModel at that moment. It then writes to settingsRepository or fires
 * openInStore or sendMail, and finishes with dismiss.
 */
package de.norrazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import de.norrazo.R;
import de.norrazo.generated.callback.OnClickListener;
import de.norrazo.presentation.dialogs.RatingDialogViewModel;

public final class FragmentRatingDialogBindingImpl extends FragmentRatingDialogBinding implements OnClickListener.Listener {

    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback9;
    /**
     * Starts at -1 and is set to 0x2 by invalidateAll in the constructor; only touched under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentRatingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 view slots: 0 for the root LinearLayout and 1 to 4 for the buttons. No id-only views
        // exist, hence the null map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentRatingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass passes 0 observable fields, so no LiveData slots exist and onFieldChange
        // has nothing to handle.
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 2);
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
            this.mViewModel = (RatingDialogViewModel) variable;
            synchronized (this) {
                // 0x1 is not tested by executeBindings, so setting the view model queues a pass
                // that changes no views. Clicks still pick up the new model because they read
                // mViewModel when they fire.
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
        // Only the full-bind bit attaches the listeners, so they are set once after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        RatingDialogViewModel viewModel = (RatingDialogViewModel) mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Stores -1 before opening the store and dismissing.
                    viewModel.settingsRepository.getDisplayFeedback().setValue(-1);
                    viewModel.openInStore.setValue(null);
                    viewModel.dismiss.setValue(null);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // move the feedback counter on by 10, starting from 10 when unset
                    MutableLiveData<Integer> displayFeedback = viewModel.settingsRepository.getDisplayFeedback();
                    Integer value = viewModel.settingsRepository.getDisplayFeedback().getValue();
                    // e.g. an unset counter becomes 20, and a stored 30 becomes 40.
                    displayFeedback.setValue((value == null ? 10 : value) + 10);
                    viewModel.dismiss.setValue(null);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Fires sendMail and then dismisses; no setting is changed here.
                    viewModel.sendMail.setValue(null);
                    viewModel.dismiss.setValue(null);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Stores the same -1 as case 1, but without opening the store.
                    viewModel.settingsRepository.getDisplayFeedback().setValue(-1);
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
