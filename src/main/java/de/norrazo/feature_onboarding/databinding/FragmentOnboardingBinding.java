/*
 * Base binding for fragment_onboarding. It keeps the animation view and the steps container found
 * in the layout, plus the view model, and leaves setViewModel to the subclass.
 */
package de.norrazo.feature_onboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.norrazo.presentation.onboarding.OnboardingViewModel;

/** The binding of fragment_onboarding: the step animation above the container of the steps. */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView onboardingAnimationView;
    @NonNull
    public final FrameLayout stepsContainer;

    /**
     * Stays null until the subclass's setViewModel stores a model; getViewModel returns whatever
     * is there.
     */
    @Nullable
    public OnboardingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * FragmentOnboardingBindingImpl passes 0.
     */
    protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView onboardingAnimationView, FrameLayout stepsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingAnimationView = onboardingAnimationView;
        this.stepsContainer = stepsContainer;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }
}
