/*
 * Resolves a profile-module layout id and its root tag to one of three binding classes.
 * getDataBinder maps the R.layout id to a local number 1 to 3, requires a tag on the root, and
 * accepts only the single "layout/…_0" tag each layout has. getLayoutId maps such a tag back to
 * its layout id, and convertBrIdToString names the variable ids. Layouts from other modules fall
 * through to null. The two tables must agree tag for tag, or a tag could resolve in one direction
 * but not the other.
 */
package de.norrazo.feature_profile;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_profile.databinding.FragmentMyAreaBindingImpl;
import de.norrazo.feature_profile.databinding.FragmentMyRegionsBindingImpl;
import de.norrazo.feature_profile.databinding.RvItemRegionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes, as the data-binding compiler does; any other
 * layout id yields null here and is left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray returns 0 for a missing key, so local numbers start at 1 and a 0 always means
   * the layout is not in this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_area, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_regions, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_region, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.rv_item_region the lookup gives 3, and a root tagged
    // "layout/rv_item_region_0" builds RvItemRegionBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A layout of this module whose root has no tag cannot be matched, so the method throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/fragment_my_area_0".equals(tag)) {
            return new FragmentMyAreaBindingImpl(component, view);
          }
          // A tagged root whose tag names another variant is rejected with the tag in the message,
          // so an unexpected layout folder fails at once.
          throw new IllegalArgumentException("The tag for fragment_my_area is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_my_regions_0".equals(tag)) {
            return new FragmentMyRegionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_regions is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/rv_item_region_0".equals(tag)) {
            return new RvItemRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_region is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array gives null before any lookup. For a layout of this module only the first
    // view's tag is checked, and the result is null anyway.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // null and unknown tags both give 0, the value the layout table also uses for not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in InnerBrLookup gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_common.DataBinderMapperImpl());
    result.add(new de.norrazo.presentation.DataBinderMapperImpl());
    return result;
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      sKeys.put(0, "_all");
      // Id 2 is errorViewModel, which this module lists and the podcasts module does not; ids 5
      // and 15 have the same names there.
      sKeys.put(2, "errorViewModel");
      sKeys.put(5, "item");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Holds the tags the binder accepts, each with its layout id; getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
      sKeys.put("layout/fragment_my_area_0", R.layout.fragment_my_area);
      sKeys.put("layout/fragment_my_regions_0", R.layout.fragment_my_regions);
      sKeys.put("layout/rv_item_region_0", R.layout.rv_item_region);
    }
  }
}
