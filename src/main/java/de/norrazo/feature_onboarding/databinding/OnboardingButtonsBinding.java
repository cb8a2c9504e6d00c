/*
 * Declares the binding type for the included onboarding buttons layout. Parent bindings hand it
 * their view model through setViewModel, which a concrete subclass implements.
 */
package de.norrazo.feature_onboarding.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.norrazo.presentation.onboarding.OnboardingViewModel;

public abstract class OnboardingButtonsBinding extends ViewDataBinding {
    public OnboardingViewModel mViewModel;

    public OnboardingButtonsBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setViewModel(OnboardingViewModel ViewModel);
}
