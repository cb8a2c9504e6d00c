/*
 * Resolves an onboarding layout id plus its root view's tag to the binding class for that layout
 * variant. getDataBinder first turns the global R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then matches the root's tag against the variants that layout has.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names variable ids through InnerBrLookup. A tag added to one table must be
 * added to the other as well, or getLayoutId may accept a tag that getDataBinder then rejects.
 */
package de.norrazo.feature_onboarding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature_onboarding.databinding.FragmentStep2BindingSw600dpImpl;
import de.norrazo.feature_onboarding.databinding.FragmentStep3BindingImpl;
import de.norrazo.feature_onboarding.databinding.FragmentStep4BindingImpl;
import de.norrazo.feature_onboarding.databinding.FragmentStep4BindingSw600dpImpl;
import de.norrazo.feature_onboarding.databinding.OnboardingButtonsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes, as the data-binding compiler does; any other
 * layout id yields null here and is left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local numbers 1 to 5 that the switch uses.
   * SparseIntArray.get returns 0 for an absent key, so 0 can never serve as a local number.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // fragment_step2 is listed only with its layout-sw600dp tag, so a fragment_step2 root from any
    // other folder ends in the IllegalArgumentException of case 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step2, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step3, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step4, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_buttons, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table gives 0 here, and the method skips straight to returning
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a variant, so a layout of this module without one
      // is an error rather than a miss.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          if ("layout-sw600dp/fragment_step2_0".equals(tag)) {
            return new FragmentStep2BindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step2 is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_step3_0".equals(tag)) {
            return new FragmentStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step3 is invalid. Received: " + tag);
        }
        // fragment_step4 has two variants, so its tag decides the class: "layout/fragment_step4_0"
        // builds the default binding and "layout-sw600dp/fragment_step4_0" builds the sw600dp one.
        case 3: {
          if ("layout/fragment_step4_0".equals(tag)) {
            return new FragmentStep4BindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_step4_0".equals(tag)) {
            return new FragmentStep4BindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step4 is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/onboarding_buttons_0".equals(tag)) {
            return new OnboardingButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_buttons is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new de.norrazo.feature_onboarding.databinding.FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup. Otherwise the method only checks that the
    // first view has a tag and still returns null for every layout.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value the layout table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that is not listed in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.norrazo.feature_common.DataBinderMapperImpl());
    result.add(new de.norrazo.presentation.DataBinderMapperImpl());
    return result;
  }

  /** The names of this module's data-binding variable ids. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      sKeys.put(0, "_all");
      // 15 is the id that FragmentOnboardingBindingImpl.setVariable accepts for its view model.
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Both fragment_step4 tags map to the same layout id, so the folder part of a tag changes which
   * class getDataBinder builds but not what getLayoutId returns.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
      sKeys.put("layout-sw600dp/fragment_step2_0", R.layout.fragment_step2);
      sKeys.put("layout/fragment_step3_0", R.layout.fragment_step3);
      sKeys.put("layout/fragment_step4_0", R.layout.fragment_step4);
      sKeys.put("layout-sw600dp/fragment_step4_0", R.layout.fragment_step4);
      sKeys.put("layout/onboarding_buttons_0", R.layout.onboarding_buttons);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
    }
  }
}
