/*
 * Binds the portrait start-page layout to a StartPageViewModel and routes view clicks and
 * swipe-to-refresh back to it. The constructor maps the inflated views into a 19-slot array, wires
 * the included overlay_loading binding and calls invalidateAll so the first executeBindings pass
 * runs. Observed values set bits in mDirtyFlags: 0x1 for the loading overlay, 0x2 for
 * hasNewStories, 0x4 for refreshing, 0x8 for brandingImageTransparency, 0x10 for a new view model
 * and 0x20 for a full invalidate. executeBindings takes and clears those bits, then re-reads and
 * re-applies only the values whose bits are set. Click listeners carry a source id that
 * _internalCallbackOnClick switches on to call the matching view model action.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;

public final class FragmentStartPageBindingImpl extends FragmentStartPageBinding implements de.norrazo.feature_start_page.generated.callback.OnClickListener.Listener, de.norrazo.feature_start_page.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes which slots of the bindings array hold included layouts, so mapBindings can create
     * child bindings for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the bindings array size passed to mapBindings, so include indices must
        // stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 contains the overlay_loading include; its binding object is stored in
        // slot 15, which the constructor casts to OverlayLoadingBinding.
        sIncludes.setIncludes(1, 
            new String[] {"overlay_loading"},
            new int[] {15},
            new int[] {de.norrazo.R.layout.overlay_loading});
        // Views listed here are found by resource id, not by binding tag, and each id is put into
        // the given slot; slots 14, 16, 17 and 18 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.norrazo.R.id.layout_shows_live, 14);
        sViewsWithIds.put(de.norrazo.R.id.nextNewsContainer, 16);
        sViewsWithIds.put(de.norrazo.R.id.nextNewsIcon, 17);
        sViewsWithIds.put(de.norrazo.R.id.nextNewsText, 18);
    }
    // views
    public final android.widget.LinearLayout mboundView13;
    /**
     * The swipe container whose refresh state follows the view model's refreshing LiveData and
     * whose pull gesture fires mCallback1.
     */
    public final de.norrazo.feature_start_page.startpage.CustomSwipeToRefreshLayout mboundView2;
    public final android.widget.ProgressBar mboundView5;
    /**
     * Each click callback carries its source id (2 to 6), which becomes the case value in
     * _internalCallbackOnClick, so an id here must match a case there.
     */
    public final de.norrazo.feature_start_page.generated.callback.OnClickListener mCallback6;
    public final de.norrazo.feature_start_page.generated.callback.OnClickListener mCallback4;
    public final de.norrazo.feature_start_page.generated.callback.OnClickListener mCallback2;
    public final de.norrazo.feature_start_page.generated.callback.OnClickListener mCallback5;
    public final de.norrazo.feature_start_page.generated.callback.OnClickListener mCallback3;
    /**
     * Set on mboundView2 during the 0x20 pass; it reports swipe refreshes back to this binding
     * through the OnRefreshListener.Listener interface.
     */
    public final de.norrazo.feature_start_page.generated.callback.OnRefreshListener mCallback1;

    /**
     * Public entry point: mapBindings walks the view tree once and fills the 19-slot array that
     * the private constructor reads.
     */
    public FragmentStartPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentStartPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3 in onFieldChange; nulls fill
        // superclass view slots that this layout does not have.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , null
            , null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[14]
            , (de.norrazo.feature_common.databinding.OverlayLoadingBinding) bindings[15]
            , null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (de.norrazo.feature_start_page.startpage.NextNewsContainerLayout) bindings[16]
            , (de.norrazo.feature_start_page.startpage.TouchDelegateView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , null
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so each
        // view's tag is free for other uses.
        this.allNewsDrawer.setTag(null);
        this.imageView2.setTag(null);
        this.imageViewMore.setTag(null);
        this.ivCommutePlaylist.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange with local field
        // id 0.
        if (this.loadingSpinner != null) {
            setContainedBinding(this.loadingSpinner);
        }
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (de.norrazo.feature_start_page.startpage.CustomSwipeToRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.navigationLayout.setTag(null);
        this.newStorieIndicator.setTag(null);
        this.nextNewsTouchDelegate.setTag(null);
        this.startListFragment.setTag(null);
        this.storiesContainer.setTag(null);
        this.textViewAllNews.setTag(null);
        this.textViewStories.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can later be looked up
        // from the view.
        root.setTag(de.norrazo.R.id.dataBinding, this);
        // listeners
        mCallback6 = new de.norrazo.feature_start_page.generated.callback.OnClickListener(this, 6);
        mCallback4 = new de.norrazo.feature_start_page.generated.callback.OnClickListener(this, 4);
        mCallback2 = new de.norrazo.feature_start_page.generated.callback.OnClickListener(this, 2);
        mCallback5 = new de.norrazo.feature_start_page.generated.callback.OnClickListener(this, 5);
        mCallback3 = new de.norrazo.feature_start_page.generated.callback.OnClickListener(this, 3);
        mCallback1 = new de.norrazo.feature_start_page.generated.callback.OnRefreshListener(this);
        // Marks the 0x20 bit, so the first executeBindings sets listeners, colours and every value
        // at once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough for a full rebind, because every mask tested in
                // executeBindings (0x3e, 0x32, 0x34, 0x38, 0x20) contains that bit.
                mDirtyFlags = 0x20L;
        }
        // The included overlay binding keeps its own flags, so it must be invalidated separately.
        loadingSpinner.invalidateAll();
        // Schedules executeBindings to run later; the view is not updated inside this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay also counts, because executeBindings pushes to it
        // through executeBindingsOn.
        if (loadingSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable this binding accepts; any other id returns false and leaves
        // state untouched.
        if (15 == variableId) {
            this.mViewModel = (de.norrazo.presentation.startpage.StartPageViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is part of every value mask, so a new view model forces hasNewStories,
                // refreshing and brandingImageTransparency to be re-read and their observers
                // re-registered.
                mDirtyFlags |= 0x10L;
            }
            // Notifies observers of this binding that variable 15 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 1 hasNewStories, 2
        // refreshing, 3 brandingImageTransparency, and 0 the included overlay; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSpinner((de.norrazo.feature_common.databinding.OverlayLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasNewStories((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelBrandingImageTransparency((de.norrazo.presentation.general.TimeoutWithFadeLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the observed object changed as a whole
    private boolean onChangeLoadingSpinner(de.norrazo.feature_common.databinding.OverlayLoadingBinding LoadingSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A hasNewStories emission sets bit 0x2, which only the 0x32 branch of executeBindings checks.
     */
    private boolean onChangeViewModelHasNewStories(androidx.lifecycle.LiveData ViewModelHasNewStories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A refreshing emission sets bit 0x4, which only the 0x34 branches check.
     */
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A brandingImageTransparency emission sets bit 0x8, which only the 0x38 branches check.
     */
    private boolean onChangeViewModelBrandingImageTransparency(de.norrazo.presentation.general.TimeoutWithFadeLiveData ViewModelBrandingImageTransparency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasNewStoriesGetValue = null;
        de.norrazo.presentation.startpage.StartPageViewModel viewModel = mViewModel;
        int viewModelBrandingImageTransparencyGetValue = 0;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean safeUnboxViewModelRefreshingGetValue = false;
        boolean notViewModelRefreshingGetValue = false;
        java.lang.Integer viewModelBrandingImageTransparencyGetValue1 = null;
        androidx.lifecycle.LiveData viewModelHasNewStories = null;
        androidx.lifecycle.LiveData viewModelBrandingImageTransparency = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;

        // 0x3e covers every value bit except the overlay's 0x1; with only 0x1 set, no view model
        // value is read.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 is hasNewStories, new view model or full invalidate; for example, a
            // refreshing-only change (0x4) skips this block.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasNewStories
                    viewModelHasNewStories = viewModel.hasNewStories;
                }
                // Re-registers local field 1 for whatever LiveData the current view model exposes,
                // so replacing the view model moves the observer, and a null view model passes
                // null.
                updateLiveDataRegistration(1, viewModelHasNewStories);
                if (viewModelHasNewStories != null) {
                    // read viewModel.hasNewStories.getValue()
                    viewModelHasNewStoriesGetValue = (java.lang.Boolean) viewModelHasNewStories.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateLiveDataRegistration(2, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }
                // read safeUnbox(viewModel.refreshing.getValue())
                safeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                // read !safeUnbox(viewModel.refreshing.getValue())
                notViewModelRefreshingGetValue = !safeUnboxViewModelRefreshingGetValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.brandingImageTransparency
                    viewModelBrandingImageTransparency = viewModel.brandingImageTransparency;
                }
                updateLiveDataRegistration(3, viewModelBrandingImageTransparency);
                if (viewModelBrandingImageTransparency != null) {
                    // read viewModel.brandingImageTransparency.getValue()
                    viewModelBrandingImageTransparencyGetValue1 = (java.lang.Integer) viewModelBrandingImageTransparency.getValue();
                }
                // read safeUnbox(viewModel.brandingImageTransparency.getValue())
                viewModelBrandingImageTransparencyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBrandingImageTransparencyGetValue1);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the int overload of ImageView.setAlpha, so the value is passed through as an
            // int with no conversion.
            this.imageView2.setAlpha(viewModelBrandingImageTransparencyGetValue);
        }
        // Runs only after invalidateAll; listeners and the background colour do not depend on the
        // view model, so they are not reapplied on value changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageViewMore.setOnClickListener(mCallback5);
            this.ivCommutePlaylist.setOnClickListener(mCallback4);
            // The colour resource is resolved against the root view, so it follows that view's
            // context and theme.
            this.loadingSpinner.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), de.norrazo.R.color.colorPrimary));
            this.mboundView13.setOnClickListener(mCallback6);
            this.mboundView2.setOnRefreshListener(mCallback1);
            // Makes nextNewsTouchDelegate forward touches to the nextNewsContainer view found by
            // id in slot 16.
            this.nextNewsTouchDelegate.setDelegate(nextNewsContainer);
            this.textViewAllNews.setOnClickListener(mCallback3);
            this.textViewStories.setOnClickListener(mCallback2);
        }
        // Example: refreshing emits true, bit 0x4 is set, 0x4 & 0x34 is non-zero, so the overlay
        // and swipe spinner show, while startListFragment and textViewStories get false.
        if ((dirtyFlags & 0x34L) != 0) {
            this.loadingSpinner.setIsVisible(safeUnboxViewModelRefreshingGetValue);
            this.mboundView2.setRefreshing(safeUnboxViewModelRefreshingGetValue);
            // Passes the boxed value, which may be null, while the two calls below pass the
            // primitive negation, where null has already become true.
            coil.network.EmptyNetworkObserver.setVisiblity(this.mboundView5, viewModelRefreshingGetValue);
            coil.network.EmptyNetworkObserver.setVisiblity(this.startListFragment, notViewModelRefreshingGetValue);
            coil.network.EmptyNetworkObserver.setVisiblity(this.textViewStories, notViewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the raw Boolean from hasNewStories, which stays null when there is no view
            // model or no value yet.
            coil.network.EmptyNetworkObserver.setVisiblity(this.newStorieIndicator, viewModelHasNewStoriesGetValue);
        }
        // Runs the included overlay's pending bindings after its visibility and colour are set, in
        // the same pass.
        executeBindingsOn(this.loadingSpinner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        de.norrazo.presentation.startpage.StartPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // The view model is read once into a local before the switch, so each case checks and uses
        // the same instance even if setVariable runs meanwhile.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Case 2 is textViewStories (mCallback2); with no view model the click does
                // nothing.
                if (viewModelJavaLangObjectNull) {


                    // reload the start page
                    viewModel.pageImpressionTrackingUseCase.registerNextReferrer(de.norrazo.entities.navigation.Referrer.Reload.INSTANCE);
                    // The Reload referrer is registered first, then refresh() is called.
                    viewModel.homePageUseCase.refresh();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // Case 3 is textViewAllNews (mCallback3); LiveData.setValue delivers at once and
                // must run on the main thread, where click callbacks arrive.
                if (viewModelJavaLangObjectNull1) {


                    // viewModel.navigateToAllNewsEvent.setValue(null)
                    viewModel.navigateToAllNewsEvent.setValue(null);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // Case 4 is ivCommutePlaylist (mCallback4) and opens the CommutePlaylist screen.
                if (viewModelJavaLangObjectNull2) {


                    // viewModel.navigateTo(de.norrazo.entities.navigation.Screen.CommutePlaylist.INSTANCE)
                    viewModel.navigateTo(de.norrazo.entities.navigation.Screen.CommutePlaylist.INSTANCE);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Case 5 is imageViewMore (mCallback5) and opens the MyArea screen.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.navigateTo(de.norrazo.entities.navigation.Screen.MyArea.INSTANCE)
                    viewModel.navigateTo(de.norrazo.entities.navigation.Screen.MyArea.INSTANCE);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // Case 6 is mboundView13 (mCallback6); the listener is an optional Kotlin
                // function.
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.onOverswipeTriggeredListener
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnOverswipeTriggeredListener = viewModel.onOverswipeTriggeredListener;
                    // viewModel.onOverswipeTriggeredListener != null
                    boolean onOverswipeTriggeredListenerJavaLangObjectNull = (viewModelOnOverswipeTriggeredListener) != (null);
                    // With no listener set, the click is ignored instead of throwing.
                    if (onOverswipeTriggeredListenerJavaLangObjectNull) {
                        // viewModel.onOverswipeTriggeredListener.invoke()
                        viewModelOnOverswipeTriggeredListener.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
