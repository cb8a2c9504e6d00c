/*
 * Keeps the search fragment's views in step with a SearchViewModel and an ErrorViewModel. Setting
 * a variable, or a change in one of the three observed LiveData values, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the
 * values they cover, and pushes the results to the empty view, the results list and the two
 * included bindings for the loading overlay and the error layout. The included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package de.norrazo.feature.search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;

public final class FragmentSearchBindingImpl extends FragmentSearchBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Five binding slots: index 0 is the root FrameLayout, 1 the results list and 2 the empty
    // view, while the two layouts included under the root land in slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"overlay_loading", "layout_error_white"},
        new int[] {3, 4},
        new int[] {R.layout.overlay_loading,
            R.layout.layout_error_white});
  }
  /**
   * Bits: 0x1 loading changed, 0x2 isEmpty changed, 0x4 error visibility changed, 0x8
   * errorViewModel set, 0x10 viewModel set, 0x20 full invalidate; 0x40 to 0x200 are only added to
   * the local copy inside executeBindings. Starting at -1 marks everything dirty.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final de.norrazo.feature_common.databinding.OverlayLoadingBinding mboundView01;
  @NonNull
  public final de.norrazo.feature_common.databinding.LayoutErrorWhiteBinding mboundView02;

  public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }
  private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    // Layout tags are cleared once each view is held in a field.
    this.emptyView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView01 = (de.norrazo.feature_common.databinding.OverlayLoadingBinding) bindings[3];
    // The included bindings are registered with this binding as their container.
    if (this.mboundView01 != null) {
      setContainedBinding(this.mboundView01);
    }
    this.mboundView02 = (de.norrazo.feature_common.databinding.LayoutErrorWhiteBinding) bindings[4];
    if (this.mboundView02 != null) {
      setContainedBinding(this.mboundView02);
    }
    this.searchResultsRecyclerView.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be retrieved later from the root view.
    root.setTag(R.id.dataBinding, this);
    // This gives the starting state, in which every value is read on the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough here, because each mask tested in executeBindings (0x31, 0x3e and
        // 0x28) includes it.
        mDirtyFlags = 0x20L;
    }
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included layout also counts, since executeBindings here runs theirs
    // as well.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 15 are errorViewModel and viewModel in the mapper's variable-name table; any other
    // id leaves the state untouched and returns false.
    if (2 == variableId) {
      this.mErrorViewModel = (de.norrazo.presentation.error.ErrorViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else if (15 == variableId) {
      this.mViewModel = (de.norrazo.presentation.search.SearchViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(15);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids are the ones passed to updateLiveDataRegistration in executeBindings: 0 for
    // loading, 1 for isEmpty and 2 for error visibility.
    switch (localFieldId) {
      case 0 : {
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      }
      case 1 : {
        return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      }
      case 2 : {
        return onChangeErrorViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }
  // Field id 0 means the whole observed value changed
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ErrorViewModelVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means that a change arriving during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.norrazo.presentation.error.ErrorViewModel errorViewModel = mErrorViewModel;
    java.lang.Boolean viewModelLoadingGetValue = null;
    java.lang.Boolean viewModelIsEmptyGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> errorViewModelVisibility = null;
    java.lang.Boolean errorViewModelVisibilityGetValue = null;
    boolean errorViewModelVisibilityGetValueInverse = false;
    boolean viewModelLoadingGetValueBoolean = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
    de.norrazo.presentation.search.SearchViewModel viewModel = mViewModel;
    boolean viewModelIsEmptyGetValueBoolean = false;
    boolean viewModelIsEmptyGetValueBooleanViewModelSearchResultsRecyclerViewGoneViewModelEmptyViewVisible = false;
    boolean viewModelIsEmptyGetValueInverse = false;
    boolean viewModelIsEmptyGetValueBooleanViewModelSearchResultsRecyclerViewGoneViewModelEmptyViewVisibleViewModelEmptyViewGoneViewModelSearchResultsRecyclerViewVisible = false;

    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 means loading changed, the viewModel was replaced, or a full invalidate.
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Re-registering on every pass moves local field 0 onto the current LiveData; passing null
        // when there is no view model drops the old observation.
        updateLiveDataRegistration(0, viewModelLoading);


        // A missing LiveData or an unset value leaves null, which safeUnbox turns into false, so
        // the loading overlay input defaults to false.
        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }


        // read safeUnbox(viewModel.loading.getValue())
        viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
      }
      // 0x3e covers every base bit except loading: isEmpty, error visibility, either variable, or
      // a full invalidate, because the list and the empty view depend on both view models.
      if ((dirtyFlags & 0x3eL) != 0) {
          if (viewModel != null) {
            // read viewModel.isEmpty
            viewModelIsEmpty = viewModel.isEmpty;
          }
          updateLiveDataRegistration(1, viewModelIsEmpty);


          if (viewModelIsEmpty != null) {
            // read viewModel.isEmpty.getValue()
            viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
          }


          // read safeUnbox(viewModel.isEmpty.getValue())
          viewModelIsEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
        // Branch bits record which side of the isEmpty choice was taken: 0x200 when empty and
        // 0x100 otherwise. Together with 0x80 for not-empty below, exactly one of 0x200 and 0x80
        // is set whenever this block runs.
        if((dirtyFlags & 0x3eL) != 0) {
          if(viewModelIsEmptyGetValueBoolean) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }
          // read !safeUnbox(viewModel.isEmpty.getValue())
          viewModelIsEmptyGetValueInverse = !viewModelIsEmptyGetValueBoolean;
        if((dirtyFlags & 0x3eL) != 0) {
          if (viewModelIsEmptyGetValueInverse) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
      }
    }
    // Error visibility is only read when one of the two ternaries below will use it, flagged by
    // 0x200 or 0x80; because one of those is set on every 0x3e pass, it is re-read on each such
    // pass.
    if ((dirtyFlags & 0x280L) != 0) {
        if (errorViewModel != null) {
          // read errorViewModel.visibility
          errorViewModelVisibility = errorViewModel.visibility;
        }
        updateLiveDataRegistration(2, errorViewModelVisibility);


        // A null visibility value unboxes to false, so its inverse is true and does not force
        // either ternary below to false.
        if (errorViewModelVisibility != null) {
          // read errorViewModel.visibility.getValue()
          errorViewModelVisibilityGetValue = errorViewModelVisibility.getValue();
        }


        // read !safeUnbox(errorViewModel.visibility.getValue())
        errorViewModelVisibilityGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(errorViewModelVisibilityGetValue);
    }
    // Example: isEmpty true with error visibility false gives the empty view true and the list
    // false; isEmpty false gives the empty view false and the list true; error visibility true
    // gives false to both.
    if ((dirtyFlags & 0x3eL) != 0) {
      // Empty view and results are only shown while no error is visible
      viewModelIsEmptyGetValueBooleanViewModelSearchResultsRecyclerViewGoneViewModelEmptyViewVisible = viewModelIsEmptyGetValueBoolean ? errorViewModelVisibilityGetValueInverse : false;
      viewModelIsEmptyGetValueBooleanViewModelSearchResultsRecyclerViewGoneViewModelEmptyViewVisibleViewModelEmptyViewGoneViewModelSearchResultsRecyclerViewVisible = viewModelIsEmptyGetValueInverse ? errorViewModelVisibilityGetValueInverse : false;
    }
    if ((dirtyFlags & 0x3eL) != 0) {
      EmptyNetworkObserver.setVisiblity(this.emptyView, viewModelIsEmptyGetValueBooleanViewModelSearchResultsRecyclerViewGoneViewModelEmptyViewVisible);
      EmptyNetworkObserver.setVisiblity(this.searchResultsRecyclerView, viewModelIsEmptyGetValueBooleanViewModelSearchResultsRecyclerViewGoneViewModelEmptyViewVisibleViewModelEmptyViewGoneViewModelSearchResultsRecyclerViewVisible);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The included loading overlay receives the unboxed loading value, so a null view model or a
      // null value yields false.
      this.mboundView01.setIsVisible(viewModelLoadingGetValueBoolean);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // 0x28 means errorViewModel was set or a full invalidate; the included error layout gets the
      // same ErrorViewModel object, null included.
      this.mboundView02.setViewModel(errorViewModel);
    }
    // The included bindings run after this binding has passed them their new values, so they apply
    // those values in the same pass.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
}
