/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is turned into a small case number, and the view's tag must then match the expected
 * "layout/<name>_0" string before the matching binding is built. A tag can be turned back into a
 * layout id, and a variable id into its name. Layouts from other modules are left to the mappers
 * returned by collectDependencies. The layout table, the tag table and the switch cases must list
 * the same ten layouts.
 */
package de.norrazo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.databinding.ActivityMainBindingImpl;
import de.norrazo.databinding.AppBarBindingImpl;
import de.norrazo.databinding.AudioPlayerOverlayBindingImpl;
import de.norrazo.databinding.FragmentForceUpdateDialogBindingImpl;
import de.norrazo.databinding.FragmentPushDialogBindingImpl;
import de.norrazo.databinding.FragmentRatingDialogBindingImpl;
import de.norrazo.databinding.FragmentVideoSettingsDialogBindingImpl;
import de.norrazo.databinding.FragmentWebviewBindingImpl;
import de.norrazo.databinding.LayoutDialogBreakingNewsBindingImpl;
import de.norrazo.databinding.MiniPlayerOverlayBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout resource id to case number 1 to 10. SparseIntArray.get yields 0 for an absent key, so 0
   * means the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_player_overlay, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_update_dialog, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_dialog, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_dialog, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_settings_dialog, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_breaking_news, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_player_overlay, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.norrazo.feature.favorite.DataBinderMapperImpl());
    result.add(new de.norrazo.feature.search.DataBinderMapperImpl());
    result.add(new de.norrazo.feature.staticpages.DataBinderMapperImpl());
    result.add(new de.norrazo.feature.widgets.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_audio_player.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_common.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_commute_playlist.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_image_gallery.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_onboarding.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_podcasts.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_profile.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_shows.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_start_page.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_story_detail.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_topics.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_video_player.DataBinderMapperImpl());
    result.add(new de.norrazo.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, fails the > 0 test and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout the view was inflated from. With no tag, the binding class cannot
      // be checked, so the method throws instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: R.layout.activity_main looks up to case 1. A root tagged
          // "layout/activity_main_0" gets an ActivityMainBindingImpl; any other tag raises
          // IllegalArgumentException showing the received tag.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/audio_player_overlay_0".equals(tag)) {
            return new AudioPlayerOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_player_overlay is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_force_update_dialog_0".equals(tag)) {
            return new FragmentForceUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_force_update_dialog is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_push_dialog_0".equals(tag)) {
            return new FragmentPushDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_dialog is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_rating_dialog_0".equals(tag)) {
            return new FragmentRatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating_dialog is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_video_settings_dialog_0".equals(tag)) {
            return new FragmentVideoSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_settings_dialog is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_dialog_breaking_news_0".equals(tag)) {
            return new LayoutDialogBreakingNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_breaking_news is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/mini_player_overlay_0".equals(tag)) {
            return new MiniPlayerOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_player_overlay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP; each known case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: an empty array yields null at once.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view still throws. Otherwise null is
    // returned, since none of the layouts here is matched in this overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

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
    // SparseArray.get returns null for an id not in the table.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    /**
     * Id 0 is the "_all" id. Ids 8 and 14 are the same ids ActivityMainBindingImpl.setVariable
     * accepts for the player and toolbar view models.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8, "playerViewModel");
      sKeys.put(14, "toolbarViewModel");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Tag string to layout resource id, holding the same ten tags that getDataBinder compares
   * against.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/audio_player_overlay_0", R.layout.audio_player_overlay);
      sKeys.put("layout/fragment_force_update_dialog_0", R.layout.fragment_force_update_dialog);
      sKeys.put("layout/fragment_push_dialog_0", R.layout.fragment_push_dialog);
      sKeys.put("layout/fragment_rating_dialog_0", R.layout.fragment_rating_dialog);
      sKeys.put("layout/fragment_video_settings_dialog_0", R.layout.fragment_video_settings_dialog);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/layout_dialog_breaking_news_0", R.layout.layout_dialog_breaking_news);
      sKeys.put("layout/mini_player_overlay_0", R.layout.mini_player_overlay);
    }
  }
}
