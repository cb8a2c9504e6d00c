/*
 * Decides which binding class wraps an inflated view for this module's layouts. The layout
 * resource id is first mapped to a case number, and the root view's tag, which names the resource
 * folder variant and the layout, then picks among the default, land and sw600dp classes.
 * getLayoutId and convertBrIdToString answer the reverse lookups, from tag to layout id and from
 * variable id to name. collectDependencies names the other mappers used alongside this one. The
 * tag strings in getDataBinder and the keys in InnerLayoutIdLookup must name the same variants.
 */
package de.norrazo.feature_start_page;

import java.util.HashMap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_start_page.databinding.FragmentStartListBindingImpl;
import de.norrazo.feature_start_page.databinding.FragmentStartListBindingLandImpl;
import de.norrazo.feature_start_page.databinding.FragmentStartListBindingSw600dpLandImpl;
import de.norrazo.feature_start_page.databinding.FragmentStartListBindingSw600dpPortImpl;
import de.norrazo.feature_start_page.databinding.FragmentStartPageBindingImpl;
import de.norrazo.feature_start_page.databinding.FragmentStartPageBindingLandImpl;
import de.norrazo.feature_start_page.databinding.FragmentStartPageBindingSw600dpLandImpl;
import de.norrazo.feature_start_page.databinding.FragmentStartPageBindingSw600dpPortImpl;
import de.norrazo.feature_start_page.databinding.ItemLegendBindingImpl;
import de.norrazo.feature_start_page.databinding.ItemMenuitemBindingImpl;
import de.norrazo.feature_start_page.databinding.ItemSelectRegionBindingImpl;
import de.norrazo.feature_start_page.databinding.ItemSelectRegionBindingLandImpl;
import de.norrazo.feature_start_page.databinding.ItemSelectRegionBindingSw600dpImpl;
import de.norrazo.feature_start_page.databinding.ItemStartStoryBindingImpl;
import de.norrazo.feature_start_page.databinding.ItemStartStoryBindingLandImpl;
import de.norrazo.feature_start_page.databinding.ItemStartStoryBindingSw600dpImpl;
import de.norrazo.feature_start_page.databinding.ViewChartBindingImpl;
import de.norrazo.feature_start_page.databinding.ViewChartBindingLandImpl;
import de.norrazo.feature_start_page.databinding.ViewChartBindingSw600dpImpl;
import de.norrazo.feature_start_page.databinding.ViewChartBindingSw600dpLandImpl;
import de.norrazo.feature_start_page.databinding.ViewStoryPlayerBindingImpl;
import de.norrazo.feature_start_page.databinding.ViewStoryPlayerBindingLandImpl;
import de.norrazo.feature_start_page.databinding.ViewStoryPlayerBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each of the eight layout resource ids to a case number from 1 to 8 for getDataBinder;
     * SparseIntArray.get yields 0 for any other id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_list, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_page, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legend, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menuitem, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_region, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_story, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chart, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_story_player, 8);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a view inflated from R.layout.view_chart gives 7, while a layout from another
        // module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Each layout handled here needs its root tag to choose a variant, so a missing tag
            // throws instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Tags are matched by exact equality, so the order of checks inside a case does not
            // change the result. Example: tag layout-land/fragment_start_list_0 under case 1
            // builds FragmentStartListBindingLandImpl, and a tag naming a folder that is not
            // listed throws IllegalArgumentException with the tag in the message.
            switch (localizedLayoutId) {
                case  1:
                    if ("layout-sw600dp-land/fragment_start_list_0".equals(tag)) {
                        return new FragmentStartListBindingSw600dpLandImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp-port/fragment_start_list_0".equals(tag)) {
                        return new FragmentStartListBindingSw600dpPortImpl(bindingComponent, view);
                    }
                    if ("layout/fragment_start_list_0".equals(tag)) {
                        return new FragmentStartListBindingImpl(bindingComponent, view);
                    }
                    if ("layout-land/fragment_start_list_0".equals(tag)) {
                        return new FragmentStartListBindingLandImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_start_list is invalid. Received: " + tag);
                case  2:
                    if ("layout-sw600dp-port/fragment_start_page_0".equals(tag)) {
                        return new FragmentStartPageBindingSw600dpPortImpl(bindingComponent, view);
                    }
                    if ("layout/fragment_start_page_0".equals(tag)) {
                        return new FragmentStartPageBindingImpl(bindingComponent, view);
                    }
                    if ("layout-land/fragment_start_page_0".equals(tag)) {
                        return new FragmentStartPageBindingLandImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp-land/fragment_start_page_0".equals(tag)) {
                        return new FragmentStartPageBindingSw600dpLandImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_start_page is invalid. Received: " + tag);
                // item_legend and item_menuitem have only the default folder variant.
                case  3:
                    if ("layout/item_legend_0".equals(tag)) {
                        return new ItemLegendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_legend is invalid. Received: " + tag);
                case  4:
                    if ("layout/item_menuitem_0".equals(tag)) {
                        return new ItemMenuitemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menuitem is invalid. Received: " + tag);
                // item_select_region, item_start_story and view_story_player have a plain sw600dp
                // variant, not separate sw600dp land and port ones.
                case  5:
                    if ("layout/item_select_region_0".equals(tag)) {
                        return new ItemSelectRegionBindingImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp/item_select_region_0".equals(tag)) {
                        return new ItemSelectRegionBindingSw600dpImpl(bindingComponent, view);
                    }
                    if ("layout-land/item_select_region_0".equals(tag)) {
                        return new ItemSelectRegionBindingLandImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_region is invalid. Received: " + tag);
                case  6:
                    if ("layout-land/item_start_story_0".equals(tag)) {
                        return new ItemStartStoryBindingLandImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp/item_start_story_0".equals(tag)) {
                        return new ItemStartStoryBindingSw600dpImpl(bindingComponent, view);
                    }
                    if ("layout/item_start_story_0".equals(tag)) {
                        return new ItemStartStoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_start_story is invalid. Received: " + tag);
                // view_chart has both a sw600dp and a sw600dp-land variant, so the exact tag
                // decides between them.
                case  7:
                    if ("layout-land/view_chart_0".equals(tag)) {
                        return new ViewChartBindingLandImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp-land/view_chart_0".equals(tag)) {
                        return new ViewChartBindingSw600dpLandImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp/view_chart_0".equals(tag)) {
                        return new ViewChartBindingSw600dpImpl(bindingComponent, view);
                    }
                    if ("layout/view_chart_0".equals(tag)) {
                        return new ViewChartBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_chart is invalid. Received: " + tag);
                case  8:
                    if ("layout-land/view_story_player_0".equals(tag)) {
                        return new ViewStoryPlayerBindingLandImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp/view_story_player_0".equals(tag)) {
                        return new ViewStoryPlayerBindingSw600dpImpl(bindingComponent, view);
                    }
                    if ("layout/view_story_player_0".equals(tag)) {
                        return new ViewStoryPlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_story_player is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if((localizedLayoutId > 0) && (views[0].getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists the library's base-adapter mapper and the feature_common and presentation mappers
        // as this mapper's dependencies; a new list is built on each call.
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
    // Example: layout-land/view_chart_0 returns R.layout.view_chart, the same id as every other
    // view_chart variant; an unknown tag gets null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    /**
     * Six ids with gaps between them, such as 1, 3 and 4, are stored without empty slots.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, _all, is the id reported when a whole observable object changes rather than one of
      // its properties.
      sKeys.put(0, "_all");
      sKeys.put(2, "errorViewModel");
      sKeys.put(5, "item");
      sKeys.put(6, "onClick");
      sKeys.put(10, "presenter");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each of the 23 variant tags maps to its base
   * layout id, so every variant of a layout resolves to the same id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys follow the form folder/layout_0; a new layout variant needs both a key here and a
      // matching branch in getDataBinder, or getLayoutId and getDataBinder will disagree.
      sKeys.put("layout-sw600dp-land/fragment_start_list_0", R.layout.fragment_start_list);
      sKeys.put("layout-sw600dp-port/fragment_start_list_0", R.layout.fragment_start_list);
      sKeys.put("layout/fragment_start_list_0", R.layout.fragment_start_list);
      sKeys.put("layout-land/fragment_start_list_0", R.layout.fragment_start_list);
      sKeys.put("layout-sw600dp-port/fragment_start_page_0", R.layout.fragment_start_page);
      sKeys.put("layout/fragment_start_page_0", R.layout.fragment_start_page);
      sKeys.put("layout-land/fragment_start_page_0", R.layout.fragment_start_page);
      sKeys.put("layout-sw600dp-land/fragment_start_page_0", R.layout.fragment_start_page);
      sKeys.put("layout/item_legend_0", R.layout.item_legend);
      sKeys.put("layout/item_menuitem_0", R.layout.item_menuitem);
      sKeys.put("layout/item_select_region_0", R.layout.item_select_region);
      sKeys.put("layout-sw600dp/item_select_region_0", R.layout.item_select_region);
      sKeys.put("layout-land/item_select_region_0", R.layout.item_select_region);
      sKeys.put("layout-land/item_start_story_0", R.layout.item_start_story);
      sKeys.put("layout-sw600dp/item_start_story_0", R.layout.item_start_story);
      sKeys.put("layout/item_start_story_0", R.layout.item_start_story);
      sKeys.put("layout-land/view_chart_0", R.layout.view_chart);
      sKeys.put("layout-sw600dp-land/view_chart_0", R.layout.view_chart);
      sKeys.put("layout-sw600dp/view_chart_0", R.layout.view_chart);
      sKeys.put("layout/view_chart_0", R.layout.view_chart);
      sKeys.put("layout-land/view_story_player_0", R.layout.view_story_player);
      sKeys.put("layout-sw600dp/view_story_player_0", R.layout.view_story_player);
      sKeys.put("layout/view_story_player_0", R.layout.view_story_player);
    }
  }
}
