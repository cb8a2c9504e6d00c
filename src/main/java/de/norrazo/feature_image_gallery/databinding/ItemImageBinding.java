/*
 * Base binding for the image item layout, holding the photoview view and a bindable LifeCycleItem
 * that the implementation binds.
 */
package de.norrazo.feature_image_gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.general.LifeCycleItem;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final View photoview;

  @Bindable
  public LifeCycleItem mItem;

  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View photoview) {
    // The local field count comes from the subclass and is not fixed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoview = photoview;
  }
}
