/*
 * Binds an error layout to an ErrorViewModel. Two LiveData fields, visibility and
 * networkErrorType, drive what the views show and which message text appears, and a click on the
 * inner LinearLayout pushes a value into viewModel.refreshTrigger. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * updates only the views whose inputs changed. The constructor must call invalidateAll so that the
 * first pass binds everything, including the click listener.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.general.NetworkErrorType;
import de.norrazo.feature_common.generated.callback.OnClickListener;
import de.norrazo.presentation.error.ErrorViewModel;

/**
 * Implements OnClickListener.Listener so that the generated click callback can call back into this
 * binding with its source id.
 */
public final class LayoutErrorWhiteBindingImpl extends LayoutErrorWhiteBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listeners
    @NonNull
    public final OnClickListener mCallback21;

    public LayoutErrorWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into slots 0 to 4, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutErrorWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate the view; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not examine it
        // because this layout has a single callback.
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag, and every mask in executeBindings includes it, so
                // the next pass binds all views and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // No child bindings are included, so pending work means only this binding's own dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 15 is the generated variable id of viewModel
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((ErrorViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id. A
            // matching id with a value that is not an ErrorViewModel fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model makes the next pass
            // re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of the updateLiveDataRegistration calls: 0
        // for visibility and 1 for networkErrorType. Returning true makes ViewDataBinding schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkErrorType((MutableLiveData<NetworkErrorType>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed value
    private boolean onChangeViewModelVisibility(MutableLiveData<Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies inside 0xd but not inside 0xe, so a visibility change refreshes
                    // only the two container views and leaves the message untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkErrorType(MutableLiveData<NetworkErrorType> ViewModelNetworkErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies inside 0xe only, so this change refreshes just mboundView3 and
                    // the message in mboundView4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelVisibilityGetValue = null;
        NetworkErrorType viewModelNetworkErrorTypeGetValue = null;
        String viewModelNetworkErrorTypeViewGetResourcesGetStringViewModelNetworkErrorTypeNetworkR0MessageTextAndroidStringDefaultErrorTextMessageTextAndroidStringNoInternetErrorText = null;
        boolean viewModelNetworkErrorTypeNotNetwork = false;
        LiveData<Boolean> viewModelVisibility = null;
        LiveData<NetworkErrorType> viewModelNetworkErrorType = null;
        ErrorViewModel viewModel = mViewModel;
        boolean viewModelNetworkErrorTypeNetworkViewModelNetworkErrorTypeGetValueEnumCONSTANTNetworkViewModelNetworkErrorTypeNetworkTypeGetValueEnumCONSTANTNetwork = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.visibility;
                    }
                    // Subscribes to the current LiveData under local id 0 and drops any earlier
                    // one. With no view model, the null argument just removes the registration.
                    updateLiveDataRegistration(0, viewModelVisibility);


                    // A missing view model or an unset LiveData leaves this null, and the null
                    // Boolean is passed on as it is.
                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.getValue()
                        viewModelVisibilityGetValue = viewModelVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkErrorType
                        viewModelNetworkErrorType = viewModel.networkErrorType;
                    }
                    updateLiveDataRegistration(1, viewModelNetworkErrorType);


                    // With no view model or no value, the error type stays null. Null != NETWORK,
                    // so the message falls back to default_error_text and mboundView3 receives
                    // true.
                    if (viewModelNetworkErrorType != null) {
                        // read viewModel.networkErrorType.getValue()
                        viewModelNetworkErrorTypeGetValue = viewModelNetworkErrorType.getValue();
                    }


                    // read viewModel.networkErrorType.getValue() == NetworkErrorType.NETWORK
                    viewModelNetworkErrorTypeNetworkViewModelNetworkErrorTypeGetValueEnumCONSTANTNetworkViewModelNetworkErrorTypeNetworkTypeGetValueEnumCONSTANTNetwork = (viewModelNetworkErrorTypeGetValue) == (NetworkErrorType.NETWORK);
                    // read viewModel.networkErrorType.getValue() != NetworkErrorType.NETWORK
                    viewModelNetworkErrorTypeNotNetwork = (viewModelNetworkErrorTypeGetValue) != (NetworkErrorType.NETWORK);
                // These bits record which string the ternary picks; they are set only on the local
                // copy and are not written back to mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelNetworkErrorTypeNetworkViewModelNetworkErrorTypeGetValueEnumCONSTANTNetworkViewModelNetworkErrorTypeNetworkTypeGetValueEnumCONSTANTNetwork) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read getString(viewModel.networkErrorType.getValue() == NetworkErrorType.NETWORK ? R.string.no_internet_error_text : R.string.default_error_text)
                    viewModelNetworkErrorTypeViewGetResourcesGetStringViewModelNetworkErrorTypeNetworkR0MessageTextAndroidStringDefaultErrorTextMessageTextAndroidStringNoInternetErrorText = this.mboundView4.getResources().getString((viewModelNetworkErrorTypeNetworkViewModelNetworkErrorTypeGetValueEnumCONSTANTNetworkViewModelNetworkErrorTypeNetworkTypeGetValueEnumCONSTANTNetwork) ? (R.string.no_internet_error_text) : (R.string.default_error_text));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Both outer containers get the same nullable Boolean, handed to
                // EmptyNetworkObserver.setVisiblity.
                EmptyNetworkObserver.setVisiblity(this.mboundView0, viewModelVisibilityGetValue);
                EmptyNetworkObserver.setVisiblity(this.mboundView1, viewModelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind (0x8), as
            // happens after construction.
            this.mboundView2.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mboundView3 receives true for every error type except NETWORK. mboundView4 shows
            // no_internet_error_text for NETWORK and default_error_text otherwise.
            EmptyNetworkObserver.setVisiblity(this.mboundView3, viewModelNetworkErrorTypeNotNetwork);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNetworkErrorTypeViewGetResourcesGetStringViewModelNetworkErrorTypeNetworkR0MessageTextAndroidStringDefaultErrorTextMessageTextAndroidStringNoInternetErrorText);
        }
    }

    /**
     * The view model is copied to a local so that a concurrent setViewModel cannot make it null
     * between the check and the call. With no view model, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        ErrorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshTrigger.setValue(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel.networkErrorType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.networkErrorType.getValue() == NetworkErrorType.NETWORK == false
        flag 5 (0x20L): viewModel.networkErrorType.getValue() == NetworkErrorType.NETWORK == true
    flag mapping end*/
}
