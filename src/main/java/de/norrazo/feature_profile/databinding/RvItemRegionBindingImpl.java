/*
 * Concrete binding for a region row. setVariable stores the item or click listener and sets a
 * dirty bit. A change to the item's checked ObservableBoolean arrives through onFieldChange.
 * executeBindings snapshots and clears the bits, then updates only the views whose inputs changed.
 * The bits mean: 1 checked flag changed, 2 item replaced, 4 listener replaced, 8 full refresh.
 */
package de.norrazo.feature_profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.Region;
import de.norrazo.feature_profile.adapter.model.RegionItem;

public final class RvItemRegionBindingImpl extends RvItemRegionBinding {
   public long mDirtyFlags;
   public final TextView mboundView1;
   public final ImageView mboundView2;

   public RvItemRegionBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three slots: index 0 is the row layout, 1 the name TextView and 2 the ImageView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private RvItemRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      this.listItem.setTag((Object)null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (ImageView)bindings[2];
      this.mboundView2.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      // Slot 0 is the one registered for item.checked in executeBindings, and fieldId 0 is what
      // ObservableBoolean.set notifies with, so a toggle sets bit 1.
      ObservableBoolean checkedFlag = (ObservableBoolean)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public final void executeBindings() {
      long dirtyFlags = 0L;
      View.OnClickListener itemOnItemClick = null;
      RegionItem item = null;
      String region2Name = null;
      boolean item2Checked = false;
      ObservableBoolean item2CheckedFlag = null;
      synchronized(this) {
         // Reading and clearing under the lock means a change made during this pass sets fresh
         // bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      item = this.mItem;
      itemOnItemClick = this.mOnItemClick;
      // Mask 11 covers bits 1, 2 and 8. For example, if only checked toggles (flags 1), the flag
      // is re-read here but the name is skipped, because 1 & 10 is 0.
      if ((dirtyFlags & 11L) != 0L) {
         if (item != null) {
            item2CheckedFlag = item.checked;
         }

         // Re-registering on each pass moves tracking to the current item's checked flag, and a
         // null item drops it, so an old item no longer dirties this row.
         this.updateRegistration(0, item2CheckedFlag);
         if (item2CheckedFlag != null) {
            item2Checked = item2CheckedFlag.get();
         }

         if ((dirtyFlags & 10L) != 0L) {
            Region region = null;
            if (item != null) {
               region = item.region;
            }

            if (region != null) {
               region2Name = region.name;
            }
         }
      }

      // Mask 12 is bits 4 and 8, so setting only a new item (flags 2) leaves the click listener as
      // it was.
      if ((dirtyFlags & 12L) != 0L) {
         this.listItem.setOnClickListener(itemOnItemClick);
      }

      if ((dirtyFlags & 10L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, region2Name);
      }

      if ((dirtyFlags & 11L) != 0L) {
         EmptyNetworkObserver.setVisiblity(this.mboundView2, item2Checked);
      }

   }

   public final boolean setVariable(int variableId, Object variable) {
      if (5 == variableId) {
         this.mItem = (RegionItem)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(5);
         this.requestRebind();
      } else {
         if (7 != variableId) {
            return false;
         }

         this.mOnItemClick = (View.OnClickListener)variable;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(7);
         this.requestRebind();
      }

      return true;
   }
}
