/*
 * Abstract binding for the regions screen that exposes its single RecyclerView and passes zero
 * observable-field slots to ViewDataBinding.
 */
package de.norrazo.feature_profile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyRegionsBinding extends ViewDataBinding {
   public final RecyclerView regionsListRecycler;

   public FragmentMyRegionsBinding(Object bindingComponent, View root, RecyclerView regionsListRecycler) {
      super(bindingComponent, root, 0);
      this.regionsListRecycler = regionsListRecycler;
   }
}
