/*
 * Maps this module's three static-page layouts to their generated binding classes. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against that layout's expected tag before the matching binding
 * is built. Layouts it does not know yield null, and collectDependencies lists the mappers of the
 * other modules. Two static tables do the reverse lookups: layout tag to layout id, and variable
 * id to name.
 */
package de.norrazo.feature.staticpages;

import java.util.HashMap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature.staticpages.databinding.FragmentStaticPageBindingImpl;
import de.norrazo.feature.staticpages.databinding.ItemStaticPageHeadlineBindingImpl;
import de.norrazo.feature.staticpages.databinding.ItemStaticPageTextBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTSTATICPAGE = 1;

  private static final int LAYOUT_ITEMSTATICPAGEHEADLINE = 2;

  private static final int LAYOUT_ITEMSTATICPAGETEXT = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_page, LAYOUT_FRAGMENTSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_static_page_headline, LAYOUT_ITEMSTATICPAGEHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_static_page_text, LAYOUT_ITEMSTATICPAGETEXT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_static_page_text gives 3 and reaches the third case, while any
    // foreign layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A data-binding root must carry its layout tag; a view with no tag cannot be matched to any
      // layout, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTATICPAGE: {
          // Only the exact "_0" tag is accepted; any other tag on this layout id throws rather
          // than building the wrong binding.
          if ("layout/fragment_static_page_0".equals(tag)) {
            return new FragmentStaticPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATICPAGEHEADLINE: {
          if ("layout/item_static_page_headline_0".equals(tag)) {
            return new ItemStaticPageHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_static_page_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATICPAGETEXT: {
          if ("layout/item_static_page_text_0".equals(tag)) {
            return new ItemStaticPageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_static_page_text is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view whose tag could be read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout id with a valid tag still ends in null here, because no layout of this module
    // is bound from several root views; a missing tag still throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_common.DataBinderMapperImpl());
    result.add(new de.norrazo.presentation.DataBinderMapperImpl());
    return result;
  }

  /** Resolves a root view's layout tag to its layout resource id; 0 for an unknown tag. */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_static_page_text_0" maps to R.layout.item_static_page_text, while
    // an unlisted tag gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not in the table, such as 7, return null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    /**
     * Keys 0, 5 and 15 are the ids the bindings here use: 15 is "viewModel" in the fragment
     * binding, and 5 is "item" in both item bindings.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "item");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * This table holds the same three tag strings that getDataBinder checks, each paired with its
   * layout resource.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_static_page_0", R.layout.fragment_static_page);
      sKeys.put("layout/item_static_page_headline_0", R.layout.item_static_page_headline);
      sKeys.put("layout/item_static_page_text_0", R.layout.item_static_page_text);
    }
  }
}
