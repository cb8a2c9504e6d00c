/*
 * Connects this module's single data-binding layout to its binding class for the data-binding
 * framework. getDataBinder first maps the shared layout resource id to a small local number. It
 * then checks the root view's tag and only builds FragmentCommutePlaylistBindingImpl when the tag
 * matches exactly. getLayoutId works in the other direction, turning a tag back into the resource
 * id. collectDependencies returns three other mappers, so layouts not listed here can be resolved
 * by them. All tables are filled once in static initializers and are only read afterwards.
 */
package de.norrazo.feature_commute_playlist;

import java.util.HashMap;
import de.norrazo.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.feature_commute_playlist.databinding.FragmentCommutePlaylistBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_common.DataBinderMapperImpl());
    result.add(new de.norrazo.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTCOMMUTEPLAYLIST = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.norrazo.R.layout.fragment_commute_playlist, LAYOUT_FRAGMENTCOMMUTEPLAYLIST);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0, so control skips the block and returns null,
    // leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOMMUTEPLAYLIST: {
          // The tag must equal this exact string. Any other non-null tag on a known layout throws
          // instead of returning null.
          if ("layout/fragment_commute_playlist_0".equals(tag)) {
            return new FragmentCommutePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commute_playlist is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read. For a known layout only the null-tag
    // check runs, and the method still returns null because no case here builds a binding from
    // several root views.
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
    // SparseArray.get returns null for a missing key, so any id other than 0 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This tag-to-resource table serves getLayoutId and holds the same single tag that getDataBinder
   * accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_commute_playlist_0", R.layout.fragment_commute_playlist);
    }
  }
}
