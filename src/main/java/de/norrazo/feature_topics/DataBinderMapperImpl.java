/*
 * Tells the data-binding runtime which binding class to build for each layout of this module.
 * getDataBinder first turns a layout resource id into a local index 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag string to choose the concrete
 * class, picking the sw600dp class where the tag names that variant. getLayoutId runs the other
 * way, from tag string to resource id, and convertBrIdToString names variable ids. All lookup
 * tables are filled once in static initialisers and are only read afterwards.
 */
package de.norrazo.feature_topics;

import java.util.HashMap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coil.intercept.EngineInterceptor$$ExternalSyntheticOutline0;

import de.norrazo.R;
import de.norrazo.feature_topics.databinding.FragmentPodcastsBindingImpl;
import de.norrazo.feature_topics.databinding.FragmentTopicBindingImpl;
import de.norrazo.feature_topics.databinding.FragmentTopicsOverviewBindingImpl;
import de.norrazo.feature_topics.databinding.FragmentTopicsOverviewBindingSw600dpImpl;
import de.norrazo.feature_topics.databinding.ItemAllStoriesDividerBindingImpl;
import de.norrazo.feature_topics.databinding.ItemPodcastEpisodeBindingImpl;
import de.norrazo.feature_topics.databinding.ItemPodcastEpisodeBindingSw600dpImpl;
import de.norrazo.feature_topics.databinding.ItemPodcastHeaderBindingImpl;
import de.norrazo.feature_topics.databinding.ItemRegionsSelectorBindingImpl;
import de.norrazo.feature_topics.databinding.LayoutShimmerLoadingNewsBindingImpl;
import de.norrazo.feature_topics.databinding.SelectRegionPlaceholderBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers of the switch in getDataBinder;
     * capacity 9 matches the nine entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    /**
     * Returns a new list of three mappers, for the androidx base adapters, feature_common and
     * presentation, which the data-binding runtime can consult for layouts this mapper does not
     * know.
     */
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new de.norrazo.feature_common.DataBinderMapperImpl());
        arrayList.add(new de.norrazo.presentation.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcasts, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topics_overview, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_stories_divider, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_episode, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_header, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_regions_selector, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_loading_news, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_region_placeholder, 9);
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get yields 0 for a missing key, so a layout from another module returns
        // null here; for example, R.layout.fragment_topic gives 2 and goes on.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag check comes after the lookup, so an untagged view throws only when its layout
        // belongs to this module.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag with the exact string recorded for that layout; a tag that
        // matches none of its variants throws IllegalArgumentException instead of returning null.
        switch (i2) {
            case 1:
                if ("layout/fragment_podcasts_0".equals(tag)) {
                    return new FragmentPodcastsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(EngineInterceptor$$ExternalSyntheticOutline0.m("The tag for fragment_podcasts is invalid. Received: ", tag));
            case 2:
                if ("layout/fragment_topic_0".equals(tag)) {
                    return new FragmentTopicBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(EngineInterceptor$$ExternalSyntheticOutline0.m("The tag for fragment_topic is invalid. Received: ", tag));
            case 3:
                // Both tags share local index 3 because both variants use
                // R.layout.fragment_topics_overview; the sw600dp tag is tested first and builds
                // the Sw600dp class, while the plain tag builds the default one.
                if ("layout-sw600dp/fragment_topics_overview_0".equals(tag)) {
                    return new FragmentTopicsOverviewBindingSw600dpImpl(dataBindingComponent, view);
                }
                if ("layout/fragment_topics_overview_0".equals(tag)) {
                    return new FragmentTopicsOverviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(EngineInterceptor$$ExternalSyntheticOutline0.m("The tag for fragment_topics_overview is invalid. Received: ", tag));
            case 4:
                if ("layout/item_all_stories_divider_0".equals(tag)) {
                    return new ItemAllStoriesDividerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(EngineInterceptor$$ExternalSyntheticOutline0.m("The tag for item_all_stories_divider is invalid. Received: ", tag));
            case 5:
                // This is the same two-variant choice as case 3, for item_podcast_episode.
                if ("layout-sw600dp/item_podcast_episode_0".equals(tag)) {
                    return new ItemPodcastEpisodeBindingSw600dpImpl(dataBindingComponent, view);
                }
                if ("layout/item_podcast_episode_0".equals(tag)) {
                    return new ItemPodcastEpisodeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(EngineInterceptor$$ExternalSyntheticOutline0.m("The tag for item_podcast_episode is invalid. Received: ", tag));
            case 6:
                if ("layout/item_podcast_header_0".equals(tag)) {
                    return new ItemPodcastHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(EngineInterceptor$$ExternalSyntheticOutline0.m("The tag for item_podcast_header is invalid. Received: ", tag));
            case 7:
                if ("layout/item_regions_selector_0".equals(tag)) {
                    return new ItemRegionsSelectorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(EngineInterceptor$$ExternalSyntheticOutline0.m("The tag for item_regions_selector is invalid. Received: ", tag));
            case 8:
                if ("layout/layout_shimmer_loading_news_0".equals(tag)) {
                    return new LayoutShimmerLoadingNewsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(EngineInterceptor$$ExternalSyntheticOutline0.m("The tag for layout_shimmer_loading_news is invalid. Received: ", tag));
            case 9:
                if ("layout/select_region_placeholder_0".equals(tag)) {
                    return new SelectRegionPlaceholderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(EngineInterceptor$$ExternalSyntheticOutline0.m("The tag for select_region_placeholder is invalid. Received: ", tag));
            // The lookup table holds only 1 to 9, so this branch is reached only if an entry is
            // added there without a matching case.
            default:
                return null;
        }
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The multi-view overload never builds a binding: it returns null for every input, after
        // throwing when the array is non-empty, the layout is one of this module's and the first
        // view has no tag.
        if (viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

  /** Resolves a root view's layout tag to its layout resource id; 0 for an unknown tag. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Both variant tags of a layout map to the same id, so "layout-sw600dp/item_podcast_episode_0"
    // and "layout/item_podcast_episode_0" both return R.layout.item_podcast_episode.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no name, so 15 gives "viewModel" while 1 gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    /**
     * The ids are sparse (0, 3, 4, 5, 13, 15), and capacity 6 matches the six entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "interactions");
      sKeys.put(4, "isVisible");
      sKeys.put(5, "item");
      sKeys.put(13, "title");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Reverse of the switch in getDataBinder, with one entry per accepted root tag: eleven in all,
   * since two of the nine layouts also have an sw600dp tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_podcasts_0", R.layout.fragment_podcasts);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout-sw600dp/fragment_topics_overview_0", R.layout.fragment_topics_overview);
      sKeys.put("layout/fragment_topics_overview_0", R.layout.fragment_topics_overview);
      sKeys.put("layout/item_all_stories_divider_0", R.layout.item_all_stories_divider);
      sKeys.put("layout-sw600dp/item_podcast_episode_0", R.layout.item_podcast_episode);
      sKeys.put("layout/item_podcast_episode_0", R.layout.item_podcast_episode);
      sKeys.put("layout/item_podcast_header_0", R.layout.item_podcast_header);
      sKeys.put("layout/item_regions_selector_0", R.layout.item_regions_selector);
      sKeys.put("layout/layout_shimmer_loading_news_0", R.layout.layout_shimmer_loading_news);
      sKeys.put("layout/select_region_placeholder_0", R.layout.select_region_placeholder);
    }
  }
}
