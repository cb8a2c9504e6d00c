package de.norrazo.feature_onboarding.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the second onboarding step, whose layout holds the step's animation and its
 * progress dot. The layouts that share its shape bind the same two views, and a view model of
 * their own.
 */
public abstract class FragmentStep2Binding extends ViewDataBinding {
  public final View onboardingAnimationView;

  public final View onboardingDot2;

  public Object mViewModel;

  protected FragmentStep2Binding(Object _bindingComponent, View _root, View onboardingAnimationView,
      View onboardingDot2) {
    super(_bindingComponent, _root, 0);
    this.onboardingAnimationView = onboardingAnimationView;
    this.onboardingDot2 = onboardingDot2;
  }
}
