/*
 * Maps the video-player module's layout resources to their generated data-binding classes. A view
 * arrives with its layout id, and INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local case
 * number. The view's tag then picks the exact variant, so fragment_video has a landscape binding
 * and a default binding. Reverse lookups go from tag to layout id and from variable id to variable
 * name. collectDependencies lists the mappers of other modules.
 */
package de.norrazo.feature_video_player;

import java.util.HashMap;
import de.norrazo.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a case number from 1 to 6 for the switch in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not one of these
     * six.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP
            = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.activity_live_stream_video_player, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.activity_video_player, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.fragment_video, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.layout_pip, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.layout_player_controls, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.layout_player_controls_livestream, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id from another module yields 0, skips the switch and ends in the final return
        // null.
        if(localizedLayoutId > 0) {
            // A known layout must carry its layout tag on the root view, because the tag is what
            // chooses the binding variant.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // A known layout with a tag that doesn't match throws instead of returning null.
                // For example, activity_video_player's id passed with the tag
                // "layout/fragment_video_0" throws here.
                case  1: {
                    if ("layout/activity_live_stream_video_player_0".equals(tag)) {
                        return new de.norrazo.feature_video_player.databinding.ActivityLiveStreamVideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_stream_video_player is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_video_player_0".equals(tag)) {
                        return new de.norrazo.feature_video_player.databinding.ActivityVideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
                }
                case  3: {
                    // fragment_video accepts two tags. The landscape tag is tested first and
                    // selects FragmentVideoBindingLandImpl, the plain tag selects
                    // FragmentVideoBindingImpl, and any other tag falls through to the throw.
                    if ("layout-land/fragment_video_0".equals(tag)) {
                        return new de.norrazo.feature_video_player.databinding.FragmentVideoBindingLandImpl(component, view);
                    }
                    if ("layout/fragment_video_0".equals(tag)) {
                        return new de.norrazo.feature_video_player.databinding.FragmentVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/layout_pip_0".equals(tag)) {
                        return new de.norrazo.feature_video_player.databinding.LayoutPipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pip is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/layout_player_controls_0".equals(tag)) {
                        return new de.norrazo.feature_video_player.databinding.LayoutPlayerControlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_player_controls is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/layout_player_controls_livestream_0".equals(tag)) {
                        return new de.norrazo.feature_video_player.databinding.LayoutPlayerControlsLivestreamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_player_controls_livestream is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array yields null before any lookup. For one of the six layouts only the first
        // view's tag is checked, and then null is returned.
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

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists three mappers in order: the androidx base adapters, the common feature module and
        // the presentation module.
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
    // Both fragment_video tags map to the same resource id, so the orientation variant is not
    // reflected in the result. A tag missing from the map gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id not listed in InnerBrLookup, for example 1 or 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    /**
     * The ids are sparse (0, 2 to 4, 15 and 16); 0 is the data-binding "_all" id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "errorViewModel");
      sKeys.put(3, "interactions");
      sKeys.put(4, "isVisible");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "visibility");
    }
  }

  /**
   * Holds seven tags for six layouts, because fragment_video has both a landscape tag and a
   * default tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_live_stream_video_player_0", R.layout.activity_live_stream_video_player);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout-land/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/layout_pip_0", R.layout.layout_pip);
      sKeys.put("layout/layout_player_controls_0", R.layout.layout_player_controls);
      sKeys.put("layout/layout_player_controls_livestream_0", R.layout.layout_player_controls_livestream);
    }
  }
}
