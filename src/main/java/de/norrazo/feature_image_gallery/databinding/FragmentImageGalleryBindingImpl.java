/*
 * Binds the image gallery fragment layout to an ImageGalleryViewModel. The layout shows the view
 * model's position text and a close image that signals going back. Changes reach executeBindings
 * through three dirty bits: setVariable sets one, a change of the observed position-text LiveData
 * sets another, and invalidateAll sets the click-listener bit. executeBindings copies and clears
 * the bits under the lock, re-registers the LiveData observer, writes the text and attaches the
 * listener. A click comes back through _internalCallbackOnClick, which posts to the view model's
 * go-back LiveData.
 */
package de.norrazo.feature_image_gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import de.norrazo.R;
import de.norrazo.feature_image_gallery.generated.callback.OnClickListener;
import de.norrazo.presentation.imagegallery.ImageGalleryViewModel;

public final class FragmentImageGalleryBindingImpl extends FragmentImageGalleryBinding implements de.norrazo.feature_image_gallery.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ViewPager2 takes index 3. Indices 0 to 2 hold the root, the text and the image, so
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(de.norrazo.R.id.view_pager, 3);
  }
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final ImageView mboundView2;
  @NonNull
  public final OnClickListener mCallback1;

  public FragmentImageGalleryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ViewPager2) bindings[3]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // One OnClickListener instance routes clicks back to this binding's _internalCallbackOnClick
    // and is reused on every pass.
    mCallback1 = new OnClickListener(this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the listener bit is named here, but executeBindings tests 0x7 for the text, so a
        // full pass still rereads the view model and attaches the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the binding id of viewModel
    if (15 == variableId) {
      this.mViewModel = (ImageGalleryViewModel) variable;
      synchronized(this) {
        // Sets the view-model bit. For example, with flags at 0x2, executeBindings sees 0x2 & 0x7
        // != 0 and refreshes the text, but 0x2 & 0x4 == 0, so the listener is not set again.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the position-text LiveData that executeBindings registers under local field id
        // 0.
        return onChangeViewModelPositionText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPositionText(MutableLiveData<String> ViewModelPositionText, int fieldId) {
    // 0 is the id for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
        // Marks only the text bit, so the next pass rereads positionText's value without touching
        // the listener.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and reset inside the lock, so a change that arrives during the pass
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelPositionTextGetValue = null;
    LiveData<String> viewModelPositionText = null;
    ImageGalleryViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.positionText
                    viewModelPositionText = viewModel.positionText;
                }
                // The observer is re-registered on every pass, so it follows whichever LiveData
                // the current view model holds. With no view model, null is registered in slot 0.
                updateLiveDataRegistration(0, viewModelPositionText);

                if (viewModelPositionText != null) {
                    // read viewModel.positionText.getValue()
                    viewModelPositionTextGetValue = viewModelPositionText.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // When there is no view model or no value, null is passed to the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPositionTextGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on passes that carry the invalidateAll bit.
            this.mboundView2.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The close button asks the fragment to go back; without a view model nothing happens.
    ImageGalleryViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.getGoBack().setValue(kotlin.Unit.INSTANCE);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.positionText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): click listener
    flag mapping end*/
}
