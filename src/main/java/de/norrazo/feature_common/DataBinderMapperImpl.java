/*
 * Creates data binding objects for this module's layouts and converts between tag strings, layout
 * resource ids and binding variable ids. getDataBinder first maps an app layout resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number. It then checks the root view's tag
 * against the expected tag string before constructing the matching binding class. getLayoutId goes
 * the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. A layout absent from INTERNAL_LAYOUT_ID_LOOKUP makes
 * getDataBinder return null for it.
 */
package de.norrazo.feature_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_common.databinding.FragmentContactBindingImpl;
import de.norrazo.feature_common.databinding.FragmentImprintBindingImpl;
import de.norrazo.feature_common.databinding.FragmentMachineLearningInfoBindingImpl;
import de.norrazo.feature_common.databinding.FragmentPersonalizationDialogBindingImpl;
import de.norrazo.feature_common.databinding.FragmentPersonalizationInfoDialogBindingImpl;
import de.norrazo.feature_common.databinding.FragmentPrivacyBindingImpl;
import de.norrazo.feature_common.databinding.FragmentPushInfoDialogBindingImpl;
import de.norrazo.feature_common.databinding.ItemArticleBindingImpl;
import de.norrazo.feature_common.databinding.ItemArticleFavoritesBindingImpl;
import de.norrazo.feature_common.databinding.ItemBreakingNewsBindingImpl;
import de.norrazo.feature_common.databinding.ItemBreakingNewsFavoritesBindingImpl;
import de.norrazo.feature_common.databinding.ItemBreakingNewsTopItemBindingImpl;
import de.norrazo.feature_common.databinding.ItemCompactStoryBindingImpl;
import de.norrazo.feature_common.databinding.ItemCompactStoryFavoritesBindingImpl;
import de.norrazo.feature_common.databinding.ItemCompactStoryFavoritesBindingSw600dpImpl;
import de.norrazo.feature_common.databinding.ItemEmptyBindingImpl;
import de.norrazo.feature_common.databinding.ItemFavoritePodcastEpisodeBindingImpl;
import de.norrazo.feature_common.databinding.ItemPersonalizedDialogBindingImpl;
import de.norrazo.feature_common.databinding.ItemPersonalizedInfoBindingImpl;
import de.norrazo.feature_common.databinding.ItemPersonalizedPushDialogBindingImpl;
import de.norrazo.feature_common.databinding.ItemVideoBindingImpl;
import de.norrazo.feature_common.databinding.ItemVideoFavoritesBindingImpl;
import de.norrazo.feature_common.databinding.LayoutErrorBlueBindingImpl;
import de.norrazo.feature_common.databinding.LayoutErrorWhiteBindingImpl;
import de.norrazo.feature_common.databinding.OverlayLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for this module's own layouts; collectDependencies names the mappers
 * of other modules alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 24 without gaps and must stay above zero, because a missing key
   * in INTERNAL_LAYOUT_ID_LOOKUP reads back as 0 and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTCONTACT = 1;

  private static final int LAYOUT_FRAGMENTIMPRINT = 2;

  private static final int LAYOUT_FRAGMENTMACHINELEARNINGINFO = 3;

  private static final int LAYOUT_FRAGMENTPERSONALIZATIONDIALOG = 4;

  private static final int LAYOUT_FRAGMENTPERSONALIZATIONINFODIALOG = 5;

  private static final int LAYOUT_FRAGMENTPRIVACY = 6;

  private static final int LAYOUT_FRAGMENTPUSHINFODIALOG = 7;

  private static final int LAYOUT_ITEMARTICLE = 8;

  private static final int LAYOUT_ITEMARTICLEFAVORITES = 9;

  private static final int LAYOUT_ITEMBREAKINGNEWS = 10;

  private static final int LAYOUT_ITEMBREAKINGNEWSFAVORITES = 11;

  private static final int LAYOUT_ITEMBREAKINGNEWSTOPITEM = 12;

  private static final int LAYOUT_ITEMCOMPACTSTORY = 13;

  private static final int LAYOUT_ITEMCOMPACTSTORYFAVORITES = 14;

  private static final int LAYOUT_ITEMEMPTY = 15;

  private static final int LAYOUT_ITEMFAVORITEPODCASTEPISODE = 16;

  private static final int LAYOUT_ITEMPERSONALIZEDDIALOG = 17;

  private static final int LAYOUT_ITEMPERSONALIZEDINFO = 18;

  private static final int LAYOUT_ITEMPERSONALIZEDPUSHDIALOG = 19;

  private static final int LAYOUT_ITEMVIDEO = 20;

  private static final int LAYOUT_ITEMVIDEOFAVORITES = 21;

  private static final int LAYOUT_LAYOUTERRORBLUE = 22;

  private static final int LAYOUT_LAYOUTERRORWHITE = 23;

  private static final int LAYOUT_OVERLAYLOADING = 24;

  /**
   * Maps each layout resource id to its internal number; the capacity of 24 matches the 24 puts
   * below. One entry covers both variants of item_compact_story_favorites, since both tags resolve
   * to the same resource id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are resource ids from de.norrazo.R, so a layoutId passed to getDataBinder is only found
    // if it comes from that same R class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.fragment_imprint, LAYOUT_FRAGMENTIMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.fragment_machine_learning_info, LAYOUT_FRAGMENTMACHINELEARNINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.fragment_personalization_dialog, LAYOUT_FRAGMENTPERSONALIZATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.fragment_personalization_info_dialog, LAYOUT_FRAGMENTPERSONALIZATIONINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.fragment_push_info_dialog, LAYOUT_FRAGMENTPUSHINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_article_favorites, LAYOUT_ITEMARTICLEFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_breaking_news, LAYOUT_ITEMBREAKINGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_breaking_news_favorites, LAYOUT_ITEMBREAKINGNEWSFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_breaking_news_top_item, LAYOUT_ITEMBREAKINGNEWSTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_compact_story, LAYOUT_ITEMCOMPACTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_compact_story_favorites, LAYOUT_ITEMCOMPACTSTORYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_favorite_podcast_episode, LAYOUT_ITEMFAVORITEPODCASTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_personalized_dialog, LAYOUT_ITEMPERSONALIZEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_personalized_info, LAYOUT_ITEMPERSONALIZEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_personalized_push_dialog, LAYOUT_ITEMPERSONALIZEDPUSHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.item_video_favorites, LAYOUT_ITEMVIDEOFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.layout_error_blue, LAYOUT_LAYOUTERRORBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.layout_error_white, LAYOUT_LAYOUTERRORWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.overlay_loading, LAYOUT_OVERLAYLOADING);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId = R.layout.item_video
   * gives internal number 20, the tag must be exactly "layout/item_video_0", and the result is a
   * new ItemVideoBindingImpl; a tag such as "layout/item_video_1" throws IllegalArgumentException,
   * and a layoutId not in the table returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so the check below uses > 0 instead of a
    // null check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to the null return, so an
    // untagged view never throws here.
    if(localizedLayoutId > 0) {
      // The tag is still needed once the layout is known: it picks the binding class in the
      // sw600dp case, and a mismatched tag is rejected instead of bound.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown for any known layout whose root view has no tag, before the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string constant, so a tag that is not a String never matches
      // and ends in that case's IllegalArgumentException; every case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTACT: {
          // Cases share one shape: one exact tag string, then one binding constructor taking the
          // component and the view.
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPRINT: {
          if ("layout/fragment_imprint_0".equals(tag)) {
            return new FragmentImprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMACHINELEARNINGINFO: {
          if ("layout/fragment_machine_learning_info_0".equals(tag)) {
            return new FragmentMachineLearningInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_machine_learning_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZATIONDIALOG: {
          if ("layout/fragment_personalization_dialog_0".equals(tag)) {
            return new FragmentPersonalizationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalization_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZATIONINFODIALOG: {
          if ("layout/fragment_personalization_info_dialog_0".equals(tag)) {
            return new FragmentPersonalizationInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalization_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHINFODIALOG: {
          if ("layout/fragment_push_info_dialog_0".equals(tag)) {
            return new FragmentPushInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEFAVORITES: {
          if ("layout/item_article_favorites_0".equals(tag)) {
            return new ItemArticleFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKINGNEWS: {
          if ("layout/item_breaking_news_0".equals(tag)) {
            return new ItemBreakingNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breaking_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKINGNEWSFAVORITES: {
          if ("layout/item_breaking_news_favorites_0".equals(tag)) {
            return new ItemBreakingNewsFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breaking_news_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKINGNEWSTOPITEM: {
          if ("layout/item_breaking_news_top_item_0".equals(tag)) {
            return new ItemBreakingNewsTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breaking_news_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPACTSTORY: {
          if ("layout/item_compact_story_0".equals(tag)) {
            return new ItemCompactStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compact_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPACTSTORYFAVORITES: {
          // The sw600dp tag is tested first and yields its own binding class; the plain layout tag
          // gets the default class, and both arrive under the same layoutId.
          if ("layout-sw600dp/item_compact_story_favorites_0".equals(tag)) {
            return new ItemCompactStoryFavoritesBindingSw600dpImpl(component, view);
          }
          if ("layout/item_compact_story_favorites_0".equals(tag)) {
            return new ItemCompactStoryFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compact_story_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEPODCASTEPISODE: {
          if ("layout/item_favorite_podcast_episode_0".equals(tag)) {
            return new ItemFavoritePodcastEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_podcast_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALIZEDDIALOG: {
          if ("layout/item_personalized_dialog_0".equals(tag)) {
            return new ItemPersonalizedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personalized_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALIZEDINFO: {
          if ("layout/item_personalized_info_0".equals(tag)) {
            return new ItemPersonalizedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personalized_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALIZEDPUSHDIALOG: {
          if ("layout/item_personalized_push_dialog_0".equals(tag)) {
            return new ItemPersonalizedPushDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personalized_push_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFAVORITES: {
          if ("layout/item_video_favorites_0".equals(tag)) {
            return new ItemVideoFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORBLUE: {
          if ("layout/layout_error_blue_0".equals(tag)) {
            return new LayoutErrorBlueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_blue is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORWHITE: {
          if ("layout/layout_error_white_0".equals(tag)) {
            return new LayoutErrorWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_white is invalid. Received: " + tag);
        }
        // Last of the 24 cases, one for each constant declared above; a new layout needs a
        // constant, a lookup put, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_OVERLAYLOADING: {
          if ("layout/overlay_loading_0".equals(tag)) {
            return new OverlayLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // returns or throws; null means this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a binding built from several root views. An empty array returns null before any
   * lookup, and because no layout here has a case for this form, every call that does not throw
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; an unknown layout returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with an untagged first view throws,
      // even though null would be returned otherwise.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id. Example:
   * "layout-sw600dp/item_compact_story_favorites_0" and "layout/item_compact_story_favorites_0"
   * both give R.layout.item_compact_story_favorites.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-cuts to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag missing from the table is
    // turned into 0, the value Android uses for no resource.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local BR id: 0 gives "_all", 1 "dateString" and 2
   * "viewModel"; any other id gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module depends on, as a new list of new instances on each call: the
   * library's base adapters mapper and the mapper of the de.norrazo.presentation package.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.norrazo.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id table; Java initialises a nested class on first use of its static field,
   * so the table is built when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the ids 0 to 2 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dateString");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, built when getLayoutId first reads it. It holds 25
   * entries, one more than INTERNAL_LAYOUT_ID_LOOKUP, because item_compact_story_favorites has two
   * tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // This sw600dp tag and the plain tag further down map to the same resource id, so
      // getLayoutId cannot tell the two variants apart; only getDataBinder does, by comparing
      // tags.
      sKeys.put("layout-sw600dp/item_compact_story_favorites_0", de.norrazo.R.layout.item_compact_story_favorites);
      sKeys.put("layout/fragment_contact_0", de.norrazo.R.layout.fragment_contact);
      sKeys.put("layout/fragment_imprint_0", de.norrazo.R.layout.fragment_imprint);
      sKeys.put("layout/fragment_machine_learning_info_0", de.norrazo.R.layout.fragment_machine_learning_info);
      sKeys.put("layout/fragment_personalization_dialog_0", de.norrazo.R.layout.fragment_personalization_dialog);
      sKeys.put("layout/fragment_personalization_info_dialog_0", de.norrazo.R.layout.fragment_personalization_info_dialog);
      sKeys.put("layout/fragment_privacy_0", de.norrazo.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_push_info_dialog_0", de.norrazo.R.layout.fragment_push_info_dialog);
      sKeys.put("layout/item_article_0", de.norrazo.R.layout.item_article);
      sKeys.put("layout/item_article_favorites_0", de.norrazo.R.layout.item_article_favorites);
      sKeys.put("layout/item_breaking_news_0", de.norrazo.R.layout.item_breaking_news);
      sKeys.put("layout/item_breaking_news_favorites_0", de.norrazo.R.layout.item_breaking_news_favorites);
      sKeys.put("layout/item_breaking_news_top_item_0", de.norrazo.R.layout.item_breaking_news_top_item);
      sKeys.put("layout/item_compact_story_0", de.norrazo.R.layout.item_compact_story);
      sKeys.put("layout/item_compact_story_favorites_0", de.norrazo.R.layout.item_compact_story_favorites);
      sKeys.put("layout/item_empty_0", de.norrazo.R.layout.item_empty);
      sKeys.put("layout/item_favorite_podcast_episode_0", de.norrazo.R.layout.item_favorite_podcast_episode);
      sKeys.put("layout/item_personalized_dialog_0", de.norrazo.R.layout.item_personalized_dialog);
      sKeys.put("layout/item_personalized_info_0", de.norrazo.R.layout.item_personalized_info);
      sKeys.put("layout/item_personalized_push_dialog_0", de.norrazo.R.layout.item_personalized_push_dialog);
      sKeys.put("layout/item_video_0", de.norrazo.R.layout.item_video);
      sKeys.put("layout/item_video_favorites_0", de.norrazo.R.layout.item_video_favorites);
      sKeys.put("layout/layout_error_blue_0", de.norrazo.R.layout.layout_error_blue);
      sKeys.put("layout/layout_error_white_0", de.norrazo.R.layout.layout_error_white);
      // Each tag string here is the same literal that getDataBinder compares against, so the two
      // lists have to change together.
      sKeys.put("layout/overlay_loading_0", de.norrazo.R.layout.overlay_loading);
    }
  }
}
