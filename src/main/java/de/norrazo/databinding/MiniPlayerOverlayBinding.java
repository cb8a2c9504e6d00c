/*
 * Abstract binding for the mini-player overlay: it holds the animation view found in the layout
 * and declares the setter through which an AudioPlayerViewModel is handed to the concrete binding.
 */
package de.norrazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.norrazo.presentation.audio_player.AudioPlayerViewModel;

public abstract class MiniPlayerOverlayBinding extends ViewDataBinding {
    public final LottieAnimationView lottieAnimationView;

    public MiniPlayerOverlayBinding(Object _bindingComponent, View _root,
        LottieAnimationView lottieAnimationView) {
        // The 0 tells the base class there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.lottieAnimationView = lottieAnimationView;
    }

    public abstract void setViewModel(AudioPlayerViewModel viewModel);
}
