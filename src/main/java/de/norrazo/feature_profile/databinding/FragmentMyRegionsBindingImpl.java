/*
 * Concrete binding for the regions layout. The constructor finds the RecyclerView, registers
 * itself on the root view and marks itself dirty. executeBindings then only clears that mark,
 * because no view depends on bound data.
 */
package de.norrazo.feature_profile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.R;
import de.norrazo.presentation.profile.MyRegionsViewModel;

public final class FragmentMyRegionsBindingImpl extends FragmentMyRegionsBinding {
   public long mDirtyFlags;

   public FragmentMyRegionsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings collects one view from the root; index 0 is the RecyclerView handed to the
      // base constructor.
      super(bindingComponent, root, (RecyclerView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.mDirtyFlags = -1L;
      this.regionsListRecycler.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the only flag here; hasPendingBindings reports true until executeBindings
         // resets the flags to 0.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // the view model is accepted but not bound to any view
      if (15 == variableId) {
         MyRegionsViewModel viewModel = (MyRegionsViewModel)variable;
      } else {
         // Any id other than 15 returns false, so the caller can tell the variable was not taken.
         variableSet = false;
      }

      return variableSet;
   }
}
