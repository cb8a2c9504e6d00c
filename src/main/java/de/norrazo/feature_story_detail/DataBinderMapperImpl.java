/*
 * Maps this module's layout resources to their generated data-binding classes. A layout resource
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and then the
 * root view's tag chooses which binding class to build. The reverse direction is also covered:
 * tags become layout ids through InnerLayoutIdLookup, and variable ids become names through
 * InnerBrLookup. collectDependencies lists the mappers of other modules and the base adapters
 * library, which can serve layouts this class does not know. The tables and the switch must stay
 * in step: an unlisted layout yields null, an unlisted tag yields 0, and a mismatched tag throws.
 */
package de.norrazo.feature_story_detail;

import java.util.HashMap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_story_detail.databinding.FragmentStoryDetailBindingImpl;
import de.norrazo.feature_story_detail.databinding.FragmentStoryDetailBindingSw600dpImpl;
import de.norrazo.feature_story_detail.databinding.FragmentZipCodePickBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailAudioBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailBoxBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailCommentItemBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailCommentsBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailCoronaBoxBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailDegree23BindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailGeneralBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailHeadlineBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailImageGalleryBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailListBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailListItemBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailNextBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailOpenerBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailQuoteBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailRelatedBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailRelatedItemBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailSocialMediaBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailSocialMediaEmbedBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailTextBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailVideoBindingImpl;
import de.norrazo.feature_story_detail.databinding.ItemStoryDetailWebviewBindingImpl;
import de.norrazo.feature_story_detail.databinding.RvItemZipCodeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key. So 0
   * means "not this module's layout", and getDataBinder depends on its > 0 test for that.
   */
  private static final int LAYOUT_FRAGMENTSTORYDETAIL = 1;
  private static final int LAYOUT_FRAGMENTZIPCODEPICK = 2;
  private static final int LAYOUT_ITEMSTORYDETAILAUDIO = 3;
  private static final int LAYOUT_ITEMSTORYDETAILBOX = 4;
  private static final int LAYOUT_ITEMSTORYDETAILCOMMENTITEM = 5;
  private static final int LAYOUT_ITEMSTORYDETAILCOMMENTS = 6;
  private static final int LAYOUT_ITEMSTORYDETAILCORONABOX = 7;
  private static final int LAYOUT_ITEMSTORYDETAILDEGREE23 = 8;
  private static final int LAYOUT_ITEMSTORYDETAILGENERAL = 9;
  private static final int LAYOUT_ITEMSTORYDETAILHEADLINE = 10;
  private static final int LAYOUT_ITEMSTORYDETAILIMAGEGALLERY = 11;
  private static final int LAYOUT_ITEMSTORYDETAILLIST = 12;
  private static final int LAYOUT_ITEMSTORYDETAILLISTITEM = 13;
  private static final int LAYOUT_ITEMSTORYDETAILNEXT = 14;
  private static final int LAYOUT_ITEMSTORYDETAILOPENER = 15;
  private static final int LAYOUT_ITEMSTORYDETAILQUOTE = 16;
  private static final int LAYOUT_ITEMSTORYDETAILRELATED = 17;
  private static final int LAYOUT_ITEMSTORYDETAILRELATEDITEM = 18;
  private static final int LAYOUT_ITEMSTORYDETAILSOCIALMEDIA = 19;
  private static final int LAYOUT_ITEMSTORYDETAILSOCIALMEDIAEMBED = 20;
  private static final int LAYOUT_ITEMSTORYDETAILTEXT = 21;
  private static final int LAYOUT_ITEMSTORYDETAILVIDEO = 22;
  private static final int LAYOUT_ITEMSTORYDETAILWEBVIEW = 23;
  private static final int LAYOUT_RVITEMZIPCODE = 24;

  /**
   * Keys are R.layout ids and values are the local numbers above. The initial capacity of 24
   * matches the 24 layouts. fragment_story_detail has two layout-folder variants but one resource
   * id, so it has a single entry here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Adding a layout needs three matching pieces: a constant, a put here, and a case in
    // getDataBinder. Without the put, the layout silently resolves to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_detail, LAYOUT_FRAGMENTSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip_code_pick, LAYOUT_FRAGMENTZIPCODEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_audio, LAYOUT_ITEMSTORYDETAILAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_box, LAYOUT_ITEMSTORYDETAILBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_comment_item, LAYOUT_ITEMSTORYDETAILCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_comments, LAYOUT_ITEMSTORYDETAILCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_corona_box, LAYOUT_ITEMSTORYDETAILCORONABOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_degree23, LAYOUT_ITEMSTORYDETAILDEGREE23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_general, LAYOUT_ITEMSTORYDETAILGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_headline, LAYOUT_ITEMSTORYDETAILHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_image_gallery, LAYOUT_ITEMSTORYDETAILIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_list, LAYOUT_ITEMSTORYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_list_item, LAYOUT_ITEMSTORYDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_next, LAYOUT_ITEMSTORYDETAILNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_opener, LAYOUT_ITEMSTORYDETAILOPENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_quote, LAYOUT_ITEMSTORYDETAILQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_related, LAYOUT_ITEMSTORYDETAILRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_related_item, LAYOUT_ITEMSTORYDETAILRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_social_media, LAYOUT_ITEMSTORYDETAILSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_social_media_embed, LAYOUT_ITEMSTORYDETAILSOCIALMEDIAEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_text, LAYOUT_ITEMSTORYDETAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_video, LAYOUT_ITEMSTORYDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_webview, LAYOUT_ITEMSTORYDETAILWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_zip_code, LAYOUT_RVITEMZIPCODE);
  }

  /**
   * Builds a fresh list on every call, holding the base adapters mapper and three module mappers.
   * Layouts for which this class returns null can then be resolved by one of them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_audio_player.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_common.DataBinderMapperImpl());
    result.add(new de.norrazo.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case, and the tag picks the
   * class. Example: for fragment_story_detail, tag "layout-sw600dp/fragment_story_detail_0" gives
   * FragmentStoryDetailBindingSw600dpImpl, tag "layout/fragment_story_detail_0" gives
   * FragmentStoryDetailBindingImpl, and any other tag throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0. The method then skips straight to return
    // null, leaving that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch. A known layout whose root has no tag therefore fails
      // here with RuntimeException rather than reaching a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // The switch has no default because the table only holds the numbers 1 to 24.
      switch(localizedLayoutId) {
        // Only this layout accepts two tags, one per layout folder, and each maps to its own
        // binding class under the same layout id. The two strings differ, so the order of the
        // checks does not change the result.
        case  LAYOUT_FRAGMENTSTORYDETAIL: {
          if ("layout-sw600dp/fragment_story_detail_0".equals(tag)) {
            return new FragmentStoryDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_story_detail_0".equals(tag)) {
            return new FragmentStoryDetailBindingImpl(component, view);
          }
          // The message includes the received tag, such as the tag of another layout inflated
          // under this id, which helps trace a mixed-up resource.
          throw new IllegalArgumentException("The tag for fragment_story_detail is invalid. Received: " + tag);
        }
        // From here on, each layout has one layout folder, so exactly one tag string is accepted
        // per case.
        case  LAYOUT_FRAGMENTZIPCODEPICK: {
          if ("layout/fragment_zip_code_pick_0".equals(tag)) {
            return new FragmentZipCodePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip_code_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILAUDIO: {
          if ("layout/item_story_detail_audio_0".equals(tag)) {
            return new ItemStoryDetailAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILBOX: {
          if ("layout/item_story_detail_box_0".equals(tag)) {
            return new ItemStoryDetailBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILCOMMENTITEM: {
          if ("layout/item_story_detail_comment_item_0".equals(tag)) {
            return new ItemStoryDetailCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILCOMMENTS: {
          if ("layout/item_story_detail_comments_0".equals(tag)) {
            return new ItemStoryDetailCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILCORONABOX: {
          if ("layout/item_story_detail_corona_box_0".equals(tag)) {
            return new ItemStoryDetailCoronaBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_corona_box is invalid. Received: " + tag);
        }
        // Same pattern: equals requires the exact tag, so a tag differing in any character is
        // rejected.
        case  LAYOUT_ITEMSTORYDETAILDEGREE23: {
          if ("layout/item_story_detail_degree23_0".equals(tag)) {
            return new ItemStoryDetailDegree23BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_degree23 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILGENERAL: {
          if ("layout/item_story_detail_general_0".equals(tag)) {
            return new ItemStoryDetailGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILHEADLINE: {
          if ("layout/item_story_detail_headline_0".equals(tag)) {
            return new ItemStoryDetailHeadlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILIMAGEGALLERY: {
          if ("layout/item_story_detail_image_gallery_0".equals(tag)) {
            return new ItemStoryDetailImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_image_gallery is invalid. Received: " + tag);
        }
        // The list layout and the list item layout are separate cases with separate tags; each tag
        // only matches its own case.
        case  LAYOUT_ITEMSTORYDETAILLIST: {
          if ("layout/item_story_detail_list_0".equals(tag)) {
            return new ItemStoryDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILLISTITEM: {
          if ("layout/item_story_detail_list_item_0".equals(tag)) {
            return new ItemStoryDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILNEXT: {
          if ("layout/item_story_detail_next_0".equals(tag)) {
            return new ItemStoryDetailNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILOPENER: {
          if ("layout/item_story_detail_opener_0".equals(tag)) {
            return new ItemStoryDetailOpenerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_opener is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILQUOTE: {
          if ("layout/item_story_detail_quote_0".equals(tag)) {
            return new ItemStoryDetailQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_quote is invalid. Received: " + tag);
        }
        // related and related_item follow the same split: a related_item tag arriving under the
        // related layout id throws.
        case  LAYOUT_ITEMSTORYDETAILRELATED: {
          if ("layout/item_story_detail_related_0".equals(tag)) {
            return new ItemStoryDetailRelatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_related is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILRELATEDITEM: {
          if ("layout/item_story_detail_related_item_0".equals(tag)) {
            return new ItemStoryDetailRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_related_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILSOCIALMEDIA: {
          if ("layout/item_story_detail_social_media_0".equals(tag)) {
            return new ItemStoryDetailSocialMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_social_media is invalid. Received: " + tag);
        }
        // The embed tag shares a prefix with the social_media tag, but equals compares whole
        // strings, so neither case accepts the other's tag.
        case  LAYOUT_ITEMSTORYDETAILSOCIALMEDIAEMBED: {
          if ("layout/item_story_detail_social_media_embed_0".equals(tag)) {
            return new ItemStoryDetailSocialMediaEmbedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_social_media_embed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILTEXT: {
          if ("layout/item_story_detail_text_0".equals(tag)) {
            return new ItemStoryDetailTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILVIDEO: {
          if ("layout/item_story_detail_video_0".equals(tag)) {
            return new ItemStoryDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYDETAILWEBVIEW: {
          if ("layout/item_story_detail_webview_0".equals(tag)) {
            return new ItemStoryDetailWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_detail_webview is invalid. Received: " + tag);
        }
        // This is the highest local number, 24. A new layout takes the next free number and needs
        // matching entries in both lookup tables.
        case  LAYOUT_RVITEMZIPCODE: {
          if ("layout/rv_item_zip_code_0".equals(tag)) {
            return new RvItemZipCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_zip_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table. A known layout never gets
    // here, because every case returns or throws.
    return null;
  }

  /**
   * This overload handles a layout inflated as several root views. For any layout id it ends in
   * null; the only effect is that a known layout whose first view lacks a tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on an empty array keeps the views[0] read below from going out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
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
    // A null tag gives 0 directly, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unknown tag makes get return null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is mapped to 0 before unboxing, which avoids a NullPointerException from converting a
    // null Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id other than 0, 5 or 15 (for example
    // 1) gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    /**
     * The keys are not contiguous (0, 5 and 15), and the capacity of 3 matches the three entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "item");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder, used by getLayoutId to turn a root view's tag
   * into its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 25 tags for 24 layouts, because fragment_story_detail contributes two.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Both fragment_story_detail tags resolve to the same id, so getLayoutId cannot tell the
      // sw600dp variant apart. getDataBinder compares the tag again to choose the class.
      sKeys.put("layout-sw600dp/fragment_story_detail_0", R.layout.fragment_story_detail);
      sKeys.put("layout/fragment_story_detail_0", R.layout.fragment_story_detail);
      sKeys.put("layout/fragment_zip_code_pick_0", R.layout.fragment_zip_code_pick);
      sKeys.put("layout/item_story_detail_audio_0", R.layout.item_story_detail_audio);
      sKeys.put("layout/item_story_detail_box_0", R.layout.item_story_detail_box);
      sKeys.put("layout/item_story_detail_comment_item_0", R.layout.item_story_detail_comment_item);
      sKeys.put("layout/item_story_detail_comments_0", R.layout.item_story_detail_comments);
      sKeys.put("layout/item_story_detail_corona_box_0", R.layout.item_story_detail_corona_box);
      sKeys.put("layout/item_story_detail_degree23_0", R.layout.item_story_detail_degree23);
      sKeys.put("layout/item_story_detail_general_0", R.layout.item_story_detail_general);
      sKeys.put("layout/item_story_detail_headline_0", R.layout.item_story_detail_headline);
      sKeys.put("layout/item_story_detail_image_gallery_0", R.layout.item_story_detail_image_gallery);
      sKeys.put("layout/item_story_detail_list_0", R.layout.item_story_detail_list);
      sKeys.put("layout/item_story_detail_list_item_0", R.layout.item_story_detail_list_item);
      sKeys.put("layout/item_story_detail_next_0", R.layout.item_story_detail_next);
      sKeys.put("layout/item_story_detail_opener_0", R.layout.item_story_detail_opener);
      sKeys.put("layout/item_story_detail_quote_0", R.layout.item_story_detail_quote);
      sKeys.put("layout/item_story_detail_related_0", R.layout.item_story_detail_related);
      sKeys.put("layout/item_story_detail_related_item_0", R.layout.item_story_detail_related_item);
      sKeys.put("layout/item_story_detail_social_media_0", R.layout.item_story_detail_social_media);
      sKeys.put("layout/item_story_detail_social_media_embed_0", R.layout.item_story_detail_social_media_embed);
      sKeys.put("layout/item_story_detail_text_0", R.layout.item_story_detail_text);
      sKeys.put("layout/item_story_detail_video_0", R.layout.item_story_detail_video);
      sKeys.put("layout/item_story_detail_webview_0", R.layout.item_story_detail_webview);
      // Each tag here must equal the string tested in getDataBinder's matching case. Otherwise a
      // tag that getLayoutId resolves would still be rejected there with IllegalArgumentException.
      sKeys.put("layout/rv_item_zip_code_0", R.layout.rv_item_zip_code);
    }
  }
}
