/*
 * Abstract binding for one region list row that holds the row's LinearLayout plus the RegionItem
 * and click listener variables, with one observable-field slot reserved.
 */
package de.norrazo.feature_profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_profile.adapter.model.RegionItem;

public abstract class RvItemRegionBinding extends ViewDataBinding {
   public final LinearLayout listItem;
   public RegionItem mItem;
   public View.OnClickListener mOnItemClick;

   public RvItemRegionBinding(Object bindingComponent, View root, LinearLayout listItem) {
      super(bindingComponent, root, 1);
      this.listItem = listItem;
   }
}
