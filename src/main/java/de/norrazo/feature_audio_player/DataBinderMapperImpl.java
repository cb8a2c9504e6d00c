/*
 * Maps the audio-player layout to its binding class. getDataBinder turns the layout resource id
 * into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds a
 * FragmentAudioPlayerBindingImpl only when the tag matches. getLayoutId works the other way, from
 * tag string to layout id. convertBrIdToString names the variable ids (2 and 15) that the
 * binding's setVariable accepts. A layout this module does not own yields null or 0.
 */
package de.norrazo.feature_audio_player;

import java.util.HashMap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_audio_player.databinding.FragmentAudioPlayerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown layout, so 0 can
   * never stand for a real entry.
   */
  private static final int LAYOUT_FRAGMENTAUDIOPLAYER = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player, LAYOUT_FRAGMENTAUDIOPLAYER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_common.DataBinderMapperImpl());
    result.add(new de.norrazo.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the audio-player layout maps to a positive id. R.layout.fragment_audio_player gives 1
    // and reaches the switch, while any other layout id gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched against the expected tag
      // string, so the call fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUDIOPLAYER: {
          // The tag must equal exactly the string registered in InnerLayoutIdLookup. Any other tag
          // on this layout throws, rather than returning null.
          if ("layout/fragment_audio_player_0".equals(tag)) {
            return new FragmentAudioPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no case builds a binding from a view array, so
    // this overload returns null for every layout.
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
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    /**
     * Ids 2 and 15 are the same numbers that FragmentAudioPlayerBindingImpl.setVariable tests for
     * errorViewModel and viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "errorViewModel");
      sKeys.put(15, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the reverse of the tag check in getDataBinder: the same string maps back to the
      // layout resource id.
      sKeys.put("layout/fragment_audio_player_0", R.layout.fragment_audio_player);
    }
  }
}
