/*
 * Fills a push-info dialog from a PushInfoDialogViewModel: the push type picks the title and body
 * strings for two text views, and a third view gets a click listener that posts to the view
 * model's dismiss field. setVariable and invalidateAll only set dirty bits (0x1 for a new view
 * model, 0x2 for full invalidation) and request a rebind. executeBindings then reads and clears
 * those bits under the lock and does only the work they call for.
 */
package de.norrazo.feature_common.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import de.norrazo.R
import de.norrazo.databinding.FragmentForceUpdateDialogBinding
import de.norrazo.entities.enums.PushType
import de.norrazo.feature_common.generated.callback.OnClickListener
import de.norrazo.presentation.dialogs.PushInfoDialogViewModel

class FragmentPushInfoDialogBindingImpl : FragmentForceUpdateDialogBinding, OnClickListener.Listener {
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L 
    }
  }
  /**
   * Overwrites rather than ORs the flags, so a pending 0x1 is folded into 0x2, which still passes
   * the 0x3 text mask in executeBindings.
   */
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L 
    }
    requestRebind()
  }
  /**
   * No observable fields are tracked, so field changes never cause a rebind.
   */
  override fun onFieldChange( localFieldId: Int,  localFieldObj: Any?,  fieldId: Int): Boolean {
    return false
  }

  override fun setVariable( variableId: Int,  variable: Any?): Boolean  {
    var variableSet = true
    // variable id of the view model
    if (15 == variableId) {
      // A variable of another type makes this cast throw; null is accepted and clears both texts
      // on the next bind.
      mViewModel = variable as PushInfoDialogViewModel?
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(15)
      requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings() {
      var dirtyFlagsLocal = 0L
      synchronized(this) {
          // The flags are copied and reset inside the lock, so a change made while binding runs
          // marks a new pass instead of being lost.
          dirtyFlagsLocal = mDirtyFlags
          mDirtyFlags = 0
      }
      // variable for push type
      var viewModelPushType: PushType? = null
      // variable for isPersonalizedSortingEnabled
      var viewModelIsPersonalizedSorting = false

      val viewModelLocal = mViewModel as PushInfoDialogViewModel?

      if ((dirtyFlagsLocal and 0x3L) != 0L) {

          // read viewModel.isPersonalizedSortingEnabled
          viewModelIsPersonalizedSorting = if (viewModelLocal != null) viewModelLocal.isPersonalizedSortingEnabled else false

          // read viewModel.pushType
          viewModelPushType = if (viewModelLocal != null) viewModelLocal.pushType else null
      }

      // Example: after setVariable alone the flags are 0x1, so 0x1 and 0x3 is nonzero and the
      // texts refresh, while the 0x2 check below fails and the listener is left as it was.
      if ((dirtyFlagsLocal and 0x3L) != 0L) {

          when (viewModelPushType) {
              null -> mboundView1.setText("")
              PushType.BreakingNews -> mboundView1.setText(mboundView1.getContext().getString(R.string.settings_item_push_breaking_news))
              PushType.Personalized -> mboundView1.setText(mboundView1.getContext().getString(R.string.settings_item_push_personalized))
              PushType.Premium -> mboundView1.setText(mboundView1.getContext().getString(R.string.settings_item_push_premium))
          }

          when (viewModelPushType) {
              null -> mboundView2.setText("")
              PushType.BreakingNews -> mboundView2.setText(mboundView2.getContext().getString(R.string.push_info_dialog_breaking_news_content))
              // Only the personalized type reads the sorting flag, which chooses between two body
              // strings.
              PushType.Personalized -> mboundView2.setText(
                  if(viewModelIsPersonalizedSorting) mboundView2.getContext().getString(R.string.push_info_dialog_personalized_content_personalized_sorting_enabled)
                  else mboundView2.getContext().getString(R.string.push_info_dialog_personalized_content))
              PushType.Premium -> mboundView2.setText(mboundView2.getContext().getString(R.string.push_info_dialog_premium_content))
          }
      }
      if ((dirtyFlagsLocal and 0x2L) != 0L) {
          mboundView3.setOnClickListener(mCallback24)
      }
  }
  // listener callback
  override fun _internalCallbackOnClick(sourceId: Int) {
      // localize variables for thread safety
      // viewModel
      val viewModel = mViewModel as PushInfoDialogViewModel?
      if (viewModel != null) {
          // Only one callback, with id 1, is created, so sourceId is not inspected; with a null
          // view model the click does nothing.
          viewModel.dismiss.setValue(null)
      }
  }

  // dirty flag
  var mDirtyFlags: Long = -1L

  /**
   * The layout is expected to yield four views, at indices 0 to 3.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)) {
  }
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(root, bindingComponent) {
      val view0 = bindings[0] as LinearLayout
      // Clearing each tag removes the marker that mapBindings used to find the view.
      view0.setTag(null)
      val view1 = bindings[1] as TextView
      mboundView1 = view1
      view1.setTag(null)
      val view2 = bindings[2] as TextView
      mboundView2 = view2
      view2.setTag(null)
      val view3 = bindings[3] as TextView
      mboundView3 = view3
      view3.setTag(null)
      // Lets DataBindingUtil look up this binding from its root view.
      root.setTag(R.id.dataBinding, this)
      // listeners
      mCallback24 = OnClickListener(this, 1)
      invalidateAll()
  }
  val mboundView1: TextView
  val mboundView2: TextView
  val mboundView3: TextView
  val mCallback24: de.norrazo.feature_common.generated.callback.OnClickListener

}
