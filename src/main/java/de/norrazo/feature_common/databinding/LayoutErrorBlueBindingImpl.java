/*
 * Binds an ErrorViewModel to a scrollable error panel. The view model's visibility LiveData shows
 * or hides the panel. Its networkErrorType LiveData selects the message text and whether a
 * secondary text is shown. setViewModel and the two LiveData observers each set their own dirty
 * bit, and executeBindings recomputes only the branches whose bits are set. A click on the inner
 * container pushes a value into the view model's refreshTrigger.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.general.NetworkErrorType;
import de.norrazo.feature_common.generated.callback.OnClickListener;
import de.norrazo.presentation.error.ErrorViewModel;

public final class LayoutErrorBlueBindingImpl extends LayoutErrorBlueBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * The clickable container. Its one listener triggers a refresh.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Shown only when the error type is not NETWORK.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * The error message, chosen by the error type.
     */
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final OnClickListener mCallback31;

    public LayoutErrorBlueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, indexed 0 to 3, are mapped from the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutErrorBlueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor reserves two observable slots: 0 for visibility and 1 for
        // networkErrorType.
        super(root, bindingComponent
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. It is part of every mask in executeBindings (0xf, 0xd,
            // 0xe and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the view model. It goes through setViewModel so both entry points set
        // the same bit.
        if (15 == variableId) {
            setViewModel((ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Both LiveData fields are then read again and their
            // observers are moved.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.visibility, 1 is viewModel.networkErrorType
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the visibility LiveData. Its change sets 0x1, which re-runs only the
                // visibility branch.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Slot 1 is the networkErrorType LiveData. Its change sets 0x2, which re-runs only
                // the error-type branch.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelVisibility = null;
        boolean viewModelNetworkErrorTypeNotNetwork = false;
        java.lang.String errorText = null;
        ErrorViewModel viewModel = mViewModel;
        NetworkErrorType viewModelNetworkErrorType = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 combined. Visibility is recomputed when it changed, when the
            // view model was replaced, or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibilityData = viewModel.visibility;
                }
                // Observation slot 0 moves to the current view model's LiveData. A null view model
                // leaves ViewModelVisibility null.
                updateLiveDataRegistration(0, viewModelVisibilityData);
                if (viewModelVisibilityData != null) {
                    // getValue returns null until the LiveData holds a value, so this Boolean can
                    // still be null.
                    ViewModelVisibility = (Boolean) viewModelVisibilityData.getValue();
                }
            }

            // 0xe is 0x2, 0x4 and 0x8 combined, the error-type counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelNetworkErrorTypeData = null;
                if (viewModel != null) {
                    // read viewModel.networkErrorType
                    viewModelNetworkErrorTypeData = viewModel.networkErrorType;
                }
                updateLiveDataRegistration(1, viewModelNetworkErrorTypeData);
                if (viewModelNetworkErrorTypeData != null) {
                    viewModelNetworkErrorType = (NetworkErrorType) viewModelNetworkErrorTypeData.getValue();
                }

                // read viewModel.networkErrorType == NetworkErrorType.NETWORK
                boolean viewModelNetworkErrorTypeIsNetwork = (viewModelNetworkErrorType) == (NetworkErrorType.NETWORK);

                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelNetworkErrorTypeIsNetwork) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.networkErrorType == NetworkErrorType.NETWORK ? no_internet_error_text : default_error_text
                errorText = mboundView3.getResources().getString(viewModelNetworkErrorTypeIsNetwork ? R.string.no_internet_error_text : R.string.default_error_text);
                // Example: NETWORK selects no_internet_error_text and sets this flag false, which
                // hides mboundView2. A null type or any other type selects default_error_text and
                // true, which shows it.
                viewModelNetworkErrorTypeNotNetwork = !viewModelNetworkErrorTypeIsNetwork;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a visibility change, a new view model or a full bind.
            EmptyNetworkObserver.setVisiblity(this.mboundView0, ViewModelVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full bind. It reads mViewModel at click time, so
            // a swapped view model needs no new listener.
            this.mboundView1.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The secondary text and the message update together because both depend only on the
            // error type.
            EmptyNetworkObserver.setVisiblity(this.mboundView2, viewModelNetworkErrorTypeNotNetwork);
            TextViewBindingAdapter.setText(this.mboundView3, errorText);
        }
    }

    /**
     * There is only one source id, so there is no switch. Each click writes null into
     * refreshTrigger, which notifies its observers. Without a view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ErrorViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshTrigger.setValue(null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
