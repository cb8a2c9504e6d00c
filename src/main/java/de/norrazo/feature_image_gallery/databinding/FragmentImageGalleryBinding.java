/*
 * Base binding for the image gallery fragment layout, exposing its ViewPager2 and the bindable
 * gallery view model that the implementation reads.
 */
package de.norrazo.feature_image_gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.norrazo.presentation.imagegallery.ImageGalleryViewModel;

public abstract class FragmentImageGalleryBinding extends ViewDataBinding {
  @Bindable
  public ImageGalleryViewModel mViewModel;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentImageGalleryBinding(Object _bindingComponent, View _root,
      ViewPager2 viewPager) {
    // One local field is declared: the implementation observes the view model's position text in
    // slot 0.
    super(_bindingComponent, _root, 1);
    this.viewPager = viewPager;
  }
}
