/*
 * Resolves this module's four data-binding layouts to their binding classes and back.
 * getDataBinder first turns a layout id into a local number 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root view carries the exact layout
 * tag string before it builds the matching BindingImpl. getLayoutId runs the other way, from tag
 * string to layout id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids
 * through InnerBrLookup.
 */
package de.norrazo.feature_shows;

import java.util.HashMap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_shows.databinding.FragmentShowsBindingImpl;
import de.norrazo.feature_shows.databinding.RvItemHeadlinesBindingImpl;
import de.norrazo.feature_shows.databinding.RvItemLivestreamBindingImpl;
import de.norrazo.feature_shows.databinding.RvItemShowsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each handled layout id to the local number used by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for an id not in the table, which is why 0 means the layout is
     * not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shows, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_headlines, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_livestream, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_shows, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists three further mappers: the library base adapters, feature_common and presentation.
        // FragmentShowsBindingImpl, for example, includes OverlayLoadingBinding and
        // LayoutErrorWhiteBinding from feature_common.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.norrazo.feature_common.DataBinderMapperImpl());
        result.add(new de.norrazo.presentation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id outside the table yields 0, skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Once the layout is known, an untagged root view is an error rather than a null
            // result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal the expected string exactly. A view tagged
                    // "layout/rv_item_shows_0" passed with the rv_item_headlines layout id reaches
                    // case 2, fails this comparison and throws IllegalArgumentException.
                    if("layout/fragment_shows_0".equals(tag)) {
                        return new FragmentShowsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shows is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/rv_item_headlines_0".equals(tag)) {
                        return new RvItemHeadlinesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_headlines is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/rv_item_livestream_0".equals(tag)) {
                        return new RvItemLivestreamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_livestream is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/rv_item_shows_0".equals(tag)) {
                        return new RvItemShowsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_shows is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array yields null before any lookup; for a known layout the first view's tag
        // must be non-null.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  /** Resolves a root view's layout tag to its layout resource id; 0 for an unknown tag. */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for ids 0, 2, 5 and 15, and null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    /**
     * These ids line up with the setVariable checks in the bindings: 2 and 15 in
     * FragmentShowsBindingImpl, 5 in the headlines and livestream item bindings.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "errorViewModel");
      sKeys.put(5, "item");
      sKeys.put(15, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same four tag strings that getDataBinder compares against, so a tag added in one
     * place must be added in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_shows_0", R.layout.fragment_shows);
      sKeys.put("layout/rv_item_headlines_0", R.layout.rv_item_headlines);
      sKeys.put("layout/rv_item_livestream_0", R.layout.rv_item_livestream);
      sKeys.put("layout/rv_item_shows_0", R.layout.rv_item_shows);
    }
  }
}
